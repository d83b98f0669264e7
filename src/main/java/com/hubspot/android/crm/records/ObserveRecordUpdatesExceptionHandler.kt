/*
 * Coroutine exception handler that only logs an uncaught throwable under the INFRASTRUCTURE
 * source, without rethrowing it.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The given key becomes this element's context key, and coroutines look up handlers by
 * CoroutineExceptionHandler.Key.
 */
class ObserveRecordUpdatesExceptionHandler(key: CoroutineExceptionHandler.Key):  AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) { 
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in CrmRecordViewModel")
    }

}
