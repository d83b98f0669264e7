/*
 * Turns a one-shot Single into a stream of Status values that reports each retry and then the
 * result. singleRetryWithStatus resubscribes the Single whenever networkRecovered emits, retry()
 * is called, or the timer from exponentialRetry fires after a failure. exponentialRetry picks the
 * delay for each error and pushes Retry or Error statuses into a processor that is merged with the
 * result stream. The attempt counter is shared by every call on one instance and is reset only by
 * a manual retry.
 */
package com.hubspot.android.crm.repositories.connection

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import kotlin.math.pow

import okhttp3.internal.http2.StreamResetException

import org.joda.time.Duration

import retrofit2.HttpException

/**
 * Will help power a screen's main flow with retry behavior
 */
class Retryer(private val networkRecovered: Flowable<*>) {
    // Number of retries so far; drives the exponential back-off delay
    private var retryAttempt = 0
    /**
     * Fed by retry(); a flow built by singleRetryWithStatus only hears it while subscribed, so a
     * click made with no active subscriber is dropped.
     */
    private val retryClicked = PublishProcessor.create<Any>()

    /*
            Exponential retry deals with the result and tells us if we need to retry or not
         */
    private fun <T> exponentialRetry(
        flowable: Flowable<Throwable>,
        retryStatus: PublishProcessor<Status<T>> = PublishProcessor.create()
    ) =
        flowable
            .switchMap {
                // switchMap drops the pending timer of the previous error when a new one arrives,
                // so only the latest error's delay leads to a resubscription.
                when {
                    it is StreamResetException || it is UnknownHostException || it is SocketTimeoutException -> {
                        Logger.logException(
                            it,
                            From.INFRASTRUCTURE,
                            "error: basic retry",
                            mapOf("flow" to "Connection Bar", "where" to "error: basic retry")
                        )
                        // Post-increment: the status carries the count before this retry (0 on the
                        // first failure), while the delay stays a flat 5 s; the raised count also
                        // lengthens later 5xx delays.
                        retryStatus.onNext(Status.Retry(retryAttempt++, 5))
                        Flowable.timer(5, TimeUnit.SECONDS, Schedulers.computation())
                    }
                    it is HttpException && it.code() == 0 -> {
                        Logger.logException(
                            it,
                            From.INFRASTRUCTURE,
                            "error: basic retry",
                            mapOf("flow" to "Connection Bar", "where" to "error: basic retry")
                        )
                        retryStatus.onNext(Status.Retry(retryAttempt++, 5))
                        Flowable.timer(5, TimeUnit.SECONDS, Schedulers.computation())
                    }
                    // Server errors back off as 2^attempt seconds: attempt 3 waits 8 s and reports
                    // attempt 4. Below 10 attempts the longest wait is 2^9 = 512 s, under the
                    // one-hour bound, and from attempt 10 a 5xx falls through to Error.
                    it is HttpException && it.code() in 500..599 && retryAttempt < 10 -> {
                        val numSeconds = Math.min(
                            2.0.pow(retryAttempt),
                            Duration.standardHours(1).standardSeconds.toDouble()
                        )
                            .toInt()
                        retryAttempt++
                        Logger.logException(
                            it,
                            From.INFRASTRUCTURE,
                            "error: exponential retry",
                            mapOf(
                                "flow" to "Connection Bar",
                                "where" to "error: exponential retry",
                                "attempt" to retryAttempt
                            )
                        )
                        retryStatus.onNext(Status.Retry(retryAttempt, numSeconds.toLong()))
                        Flowable.timer(numSeconds.toLong(), TimeUnit.SECONDS, Schedulers.computation())
                    }
                    // Leave the status of errors we don't know how to handle as error
                    else -> {
                        Logger.logException(
                            it,
                            From.INFRASTRUCTURE,
                            "connection bar - error we do not know how to handle",
                            mapOf("flow" to "Connection Bar", "where" to "error we do not know how to handle")
                        )
                        // No timer is returned, so this error alone causes no resubscription; the
                        // Single stays pending until networkRecovered emits or retry() is called.
                        retryStatus.onNext(Status.Error(it))
                        Flowable.empty()
                    }
                }
            }

    /**
     * @param single the main flow
     * @param scheduler the scheduler the retry signals are observed on
     */
    fun <T> singleRetryWithStatus(
        single: Single<T>,
        scheduler: Scheduler
    ): Flowable<Status<T>> {
        // Local to this call, so one flow's statuses never reach another; it is never completed,
        // so the returned Flowable keeps running after Success.
        val retryStatus = PublishProcessor.create<Status<T>>()
        val statusFlowable = single
            .retryWhen { exceptions ->
                // implement retry logic
                Flowable.merge(
                    networkRecovered,
                    retryClicked.doOnNext {
                        retryStatus.onNext(Status.ManualRetry)
                        // Reset the attempt count
                        retryAttempt = 0
                    },
                    exponentialRetry(
                        exceptions,
                        retryStatus
                    )
                ).observeOn(scheduler)
            }
            .map<Status<T>> { Status.Success(it) }
            .toFlowable()

        /*
         * Merges the flowable that will hold the retry status with the flowable that will hold the actual result of the method
         */
        return Flowable.merge(retryStatus, statusFlowable)
    }

    /**
     * Each active flow emits ManualRetry, resets the count to 0 and resubscribes its Single.
     */
    fun retry() = retryClicked.onNext(Unit)
}
