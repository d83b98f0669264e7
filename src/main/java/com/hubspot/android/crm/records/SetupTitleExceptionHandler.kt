/*
 * Logs any exception a coroutine fails with under the infrastructure source, instead of rethrowing
 * it.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The handler registers under CoroutineExceptionHandler.Key, so a coroutine context that holds it
 * returns this handler when looked up by that key.
 */
private class SetupTitleExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in CrmRecordViewModel")
    }
}
