/*
 * Launches coroutines on a chosen dispatcher (main, the RxJava io or computation scheduler, or the
 * scope's own) with an exception handler that logs uncaught failures tagged with the reified
 * type's simple name. Each launcher adds its dispatcher to getErrorHandler<T>() in one context,
 * and withErrorHandler builds the same pairing for any dispatcher. onError lets a caller observe
 * Flow failures without consuming them.
 */
package com.hubspot.util.extensions

import androidx.lifecycle.ViewModel

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

/**
 * Reified extensions for structured concurrency
 */

/**
 * Launch in MainThread 
 * */
inline fun <reified T : ViewModel> CoroutineScope.launchMain(
    noinline block: suspend CoroutineScope.() -> Unit
): Job = launch(Dispatchers.Main + getErrorHandler<T>(), block = block)

/**
 * Launch in IOThread
 * */
inline fun <reified T : ViewModel> CoroutineScope.launchIO(
    noinline block: suspend CoroutineScope.() -> Unit
): Job = launch(Schedulers.io().asCoroutineDispatcher() + getErrorHandler<T>(), block = block)

/**
 * Launch in ComputationThread
 * */
inline fun <reified T : ViewModel> CoroutineScope.launchComputation(
    noinline block: suspend CoroutineScope.() -> Unit
): Job = launch(Schedulers.computation().asCoroutineDispatcher() + getErrorHandler<T>(), block = block)

/**
 * Only the handler is added, so the block runs on the scope's own dispatcher; T is unbounded here,
 * so any type can name the log source.
 */
inline fun <reified T> CoroutineScope.launchWithErrorHandler(
    noinline block: suspend CoroutineScope.() -> Unit
): Job = launch(getErrorHandler<T>(), block = block)

/**
 * Get CoroutineErrorHandler for a specific context
 * */
inline fun <reified T : ViewModel> CoroutineDispatcher.withErrorHandler(): CoroutineContext =
    this + getErrorHandler<T>()

/**
 * Passes exceptions of the [Flow] to [function] and rethrows them
 * */
fun <T> Flow<T>.onError(
    function: (Throwable) -> Unit
): Flow<T> = catch { e ->
    function(e)
    // Rethrowing keeps the failure going to the collector; without it catch would end the flow
    // normally and hide the error.
    throw e
}

/**
 * Generic helper to get a ErrorHandler with automatic context logging
 * */
inline fun <reified T> getErrorHandler(): CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    // The context argument is ignored: the message depends only on T, so T = MyViewModel logs
    // "Error in MyViewModel".
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logging is the handler's only action: the exception is not rethrown.
        Logger.logException(
            exception,
            From.INFRASTRUCTURE,
            "Error in ${T::class.java.simpleName}"
        )
    }
}
