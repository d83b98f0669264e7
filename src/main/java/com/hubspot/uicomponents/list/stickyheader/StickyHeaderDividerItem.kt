/*
 * Draws section titles as a RecyclerView decoration, using a single inflated header layout that is
 * rebound, measured and drawn for each title. getItemOffsets reserves space above each row that
 * starts a section, equal to the measured title height. onDrawOver draws a title into that space
 * for each visible section start, then pins the title of the first visible row at the top. Because
 * the header view is shared, every height query and every draw rebinds it first.
 */
package com.hubspot.uicomponents.list.stickyheader

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.uicomponents.databinding.ListItemStickyHeaderBinding

/**
 * Draws section titles from StickyHeaderCallbacks: a title above each row that starts a section,
 * and the current section's title pinned at the top, pushed up by the next section's title.
 */
class StickyHeaderDividerItem(
    context: Context,
    private val callbacks: StickyHeaderCallbacks
) : RecyclerView.ItemDecoration() {

    /**
     * A single view serves every title. It is never attached to a window, so bind measures and
     * lays it out by hand.
     */
    private val header = ListItemStickyHeaderBinding.inflate(LayoutInflater.from(context), null, false)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && callbacks.isHeader(position)) {
            outRect.top = headerHeight(parent, position)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Holds the highest top among the other titles drawn. Int.MAX_VALUE means there is none,
        // so the pinned title stays at 0.
        var nextHeaderTop = Int.MAX_VALUE
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (callbacks.isHeader(position)) {
                val top = child.top - headerHeight(parent, position)
                drawHeader(canvas, parent, position, top)
                // A title drawn for the first child at or above the top edge belongs to the pinned
                // title itself, so it does not push it. For example, a title at top 20 with height
                // 40 pins the current title at min(0, 20-40) = -20.
                if (index > 0 || top > 0) nextHeaderTop = minOf(nextHeaderTop, top)
            }
        }
        val first = parent.getChildAt(0) ?: return
        val firstPosition = parent.getChildAdapterPosition(first)
        if (firstPosition == RecyclerView.NO_POSITION) return
        val height = headerHeight(parent, firstPosition)
        // Pinning is skipped when the first row starts a section and its own title already fits
        // fully on screen.
        if (!(callbacks.isHeader(firstPosition) && first.top - height >= 0)) {
            drawHeader(canvas, parent, firstPosition, minOf(0, nextHeaderTop - height))
        }
    }

    private fun bind(parent: RecyclerView, position: Int) {
        header.headerText.text = callbacks.headerTitle(position)
        val end = callbacks.headerTitleEnd(position)
        header.headerEndText.text = end
        // isNullOrEmpty also covers a null returned by a Java implementation of
        // StickyHeaderCallbacks.
        header.headerEndText.visibility = if (end.isNullOrEmpty()) View.GONE else View.VISIBLE
        val root = header.root
        // The root has no parent to give it layout params, so they are set once here for
        // measuring.
        if (root.layoutParams == null) {
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Exact parent width and unbounded height, so measuredHeight is the title's natural height
        // for this text.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        root.measure(widthSpec, heightSpec)
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }

    private fun headerHeight(parent: RecyclerView, position: Int): Int {
        // Rebinds first, because the title text at each position can change the measured height.
        bind(parent, position)
        return header.root.measuredHeight
    }

    private fun drawHeader(canvas: Canvas, parent: RecyclerView, position: Int, top: Int) {
        bind(parent, position)
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save()
        canvas.translate(0f, top.toFloat())
        header.root.draw(canvas)
        canvas.restore()
    }
}
