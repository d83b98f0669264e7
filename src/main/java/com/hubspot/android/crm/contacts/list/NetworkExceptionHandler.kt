/*
 * Handles uncaught coroutine exceptions by logging them under the infrastructure source with a
 * fixed view-model message. The key handed to the constructor becomes the context element's key.
 */
package com.hubspot.android.crm.contacts.list

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NetworkExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Every exception gets the same message regardless of which coroutine raised it.
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in ContactListViewModel")
    }
}
