/*
 * Logs every exception the coroutine machinery hands to this handler, tagged as coming from
 * infrastructure.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passing the CoroutineExceptionHandler key lets the coroutine machinery find this element in a
 * context.
 */
class OnTextChangesExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in CrmRecordViewModel")
    }
}
