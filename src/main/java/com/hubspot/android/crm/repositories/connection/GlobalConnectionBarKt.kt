/*
 * Turns GlobalConnectionBar's status-reporting retry flow back into plain Rx values, so callers
 * get a Single while each attempt still updates the bar.
 */
@file:JvmName("GlobalConnectionBarKt")

package com.hubspot.android.crm.repositories.connection

import com.hubspot.android.common.nyt.NYTimesRepository
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single

fun <T> Single<T>.retryWith(
        path: NYTimesRepository.Path,
        globalConnectionBar: GlobalConnectionBar,
        scheduler: Scheduler
): Single<T> {
    // Non-Success statuses are filtered out, so this resolves with the first Success value, or
    // errors if the stream ends before one arrives.
    return globalConnectionBar
            .retryWithStatus(path, this, scheduler)
            .dematerializeStatus()
            .firstOrError()
}

fun <T>Flowable<Status<T>>.dematerializeStatus(): Flowable<T> {
    return this.flatMapMaybe { status ->
        when (status) {
            is Status.Success -> Maybe.just(status.value)
            is Status.Error,
            is Status.Retry,
            is Status.ManualRetry -> Maybe.empty()
        }
    }
}
