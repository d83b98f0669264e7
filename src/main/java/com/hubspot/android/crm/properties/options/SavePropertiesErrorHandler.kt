/*
 * Coroutine exception handler that sends any uncaught coroutine failure to Logger as an
 * infrastructure error, and registers itself in a coroutine context under the key it is given.
 */
package com.hubspot.android.crm.properties.options

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SavePropertiesErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in PropertyOptionsSelectionViewModel")
    }

}
