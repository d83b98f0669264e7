/*
 * Hosts one React Native component in an AppCompat activity. The module name, the bundle asset
 * name and the initial props as JSON are read from intent extras, which getIntent sets. onCreate
 * injects dependencies before super.onCreate, inflates the layout and then passes the module name
 * to HSReactActivityDelegate. The lifecycle, key, back, new-intent, focus and permission callbacks
 * below are handed to that delegate. Activity results reach the result handler repository first
 * and the delegate second. The progress bar stays visible until React reports its first paint.
 */
package com.hubspot.reactnative.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.hubspot.reactnative.core.databinding.ActivityHsReactBinding
import com.hubspot.reactnative.core.di.HSReactActivityInjector
import com.hubspot.reactnative.core.integration.HSReactFeature
import javax.inject.Inject
import org.json.JSONObject

/**
 * Hosts one React Native component (the module name) from one JS bundle, with the initial props
 * given as a JSON object. Results of the activities the bridges start come back through the
 * ResultHandlerRepository.
 */
class HSReactActivity : AppCompatActivity(), DefaultHardwareBackBtnHandler, PermissionAwareActivity,
    OnFirstReactPaintCallback {

    companion object {
        private const val EXTRA_MODULE_NAME = "HSReactActivity.MODULE_NAME"
        private const val EXTRA_BUNDLE_ASSET_NAME = "HSReactActivity.BUNDLE_ASSET_NAME"
        private const val EXTRA_INITIAL_PROPS = "HSReactActivity.INITIAL_PROPS"

        /**
         * The extras are stored as given. initialProps must be a JSON object string, because
         * initialProperties parses it with JSONObject.
         */
        fun getIntent(context: Context, moduleName: String, bundleAssetName: String, initialProps: String): Intent =
            Intent(context, HSReactActivity::class.java)
                .putExtra(EXTRA_MODULE_NAME, moduleName)
                .putExtra(EXTRA_BUNDLE_ASSET_NAME, bundleAssetName)
                .putExtra(EXTRA_INITIAL_PROPS, initialProps)

        /**
         * Strings, numbers, booleans and nested objects of the JSON become the same in the Bundle.
         */
        private fun JSONObject.toBundle(): Bundle = Bundle().also { bundle ->
            keys().forEach { key ->
                when (val value = get(key)) {
                    is String -> bundle.putString(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Number -> bundle.putDouble(key, value.toDouble())
                    is JSONObject -> bundle.putBundle(key, value.toBundle())
                }
            }
        }
    }

    /**
     * Set by HSReactActivityInjector.inject in onCreate. Being lateinit, it throws
     * UninitializedPropertyAccessException if it is read before that.
     */
    @Inject
    lateinit var dependencies: HSReactFeature.Dependencies.Core

    @Inject
    lateinit var hostRepository: HSReactHostRepository

    /**
     * Assigned in onCreate. reactRootView and onFirstReactPaint read it, so they only work after
     * onCreate.
     */
    private lateinit var binding: ActivityHsReactBinding
    private val delegate = HSReactActivityDelegate(this)

    /**
     * Read from the intent on each access. The !! throws NullPointerException when the activity
     * was started without the extras that getIntent puts in.
     */
    val moduleName: String get() = intent.getStringExtra(EXTRA_MODULE_NAME)!!
    val bundleAssetName: String get() = intent.getStringExtra(EXTRA_BUNDLE_ASSET_NAME)!!
    /**
     * Parsed again on every read, so each call returns a new Bundle. A missing extra gives null
     * and malformed JSON throws JSONException. For example, {"id":5,"name":"a"} gives the Int 5
     * and the String "a". JSON arrays and nulls match no branch of toBundle and are left out.
     */
    val initialProperties: Bundle?
        get() = intent.getStringExtra(EXTRA_INITIAL_PROPS)?.let { JSONObject(it).toBundle() }
    val reactRootView: ReactRootView get() = binding.reactRootView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields are already set for
        // anything that runs from there on.
        HSReactActivityInjector.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityHsReactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The delegate starts only after setContentView, so reactRootView can already be read if
        // the delegate needs it.
        delegate.onCreate(moduleName)
    }

    override fun onFirstReactPaint() {
        // runOnUiThread lets this callback arrive on any thread, while the view change itself
        // happens on the UI thread.
        runOnUiThread { binding.progressBar.visibility = View.GONE }
    }

    override fun onPause() {
        super.onPause()
        delegate.onPause()
    }

    override fun onResume() {
        super.onResume()
        delegate.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The repository sees the result before the delegate. When data is null, it receives null
        // extras.
        dependencies.resultHandlerRepository.handleResult(requestCode, resultCode, data?.extras)
        delegate.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The delegate gets the first chance at each key event. The activity's default handling runs
     * only when the delegate returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        delegate.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean =
        delegate.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event)

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean =
        delegate.onKeyLongPress(keyCode, event) || super.onKeyLongPress(keyCode, event)

    override fun onBackPressed() {
        // If the delegate does not consume the back press, the default back behaviour runs.
        if (!delegate.onBackPressed()) super.onBackPressed()
    }

    /**
     * Called by React Native when JS did not handle the back press.
     */
    override fun invokeDefaultOnBackPressed() {
        // Calls super directly and not this.onBackPressed, which would send the press to the
        // delegate again.
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        if (!delegate.onNewIntent(intent)) super.onNewIntent(intent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        delegate.onWindowFocusChanged(hasFocus)
    }

    override fun requestPermissions(permissions: Array<String>, requestCode: Int, listener: PermissionListener?) {
        // The delegate keeps the listener. onRequestPermissionsResult below passes the results to
        // the same delegate.
        delegate.requestPermissions(permissions, requestCode, listener)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        delegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
