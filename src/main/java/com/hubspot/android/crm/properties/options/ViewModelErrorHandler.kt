/*
 * Provides a coroutine exception handler registered under the CoroutineExceptionHandler key, so a
 * coroutine context holding it forwards uncaught exceptions to the shared logger.
 */
package com.hubspot.android.crm.properties.options

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs errors happening in the view model's coroutines so we're being notified.
 */
internal class ViewModelErrorHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Every exception is logged as INFRASTRUCTURE with the view model's class name; the context is
     * not used.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in ${PropertyOptionsSelectionViewModel::class.simpleName}")
    }
}
