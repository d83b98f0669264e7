package com.hubspot.util.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KFunction

class CoroutineScopeWrapper {
    private val scopeWrapped: (suspend CoroutineScope.() -> Unit).() -> Job

    /**
     * Wraps a function that launches the given block and returns its Job.
     */
    constructor(scopeWrapped: (suspend CoroutineScope.() -> Unit).() -> Job) {
        // Inside this lambda, "this" is the block to launch, handed to the wrapped launcher.
        this.scopeWrapped = {
            scopeWrapped(this)
        }
    }

    /**
     * Wraps a function that takes a context, a start mode and the block and returns a Job.
     */
    constructor(
        context: CoroutineContext,
        coroutineStart: CoroutineStart,
        func: KFunction<Job>
    ) {
        // func must take context, start and block in that order; a mismatched arity throws
        // ClassCastException only when a block is launched.
        this.scopeWrapped = {
            @Suppress("UNCHECKED_CAST")
            (func as (CoroutineContext, CoroutineStart, suspend CoroutineScope.() -> Unit) -> Job)
                .invoke(context, coroutineStart, this)
        }
    }

    /**
     * Each call starts a new coroutine and returns its Job.
     */
    fun launchWhenReady(block: suspend CoroutineScope.() -> Unit): Job = scopeWrapped.invoke(block)
}
