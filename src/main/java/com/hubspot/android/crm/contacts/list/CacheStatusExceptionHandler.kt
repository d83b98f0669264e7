/*
 * Logs every uncaught coroutine exception it receives with the infrastructure source and one fixed
 * view-model message. It registers under the key its constructor is given.
 */
package com.hubspot.android.crm.contacts.list

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CacheStatusExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message never varies, so only the throwable itself tells one failure from another.
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in ContactListViewModel")
    }
}
