/*
 * Wraps React Native's ReactDelegate so an activity can forward its lifecycle, key, back, intent,
 * focus and permission events through one object. onCreate builds the inner delegate from the
 * subclass's host, launch options and root view, then loads the app. Any later method that reaches
 * reactDelegate needs onCreate to have run first, because reading the lateinit field earlier
 * throws. Permission results are held as a pending callback and given to the listener only on the
 * next onResume. The developer menu opens on a long press of the media fast-forward key, which
 * onKeyDown and onKeyLongPress handle together.
 */
package com.hubspot.reactnative.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.facebook.infer.annotation.Assertions
import com.facebook.react.ReactDelegate
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Callback
import com.facebook.react.modules.core.PermissionListener

/**
 * Forwards the lifecycle, key and permission events of [HSReactActivity] to a [ReactDelegate].
 */
abstract class HSReactDelegate(
    private val activity: HSReactActivity
) {
    /**
     * plainActivity casts this value to Activity, so every use of it depends on HSReactActivity
     * being an Activity.
     */
    private val context: Context get() = Assertions.assertNotNull(activity)
    private val plainActivity: Activity get() = context as Activity
    abstract val rootView: ReactRootView
    abstract val launchOptions: Bundle?
    abstract val reactNativeHost: ReactNativeHost
    /**
     * Assigned only in onCreate.
     */
    private lateinit var reactDelegate: ReactDelegate
    private var permissionListener: PermissionListener? = null
    private var permissionsCallback: Callback? = null

    val reactInstanceManager: ReactInstanceManager
        get() = reactDelegate.reactInstanceManager

    fun onCreate(mainComponentName: String) {
        reactDelegate = object : ReactDelegate(
            plainActivity,
            reactNativeHost,
            mainComponentName,
            launchOptions
        ) {
            // Hands ReactDelegate the subclass's own root view instead of a new one, so the app
            // loads into the view that the subclass exposes.
            override fun createRootView(): ReactRootView {
                return this@HSReactDelegate.rootView
            }
        }
        reactDelegate.loadApp(mainComponentName)
    }

    fun onPause() {
        reactDelegate.onHostPause()
    }

    /**
     * Resume is reported to React first. Any pending permission result is then delivered once and
     * cleared, so a later resume does not replay it.
     */
    fun onResume() {
        reactDelegate.onHostResume()
        if (permissionsCallback != null) {
            permissionsCallback!!.invoke()
            permissionsCallback = null
        }
    }

    fun onDestroy() {
        reactDelegate.onHostDestroy()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        reactDelegate.onActivityResult(
            requestCode,
            resultCode,
            data,
            true
        )
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (reactNativeHost.hasInstance()
            && reactNativeHost.useDeveloperSupport
            && keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
        ) {
            // Tracking the down event lets Android deliver onKeyLongPress for this key; returning
            // true consumes the event.
            event.startTracking()
            return true
        }
        return false
    }

    fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return reactDelegate.shouldShowDevMenuOrReload(keyCode, event)
    }

    fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        if (reactNativeHost.hasInstance()
            && reactNativeHost.useDeveloperSupport
            && keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
        ) {
            // Uses the host's instance manager, not reactDelegate's, though both come from the
            // same host.
            reactNativeHost.reactInstanceManager.showDevOptionsDialog()
            return true
        }
        return false
    }

    fun onBackPressed(): Boolean {
        return reactDelegate.onBackPressed()
    }

    fun onNewIntent(intent: Intent?): Boolean {
        // Returns false when no React instance exists yet, so the intent is left unhandled here.
        if (reactNativeHost.hasInstance()) {
            reactNativeHost.reactInstanceManager.onNewIntent(intent)
            return true
        }
        return false
    }

    fun onWindowFocusChanged(hasFocus: Boolean) {
        if (reactNativeHost.hasInstance()) {
            reactNativeHost.reactInstanceManager.onWindowFocusChange(hasFocus)
        }
    }

    fun requestPermissions(
        permissions: Array<String>,
        requestCode: Int,
        listener: PermissionListener?
    ) {
        permissionListener = listener
        plainActivity.requestPermissions(permissions, requestCode)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray?
    ) {
        // Delivered to the listener on the next onResume
        permissionsCallback = Callback { args: Array<Any?>? ->
            if (permissionListener != null
                && permissionListener!!.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
            ) {
                // The listener is cleared only when it returns true to say the request is handled;
                // otherwise it stays for later permission results.
                permissionListener = null
            }
        }
    }
}
