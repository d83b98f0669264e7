/*
 * Reports soft-keyboard open and close by watching the height of the activity's content view on
 * each global layout pass. A drop in height reports true and a rise reports false. The layout
 * listener is attached at construction and re-attached on resume through lifecycle observation. It
 * is detached on pause, so no callbacks arrive while the activity is paused.
 */
package com.hubspot.android.common.android.keyboardlistener

import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KeyboardEventListener(
    val activity: FragmentActivity,
    val callback: (keyboardIsOpen: Boolean) -> Unit
): LifecycleObserver {
    private val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        private var mPreviousHeight = 0

        override fun onGlobalLayout() {
            val rootView = activity.getRootView()
            val newHeight = rootView.height

            // Zero means no height has been recorded yet, so the first layout only stores a
            // baseline. For example, 1800 then 1100 reports true, 1100 then 1800 reports false,
            // and equal heights report nothing.
            if (mPreviousHeight != 0) {
                if (mPreviousHeight > newHeight) {
                    callback(true)
                } else if (mPreviousHeight < newHeight) {
                    callback(false)
                }
            }

            mPreviousHeight = newHeight
        }
    }

    init {
        registerKeyboardListener()

        // This listener is removed on ON_PAUSE and added back on ON_RESUME.
        activity.lifecycle.addObserver(this)
    }

    private fun registerKeyboardListener() {
        activity.getRootView().viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun unregisterKeyboardListener() {
        activity.getRootView().viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        unregisterKeyboardListener()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        // Removing first keeps the listener from being added twice when init already added it.
        unregisterKeyboardListener()
        registerKeyboardListener()
    }
}
