/*
 * Drives the keyboard's meeting-links screen. onResume and onRetryClicked check the sales-meetings
 * scope, then either publish NoPermission or run the use case, map its result to a ViewState and
 * publish that on a replaying subject. Tracker calls record load start, completion, failure and
 * abandonment. A second subject carries knowledge-base article addresses, and both streams reach
 * observers on the Android main thread.
 */
package com.hubspot.android.sales.keyboard.meetinglinks

import com.hubspot.android.auth.models.User
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.keyboard.HsKeyboardViewModel
import com.hubspot.android.sales.keyboard.SupportedLanguage
import com.hubspot.android.sales.keyboard.currentLanguage
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class MeetingLinksViewModel @Inject constructor(
        private val meetingLinksUseCase: MeetingLinksUseCase,
        private val mapper: MeetingLinksViewStateMapper,
        private val tracker: KeyboardTracker,
        private val sessionRepository: SessionRepository
) : HsKeyboardViewModel() {

    /**
     * Holds the load subscriptions so that onCleared can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * BehaviorSubject replays the latest state, so a view that subscribes after a load has
     * finished still receives it.
     */
    private val viewState = BehaviorSubject.create<ViewState>()
    /**
     * PublishSubject does not replay, so an article emitted while nothing is subscribed is
     * dropped.
     */
    private val openKBArticle = PublishSubject.create<String>()

    fun observeViewState(): Observable<ViewState> {
        return viewState.observeOn(AndroidSchedulers.mainThread())
    }

    fun observeOpenKBArticle(): Observable<String> {
        return openKBArticle.observeOn(AndroidSchedulers.mainThread())
    }

    fun onResume() {
        loadMeetingLinks()
    }

    private fun loadMeetingLinks() {
        // Without the scope the use case is not called and the view gets NoPermission; a retry
        // repeats this check.
        if (sessionRepository.hasScope(User.Scope.SALES_MEETINGS_ACCESS)) {
            doLoadMeetingLinks()
        } else {
            viewState.onNext(ViewState.NoPermission)
        }
    }

    private fun doLoadMeetingLinks(){
        // The use case yields a single result. Loading is pushed from the io scheduler because its
        // doOnSubscribe sits above subscribeOn. Mapping runs on the main thread because it comes
        // after observeOn. doOnDispose records an abandon if the subscription is disposed.
        compositeDisposable += meetingLinksUseCase.execute()
                .doOnSubscribe { viewState.onNext(ViewState.Loading) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(mapper::mapViewState)
                .doOnSubscribe { tracker.trackMeetingLinksScreenLoadStart() }
                .doOnSuccess { mapped ->
                    if (mapped is ViewState.Error) {
                        // A failure that the mapper turns into ViewState.Error still arrives as a
                        // success, so it is tracked as failed here. doOnError only sees exceptions
                        // thrown upstream.
                        tracker.trackMeetingLinksScreenLoadFailed(mapped.error, "Could not load meetingLinks")
                    } else {
                        tracker.trackMeetingLinksScreenLoadComplete()
                    }
                }
                .doOnError { tracker.trackMeetingLinksScreenLoadFailed(it, "Could not load meetingLinks") }
                .doOnDispose { tracker.trackMeetingLinksScreenLoadAbandon() }
                .subscribeBy(
                        onError = {
                            viewState.onNext(ViewState.Error(it))
                            Logger.logException(it, From.SALES, "Could not load meetings")
                        },
                        onSuccess = {
                            viewState.onNext(it)
                        }
                )

    }

    fun onMeetingLinkInserted() {
        tracker.trackMeetingLinksInserted()
    }

    fun onRetryClicked() {
        loadMeetingLinks()
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the subscriptions, which can trigger the abandon tracking, and leaves
        // the container usable.
        compositeDisposable.clear()
    }

    fun onLearnMoreClicked() {
        // Emits the address on openKBArticle for observers of observeOpenKBArticle.
        val kbArticle = getKBArticle(currentLanguage)
        openKBArticle.onNext(kbArticle)
    }

    fun getKBArticle(supportedLanguage: SupportedLanguage): String {
        // The language segment already ends in a slash. For EN it is empty, so the path goes
        // straight into the meetings-tool part, and PTBR inserts pt/.
        return "https://knowledge.hubspot.com/${getIdentifierForSupportedLanguage(supportedLanguage)}meetings-tool/create-a-meetings-link"
    }

    /**
     * Returns the language's path segment in the knowledge base URL, including a trailing slash.
     *
     * Example: pt-br -> Returns 'pt/'
     *          ja -> Returns 'jp/'
     *          en -> Returns '' (English uses no segment)
     *          others -> Returns the language identifier followed by '/'
     */
    private fun getIdentifierForSupportedLanguage(supportedLanguage: SupportedLanguage): String {
        return when (supportedLanguage) {
            SupportedLanguage.PTBR -> "pt/"
            SupportedLanguage.EN -> ""
            SupportedLanguage.JA -> "jp/"
            else -> "${supportedLanguage.identifier}/"
        }
    }

}
