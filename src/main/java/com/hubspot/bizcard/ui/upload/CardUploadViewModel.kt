/*
 * Drives a business-card upload and exposes its progress as a stream of UploadState values.
 * uploadCard emits Running and sends the image bytes through BizCardApi. It then polls for the
 * card's classification and emits Finished with the card id and properties, or Error if any step
 * fails. Upload start, success, error and abandonment go to BizCardMonitor, and onCleared disposes
 * any upload still running.
 */
package com.hubspot.bizcard.ui.upload

import androidx.lifecycle.ViewModel
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.bizcard.model.PointF
import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.monitor.BizCardMonitor
import com.hubspot.bizcard.network.BizCardApi
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CardUploadViewModel @Inject constructor(
        private val bizCardApi: BizCardApi,
        private val monitor: BizCardMonitor
) : ViewModel() {

    sealed class UploadState {
        object Running : UploadState()
        data class Finished(val cardId: String, val properties: List<Property>) : UploadState()
        object Error : UploadState()
    }

    private val disposables = CompositeDisposable()

    /**
     * Keeps the latest state and replays it to each new subscriber; outside code sees it only as
     * the read-only Flowable below.
     */
    private val _uploadState: BehaviorProcessor<UploadState> = BehaviorProcessor.create()
    val uploadState: Flowable<UploadState> = _uploadState

    /**
     * Returns the corners clockwise from top-left; e.g. view 1080x1920 and card 1000x600 give left
     * 40, top 660, so (40,660), (1040,660), (1040,1260), (40,1260).
     */
    fun calculateFinalCardPosition(viewWidth: Int, viewHeight: Int, cardWidth: Int, cardHeight: Int): List<PointF> {
        //Assumption: The final shown card will be centered around the bounding box
        val left = (viewWidth - cardWidth) / 2f
        val top = (viewHeight - cardHeight) / 2f

        return listOf(
                PointF(left, top),
                PointF(left + cardWidth, top),
                PointF(left + cardWidth, top + cardHeight),
                PointF(left, top + cardHeight)
        )
    }

    fun uploadCard(card: ByteArrayOutputStream) {
        _uploadState.onNext(UploadState.Running)
        // The monitor hooks sit before the classification step, so they report only the upload;
        // classification failures reach just the subscriber's error handler.
        val disposable = bizCardApi.uploadCard(card)
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // Any non-Success result becomes an error whose message is the result's class
                    // name, which doOnError passes to the monitor.
                    when (it) {
                        is BizCardApi.CardUploadResult.Success -> Single.just(it)
                        else -> Single.error(Exception(it::class.java.simpleName))
                    }
                }
                .doOnSubscribe { monitor.trackUploadBusinessCardStart() }
                .doOnSuccess { monitor.trackUploadBusinessCardSuccess() }
                .doOnError { monitor.trackUploadBusinessCardError(it, it.message.orEmpty()) }
                .doOnDispose { monitor.trackUploadBusinessCardAbandon() }
                .flatMap { result ->
                    getClassificationResponse(result.cardId)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    _uploadState.onNext(UploadState.Finished(response.cardId, response.properties))
                }, {
                    _uploadState.onNext(UploadState.Error)
                    Logger.logException(it, From.SALES, "upload card")
                })
        disposables += disposable
    }

    private fun getClassificationResponse(cardId: String): Single<BizCardApi.ClassificationResult.Classification> {
        // delaySubscription sits below retry, so every resubscription also waits 500 ms: up to 21
        // requests, each after a 500 ms pause.
        return bizCardApi.getClassification(cardId)
                .subscribeOn(Schedulers.io())
                .delaySubscription(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                .flatMap {
                    when (it) {
                        is BizCardApi.ClassificationResult.Classification -> Single.just(it)
                        else -> Single.error(ClassificationException(it))
                    }
                }
                .retry(20) {
                    // Only Processing and UnexpectedError trigger another attempt; any other
                    // result ends the chain with an error.
                    when ((it as ClassificationException).error) {
                        is BizCardApi.ClassificationResult.Processing -> true
                        BizCardApi.ClassificationResult.UnexpectedError -> true
                        else -> false
                    }
                }
    }

    override fun onCleared() {
        // Disposing an upload that is still running fires doOnDispose, so the monitor records it
        // as abandoned.
        disposables.clear()
        super.onCleared()
    }
}
