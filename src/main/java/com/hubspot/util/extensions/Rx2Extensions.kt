/*
 * Adds RxJava 2 helpers that run a side effect after a Single, pair each Observable item with the
 * one before it, and wrap a Single's outcome in OptionalRecord. They also retry a failed Single
 * after a delay. In the retry path, retryWhen passes its error stream to retryWhenHttp. That
 * function zips each error with an attempt number and answers with a timer, which retries, or with
 * an error, which stops.
 */
package com.hubspot.util.extensions

import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.test.TestSupport
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.Serializable
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import org.joda.time.Duration
import retrofit2.HttpException

fun <T : Any> Single<T>.flatMapCompletableFunc(function: (T) -> Unit) = flatMapCompletable { Completable.fromRunnable { function(it) } }

/**
 * Scan emits its seed first, so subscribers see (null, null), then (null, a), then (a, b).
 */
fun <T : Any> Observable<T>.withPrevious(): Observable<Pair<T?, T?>> =
        scan(Pair<T?, T?>(null, null), { acc: Pair<T?, T?>, new: T -> acc.second to new })
                .map { (old, new) -> old to new }

/**
 * Under tests the budget is 1, so n=0 equals maxRetries-1 and the first error propagates without
 * delay.
 */
fun <T> Single<T>.exponentialHttpRetry(maxRetries: Int): Single<T> =
        retryWhen { retryWhenHttp(it, if (TestSupport.isRunningTests) 1 else maxRetries) }

/**
 * Every error, of any kind, becomes NotFound.
 */
fun <T> Single<T>.toOptional(): Single<OptionalRecord<T>> = map<OptionalRecord<T>> { OptionalRecord.Found(it) }
        .onErrorReturnItem(OptionalRecord.NotFound)

private fun retryWhenHttp(error: Flowable<Throwable>, maxRetries: Int): Flowable<Serializable> =
        error.zipWith(Flowable.range(0, maxRetries), BiFunction { res: Throwable, time: Int -> res to time })
                .flatMap { (e, n) ->
                    if ((e is UnknownHostException || (e is HttpException && e.code() == 0)) && n < maxRetries - 1) {
                        // An unknown host or HTTP code 0 waits a flat 5 seconds, unless this is
                        // the last attempt.
                        Flowable.timer(5L, TimeUnit.SECONDS)
                    } else {
                        // A 4xx response stops at once, and the last attempt rethrows whatever
                        // failed.
                        when {
                            (e is HttpException && e.code() in 400..499) -> Flowable.error<HttpException>(e)
                            n == maxRetries - 1 -> Flowable.error<HttpException>(e)
                            else -> {
                                // exponential timer for retry policy
                                val interval = minOf(
                                        2.0.pow(n.toDouble()),
                                        Duration.standardHours(1L).standardSeconds.toDouble()
                                ).toInt()
                                // The delay is 2^n seconds, capped at 3600. Attempts 0, 1, 2 and 3
                                // wait 1, 2, 4 and 8 seconds.
                                Flowable.timer(interval.toLong(), TimeUnit.SECONDS)
                            }
                        }
                    }
                }
