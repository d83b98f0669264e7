/*
 * Bundles an IO dispatcher and a default coroutine dispatcher so that callers receive both as one
 * value.
 */
package com.hubspot.util.coroutines

import kotlinx.coroutines.CoroutineDispatcher

class CoroutineSchedulers(
    val io: CoroutineDispatcher,
    val default: CoroutineDispatcher
)
