package com.hubspot.android.sales.keyboard.util

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/**
 * Runs onRepeat once when the view is pressed, again after initialInterval milliseconds and then
 * every repeatInterval milliseconds until the touch ends. It never consumes the touch, so the
 * view's own click handling still runs.
 */
class TouchRepeatListener(
    private val initialInterval: Long,
    private val repeatInterval: Long,
    private val onRepeat: () -> Unit
) : View.OnTouchListener {

    private val handler = Handler(Looper.getMainLooper())

    private val repeatRunnable: Runnable = object : Runnable {
        override fun run() {
            onRepeat()
            handler.postDelayed(this, repeatInterval)
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                handler.removeCallbacks(repeatRunnable)
                onRepeat()
                handler.postDelayed(repeatRunnable, initialInterval)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> handler.removeCallbacks(repeatRunnable)
        }
        return false
    }
}
