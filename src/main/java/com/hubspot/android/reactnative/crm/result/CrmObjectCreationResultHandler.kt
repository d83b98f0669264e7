/*
 * Settles a creation promise from the created record's id in the result bundle. `resultCode` is
 * ignored.
 */
package com.hubspot.android.reactnative.crm.result

import android.os.Bundle
import com.hubspot.reactnative.core.integration.result.IntentResultHandler
import com.hubspot.reactnative.core.integration.result.RNPromise

class CrmObjectCreationResultHandler(promise: RNPromise) : IntentResultHandler(promise) {

    override fun handleResult(resultCode: Int, data: Bundle?) {
        val recordId: Long? = data?.run {
            // `getLong` gives 0 when the key is missing. Because of `takeIf`, zero and negative
            // values count as no record.
            getLong("SELECTED_ITEMS_RESULT").takeIf { it > 0 }
        }

        recordId?.let {
            // The Long id is converted to Double before resolving; for example, 42 becomes 42.0.
            promise.resolve(it.toDouble())
        } ?: run {
            // no created record id -- treat as cancellation
            promise.cancel()
        }
    }

}
