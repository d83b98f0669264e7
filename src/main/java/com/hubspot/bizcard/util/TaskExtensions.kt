/*
 * Wraps a Play services Task as an RxJava Single.
 */
package com.hubspot.bizcard.util

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import io.reactivex.Single

fun <T> Task<T>.toSingle(): Single<T> = Single.create {
    try {
        // Tasks.await blocks and throws on the main thread, and a null result fails at !!; both
        // become onError.
        val result = Tasks.await(this)
        if (!it.isDisposed) {
            it.onSuccess(result!!)
        }
    } catch (exception: Exception) {
        if (!it.isDisposed) {
            it.onError(exception)
        }
    }
}
