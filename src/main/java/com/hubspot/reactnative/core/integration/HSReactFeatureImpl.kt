/*
 * Implements HSReactFeature by handing Intent creation to HSReactActivity and by clearing async
 * storage in a background coroutine. The object is its own CoroutineScope on the IO dispatcher,
 * with a supervisor job and a logging exception handler. Because of that, an error while clearing
 * is logged instead of crashing the app.
 */
package com.hubspot.reactnative.core.integration

import android.content.Context
import android.content.Intent
import android.util.Log
import com.hubspot.reactnative.core.HSReactActivity
import com.reactnativecommunity.asyncstorage.next.StorageModule
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class HSReactFeatureImpl : HSReactFeature, CoroutineScope {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later launches.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO +
                getErrorHandler<HSReactFeatureImpl>() +
                CoroutineName("HSReactFeature") +
                SupervisorJob()

    override fun getIntent(
        context: Context,
        moduleName: String,
        bundleAssetName: String,
        initialProps: String
    ): Intent =
        HSReactActivity.getIntent(context, moduleName, bundleAssetName, initialProps)

    override fun clear(context: Context) {
        // Returns at once, and clearing finishes later on Dispatchers.IO, so the caller cannot
        // wait for it or see whether it worked.
        launch {
            StorageModule.getStorageInstance(context).clear()
        }
    }

    private companion object {
        /**
         * Uses the reified type's simple name as the log tag, here HSReactFeatureImpl.
         */
        inline fun <reified T> getErrorHandler(): CoroutineExceptionHandler =
            CoroutineExceptionHandler { _, error ->
                Log.d(T::class.java.simpleName, "Error in ${T::class.java.simpleName}", error)
            }
    }
}
