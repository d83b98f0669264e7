/*
 * Settles a picker promise with the first id picked for one object type, or cancels it.
 * `resultCode` is ignored.
 */
package com.hubspot.android.reactnative.crm.result

import android.os.Bundle
import com.hubspot.android.crm.core.picker.CrmObjectPickerResult
import com.hubspot.reactnative.core.integration.result.IntentResultHandler
import com.hubspot.reactnative.core.integration.result.RNPromise
import com.hubspot.util.getParams

class CrmObjectPickerResultHandler(
    private val crmObjectTypeId: String,
    promise: RNPromise,
) : IntentResultHandler(promise) {

    override fun handleResult(resultCode: Int, data: Bundle?) {
        // A null bundle, missing params, an absent type key or an empty list all give null. For
        // example, [42, 7] under this handler's type id gives 42, and 7 is dropped.
        val recordId: Long? = data?.getParams<CrmObjectPickerResult>()?.result
            ?.get(crmObjectTypeId)
            ?.firstOrNull()

        recordId?.let {
            promise.resolve(it.toDouble())
        } ?: run {
            // nothing picked -- treat as cancellation
            promise.cancel()
        }
    }

}
