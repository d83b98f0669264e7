/*
 * Draws a fast scroller and handles its touches. createAndAttach, the only way to build one,
 * registers it on the RecyclerView as an item decoration and as an item touch listener. onDrawOver
 * paints a track and a thumb whose size and place come from the list's scroll range, extent and
 * offset. A touch-down on or to the left of the thumb starts a drag, and each move then maps the
 * finger's vertical fraction to an adapter position. Nothing is drawn or grabbed when the content
 * fits in the view.
 */
package com.hubspot.util.scrolling

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Fast scroller for long vertical lists: a draggable thumb on a thin track along the right edge.
 * Dragging the thumb jumps to the matching part of the list.
 */
class RFastScroller private constructor(
    private val recyclerView: RecyclerView,
    @ColorInt thumbColor: Int,
    @ColorInt trackColor: Int
) : RecyclerView.ItemDecoration(), RecyclerView.OnItemTouchListener {

    /**
     * Sizes are given in dp and converted to px with the screen density.
     */
    private val density = recyclerView.resources.displayMetrics.density
    private val thumbWidth = 8 * density
    private val thumbMinHeight = 48 * density
    private val trackWidth = 2 * density
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = thumbColor }
    /**
     * alpha is set after color, so it replaces the colour's own alpha with 80 of 255.
     */
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = trackColor; alpha = 80 }
    private val thumbRect = RectF()
    private var dragging = false

    private val canScroll: Boolean
        get() = recyclerView.computeVerticalScrollRange() > recyclerView.height

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!canScroll) return
        val right = parent.width.toFloat()
        // The track is centred under the thumb: both are centred on right - thumbWidth/2, with the
        // track trackWidth wide.
        canvas.drawRect(right - (thumbWidth + trackWidth) / 2, 0f, right - (thumbWidth - trackWidth) / 2, parent.height.toFloat(), trackPaint)
        updateThumbRect()
        canvas.drawRoundRect(thumbRect, thumbWidth / 2, thumbWidth / 2, thumbPaint)
    }

    private fun updateThumbRect() {
        val range = recyclerView.computeVerticalScrollRange().toFloat()
        val extent = recyclerView.computeVerticalScrollExtent().toFloat()
        val offset = recyclerView.computeVerticalScrollOffset().toFloat()
        val height = recyclerView.height.toFloat()
        // For example, a view 1000 high with extent 1000 and range 4000 gives a 250px thumb; at
        // offset 1500 its top is 750*1500/3000 = 375. thumbMinHeight keeps the thumb large enough
        // to grab on very long lists.
        val thumbHeight = maxOf(thumbMinHeight, height * extent / range)
        val top = if (range > extent) (height - thumbHeight) * offset / (range - extent) else 0f
        val right = recyclerView.width.toFloat()
        thumbRect.set(right - thumbWidth, top, right, top + thumbHeight)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN && canScroll) {
            updateThumbRect()
            // A wider touch target than the drawn thumb.
            if (e.x >= thumbRect.left - thumbWidth * 2 && e.y >= thumbRect.top && e.y <= thumbRect.bottom) {
                dragging = true
                return true
            }
        }
        // Once a drag starts, every event is intercepted until ACTION_UP or ACTION_CANCEL clears
        // dragging.
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.action) {
            // For example, a touch at half the view height with 101 items scrolls to position 50.
            MotionEvent.ACTION_MOVE -> scrollTo(e.y / rv.height)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
    }

    /**
     * Ignoring a child's request means a running drag keeps receiving events.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    private fun scrollTo(fraction: Float) {
        val itemCount = recyclerView.adapter?.itemCount ?: return
        if (itemCount == 0) return
        // The fraction is clamped, so dragging above or below the view stops at the first or the
        // last item.
        val position = (fraction.coerceIn(0f, 1f) * (itemCount - 1)).toInt()
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            ?: recyclerView.scrollToPosition(position)
        // Forces a redraw so the thumb moves to the new scroll position.
        recyclerView.invalidateItemDecorations()
    }

    companion object {
        /**
         * Builds the scroller and registers it both for drawing and for touches.
         */
        fun createAndAttach(recyclerView: RecyclerView, @ColorInt thumbColor: Int, @ColorInt trackColor: Int): RFastScroller =
            RFastScroller(recyclerView, thumbColor, trackColor).also {
                recyclerView.addItemDecoration(it)
                recyclerView.addOnItemTouchListener(it)
            }
    }
}
