/*
 * Maps random request codes to result handlers, so an activity result reaches the handler that
 * started it; each handler is removed when its result arrives.
 */
package com.hubspot.reactnative.core

import android.os.Bundle
import com.hubspot.reactnative.core.integration.result.IntentResultHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random

/**
 * We use integers to keep track of in-flight activity requests.
 */
@Singleton
class ResultHandlerRepository @Inject constructor() {
    private val resultHandlerByRequestCode = mutableMapOf<Int, IntentResultHandler>()

    fun addResultHandler(promise: IntentResultHandler): Int {
        // Draws from 0 to 65534, because the upper bound of nextInt is exclusive.
        val requestCode = Random.nextInt(UShort.MIN_VALUE.toInt(), UShort.MAX_VALUE.toInt())
        resultHandlerByRequestCode[requestCode] = promise
        return requestCode
    }

    fun handleResult(requestCode: Int, resultCode: Int, result: Bundle?) {
        // A code with no stored handler is ignored.
        resultHandlerByRequestCode.remove(requestCode)?.handleResult(resultCode, result)
    }
}
