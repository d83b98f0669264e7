/*
 * A touch listener that drags a view hosted directly by a WindowManager by editing its
 * LayoutParams and calling updateViewLayout. Touch down records the window and touch positions,
 * and each move locks onto one axis allowed by DragMode once it passes a threshold. A horizontal
 * drag fades the view. On release, the view is dismissed if its x is past 30% of the display
 * width; otherwise x and alpha snap back. Subclasses react through the onMove, onDismissed and
 * onCanceled callbacks.
 */
package com.hubspot.android.sales.callerid.presentation.ui

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import kotlin.math.abs
import kotlin.math.roundToInt

abstract class SwipeToDismissTouchListener(
    private val windowManager: WindowManager,
    private val layoutParams: WindowManager.LayoutParams,
    private val rootView: View,
    private val mode: DragMode
) : View.OnTouchListener {

    companion object {
        /**
         * Measured in raw screen pixels; a move of 10 or less on an axis never starts a drag along
         * it.
         */
        const val MOVE_THRESHOLD = 10
    }

    private var initialTouchX = 0F
    private var initialTouchY = 0F
    private var initialX = 0
    private var initialY = 0
    private var isMovingVertical = false
    private var isMovingHorizontal = false

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

        return when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN -> {
                onTouchDown(motionEvent)
                // A clickable view gets false, so its own onTouchEvent still handles clicks and
                // keeps the gesture. A non-clickable view would drop the rest of the gesture, so
                // true is returned to keep receiving move events.
                !view.isClickable
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_CANCEL -> {
                onTouchUp()
                false
            }
            MotionEvent.ACTION_MOVE -> {
                onMove(motionEvent)
                false
            }
            else -> false
        }
    }

    private fun onTouchDown(motionEvent: MotionEvent) {
        initialX = layoutParams.x
        initialTouchX = motionEvent.rawX
        initialY = layoutParams.y
        initialTouchY = motionEvent.rawY
    }

    private fun onMove(motionEvent: MotionEvent) {
        // Offsets are taken from the down point in raw screen coordinates, so moving the window
        // does not shift them.
        val yDiff = (motionEvent.rawY - initialTouchY).roundToInt()
        val xDiff = (motionEvent.rawX - initialTouchX).roundToInt()

        // The axis that passes the threshold first stays locked until release. In FREE mode, a
        // move of x=15, y=4 locks horizontal, and a later y=40 is ignored. If both axes pass in
        // the same event, the vertical check runs first and wins.
        if (abs(yDiff) > MOVE_THRESHOLD && !isMovingHorizontal) {
            when (mode) {
                DragMode.HORIZONTAL -> {
                    // do nothing
                }
                DragMode.VERTICAL,
                DragMode.FREE -> {
                    isMovingVertical = true
                    isMovingHorizontal = false
                }
            }
        }

        if (abs(xDiff) > MOVE_THRESHOLD && !isMovingVertical) {
            when (mode) {
                DragMode.VERTICAL -> {
                    // do nothing
                }
                DragMode.HORIZONTAL,
                DragMode.FREE -> {
                    isMovingHorizontal = true
                    isMovingVertical = false
                }
            }
        }

        // Only a horizontal drag changes alpha. Direction comes from the sign of the offset, and
        // zero counts as negative.
        if (isMovingHorizontal) {
            layoutParams.x = initialX + xDiff
            rootView.alpha = getAlpha(layoutParams.x.toFloat())
            onMove(
                if (xDiff > 0) {
                    Direction.HORIZONTAL_POS
                } else {
                    Direction.HORIZONTAL_NEG
                }
            )
        }
        if (isMovingVertical) {
            layoutParams.y = initialY + yDiff
            onMove(
                if (yDiff > 0) {
                    Direction.VERTICAL_POS
                } else {
                    Direction.VERTICAL_NEG
                }
            )
        }
        // Runs on every move event, even when no axis is locked yet.
        windowManager.updateViewLayout(rootView, layoutParams)
    }

    /**
     * Fades across the middle 80% of the display width. For a width of 1000, the fade spans 100 to
     * 900, and window x=500 gives 1 - 400/800 = 0.5.
     */
    private fun getAlpha(position: Float): Float {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val startFade = size.x * 0.10F
        val endFade = size.x * 0.90F
        return if (position < startFade) 1F
        else if (position > endFade) 0F
        else 1 - ((position - startFade) / (endFade - startFade))
    }

    /**
     * Dismissal looks only at layoutParams.x, and snapping back restores x alone, so a vertical
     * drag leaves the view at its new y.
     */
    private fun onTouchUp() {
        if (shouldDismiss(layoutParams.x)) {
            onDismissed()
        } else {
            rootView.alpha = 1F
            layoutParams.x = initialX
            windowManager.updateViewLayout(rootView, layoutParams)
            onCanceled()
        }
        isMovingHorizontal = false
        isMovingVertical = false
    }

    /**
     * For a width of 1000 the threshold is 300: x=301 dismisses, but x=-500 does not, so a drag to
     * the left always snaps back.
     */
    private fun shouldDismiss(position: Int): Boolean {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val threshold = size.x * 0.3
        return position > abs(threshold)
    }

    /**
     * Called at most once per move event, since only one axis can be locked, and before the layout
     * update is applied.
     */
    abstract fun onMove(direction: Direction)
    abstract fun onDismissed()
    abstract fun onCanceled()

    enum class Direction {
        VERTICAL_POS,
        HORIZONTAL_POS,
        VERTICAL_NEG,
        HORIZONTAL_NEG
    }

    enum class DragMode {
        HORIZONTAL,
        VERTICAL,
        FREE
    }
}
