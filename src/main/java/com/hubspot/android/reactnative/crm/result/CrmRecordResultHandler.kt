/*
 * Resolves the promise with no value whenever a record screen returns.
 */
package com.hubspot.android.reactnative.crm.result

import android.os.Bundle
import com.hubspot.reactnative.core.integration.result.IntentResultHandler
import com.hubspot.reactnative.core.integration.result.RNPromise

class CrmRecordResultHandler(promise: RNPromise) : IntentResultHandler(promise) {

    /**
     * Both `resultCode` and `data` are ignored, so even a cancelled screen resolves.
     */
    override fun handleResult(resultCode: Int, data: Bundle?) {
        //this doesn't return anything, just executes an action
        promise.resolve()
    }
}
