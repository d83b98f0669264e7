/*
 * A LinearLayoutManager that draws a pinned copy of the current section's header row over the
 * list. An item decoration, added on attach, calls drawStickyHeader after the children are drawn.
 * That method walks back from the first visible position to the nearest row the adapter marks with
 * isStickyHeader, gets a view holder for it from holderFor and draws its itemView at the top,
 * shifted up as the next header approaches. One holder and the position bound into it are cached.
 * Data-change callbacks clear the position so the next draw rebinds; detaching or changing the
 * adapter also drops the holder.
 */
package com.hubspot.uicomponents.list.stickyheader

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical LinearLayoutManager that keeps the header row (StickyHeaders.isStickyHeader) of the
 * section at the top pinned there, drawing a copy of it over the list until the next header
 * pushes it away.
 */
class StickyHeadersLinearLayoutManager<T>(
    context: Context
) : LinearLayoutManager(context) where T : RecyclerView.Adapter<*>, T : StickyHeaders {

    /**
     * Created by the adapter but never added to the RecyclerView. It is only drawn onto the
     * canvas.
     */
    private var stickyHolder: RecyclerView.ViewHolder? = null
    /**
     * The position currently bound into stickyHolder. NO_POSITION forces holderFor to rebind and
     * measure.
     */
    private var stickyPosition = RecyclerView.NO_POSITION

    private val decoration = object : RecyclerView.ItemDecoration() {
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            drawStickyHeader(canvas, parent)
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        view.addItemDecoration(decoration)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(decoration)
        stickyHolder = null
        stickyPosition = RecyclerView.NO_POSITION
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        stickyHolder = null
        stickyPosition = RecyclerView.NO_POSITION
    }

    /**
     * Any data change may move rows or change their content. This callback and the ones below only
     * clear the position, so the next draw rebinds.
     */
    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        stickyPosition = RecyclerView.NO_POSITION
    }

    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount)
        stickyPosition = RecyclerView.NO_POSITION
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        stickyPosition = RecyclerView.NO_POSITION
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        stickyPosition = RecyclerView.NO_POSITION
    }

    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
        super.onItemsMoved(recyclerView, from, to, itemCount)
        stickyPosition = RecyclerView.NO_POSITION
    }

    @Suppress("UNCHECKED_CAST")
    private fun drawStickyHeader(canvas: Canvas, parent: RecyclerView) {
        // With no adapter set, nothing is drawn.
        val adapter = parent.adapter as? T ?: return
        val firstChild = getChildAt(0) ?: return
        val firstPosition = getPosition(firstChild)
        // Walks back from the first visible position. For example, with first visible 7 and
        // headers at 0 and 5, headerPosition is 5. When there is no header at or above the first
        // visible position, nothing is pinned.
        val headerPosition = (firstPosition downTo 0).firstOrNull { adapter.isStickyHeader(it) } ?: return
        // The header itself is fully in place: nothing to pin.
        if (headerPosition == firstPosition && firstChild.top >= 0) return

        val holder = holderFor(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, headerPosition, parent)
        val header = holder.itemView

        // The next header pushes the pinned one up as it reaches it.
        var top = 0
        // Index 0 is the first child, so the search for the next header below the pinned one
        // starts at 1. For example, with header height 48 and the next header's top at 30, top is
        // min(0, 30-48) = -18, so the pinned header's bottom meets the next header's top.
        for (index in 1 until childCount) {
            val child = getChildAt(index) ?: continue
            val position = getPosition(child)
            if (position > headerPosition && adapter.isStickyHeader(position)) {
                top = minOf(0, child.top - header.height)
                break
            }
        }
        canvas.save()
        canvas.translate(0f, top.toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    private fun holderFor(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        position: Int,
        parent: RecyclerView
    ): RecyclerView.ViewHolder {
        val viewType = adapter.getItemViewType(position)
        // Reuses the cached holder only when the view type matches; otherwise it creates a holder
        // and caches it.
        val holder = stickyHolder?.takeIf { it.itemViewType == viewType }
            ?: adapter.createViewHolder(parent, viewType).also { stickyHolder = it }
        // Rebinds and remeasures when the position or the parent width changed. A new holder's
        // itemView still has width 0, so it is always measured here.
        if (stickyPosition != position || holder.itemView.width != parent.width) {
            adapter.bindViewHolder(holder, position)
            stickyPosition = position
            // Exact parent width and unbounded height give the header row its natural height.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            holder.itemView.measure(widthSpec, heightSpec)
            holder.itemView.layout(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
        }
        return holder
    }
}
