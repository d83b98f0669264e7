/*
 * Provides the React Native module that JavaScript calls to forward tracking events and app
 * startup milestones to dependencies injected at construction. report turns the event map into a
 * string map before passing it to tracking. onFirstReactPaint first notifies the current activity,
 * then the initialization reporter. The interactive success and failure calls pass straight
 * through.
 */
package com.hubspot.reactnative.core.foundations

import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.hubspot.reactnative.core.OnFirstReactPaintCallback
import com.hubspot.reactnative.core.extensions.toStringHashMap
import com.hubspot.reactnative.core.integration.deps.InitializationReporterDependency
import com.hubspot.reactnative.core.integration.deps.TrackingDependency

class HSCoreBridge(
    private val context: ReactApplicationContext,
    private val trackingDependency: TrackingDependency,
    private val initializationReporterDependency: InitializationReporterDependency
) :
    ReactContextBaseJavaModule(context) {

    /**
     * JavaScript looks the module up by this name, so changing it breaks every caller.
     */
    override fun getName(): String = "HSCoreBridge"

    @ReactMethod
    fun report(name: String, contents: ReadableMap) {
        trackingDependency.report(name, contents.toStringHashMap())
    }

    @ReactMethod
    fun onFirstReactPaint() {
        // The hosting activity is expected to implement OnFirstReactPaintCallback
        try {
            (this.context.currentActivity as OnFirstReactPaintCallback).onFirstReactPaint()
        } catch (e: Exception) {
            // If there is no current activity, or the activity does not implement the callback,
            // the exception lands here and is only logged.
            log(e.localizedMessage)
        }

        // Runs even when the activity notification above failed, so the reporter always hears
        // about the first paint.
        initializationReporterDependency.onFirstPaint()
    }

    @ReactMethod
    fun onAppInteractive() {
        initializationReporterDependency.onAppInteractive()
    }

    @ReactMethod
    fun onAppInteractiveFailed(reason: String) {
        initializationReporterDependency.onAppInteractiveFailed(reason)
    }

    /**
     * Only the catch block in onFirstReactPaint uses this, at debug level.
     */
    private fun log(text: String) = Log.d(TAG, text)

    companion object {
        private const val TAG = "HSCoreBridge"
    }
}
