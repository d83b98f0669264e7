/*
 * Reports a view's bounds after the next layout pass through a one-shot global layout listener.
 * The top and bottom are measured from the top of the window's content view rather than from the
 * window itself.
 */
package com.hubspot.util.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Helper utility for extracting a View's bounding rectangle in window coordinates.
 */
object ViewRectangleExtensions {

    fun View.getRect(onRectangleReady: (Rect) -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so it fires only once, even if later layouts
                // happen.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val topWindowInset = getTopWindowInset(this@getRect)
                val position = IntArray(2)
                getLocationInWindow(position)
                val left = position[0]
                val top = position[1] - topWindowInset
                // Example: a view at window y 300 with height 50, under a content view at y 80,
                // gives top 220 and bottom 270.
                val bottom = position[1] + height - topWindowInset
                val right = left + width
                onRectangleReady(Rect(left, top, right, bottom))
            }
        })

        // Asks for a layout pass so the listener fires even if the view is already laid out.
        requestLayout()
    }

    /**
     * Runs the callback once, after the next global layout, by the same self-removing listener
     * pattern.
     */
    private fun View.afterMeasured(onViewMeasured: () -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                onViewMeasured()
            }
        })
    }

    // Vertical offset of the content view within the window, or 0 if there is no content view.
    internal fun getTopWindowInset(view: View): Int {
        val root = view.rootView
        val contentView = root.findViewById<View>(android.R.id.content) ?: return 0
        val topWindowInset = IntArray(2)
        contentView.getLocationInWindow(topWindowInset)
        return topWindowInset[1]
    }
}
