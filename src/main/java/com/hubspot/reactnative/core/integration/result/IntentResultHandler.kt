package com.hubspot.reactnative.core.integration.result

import android.os.Bundle

/**
 * When calling any of the integration calls, the platform specific call will return an activity intent which
 * should be started for result. If there is an IntentResultHandler marked on the call result, this
 * object will be called with the given result data.
 */
abstract class IntentResultHandler(val promise: RNPromise) {
    /**
     * Receives the result code of the started activity; data may be null, so handle its absence.
     */
    abstract fun handleResult(resultCode: Int, data: Bundle?)
}
