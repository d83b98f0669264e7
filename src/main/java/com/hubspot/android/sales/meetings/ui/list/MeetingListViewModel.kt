/*
 * Loads the meetings list through `GetTodayListUseCase` and exposes the list, the loading state, a
 * classified error and help-article links as observable events. Every load follows the same path:
 * tracking of the start, then loading set to true, then the result or an error. An HTTP 404 counts
 * as "calendar not connected" and other errors count as generic failures. Tracking is reported
 * under either the today-view or the all-meetings set of events, chosen by `isTodayView`. Only
 * refresh and the refresh message force an update; retry and first display do not.
 */
package com.hubspot.android.sales.meetings.ui.list

import androidx.lifecycle.ViewModel

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.SystemTaskCompleteStatus
import com.hubspot.android.sales.meetings.MeetingsMonitor
import com.hubspot.android.sales.meetings.SupportedLanguage
import com.hubspot.android.sales.meetings.currentLanguage
import com.hubspot.android.sales.meetings.domain.model.Event
import com.hubspot.android.sales.meetings.domain.usecase.GetTodayListUseCase
import com.hubspot.android.sales.meetings.ui.today.error.MeetingsError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class MeetingListViewModel @Inject constructor(
    private val getTodayListUseCase: GetTodayListUseCase,
    private val meetingsMonitor: MeetingsMonitor
) : ViewModel() {
    /**
     * Each load adds a subscription here, and a new load does not dispose an earlier one; all of
     * them are dropped in `onCleared`.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    private val meetingsList = LiveEvent<List<Event>>()
    private val loading = LiveEvent<Boolean>()
    private val error = LiveEvent<MeetingsError>()
    private val openKBArticle = LiveEvent<String>()
    fun observeMeetingsList(): LiveEvent<List<Event>> = meetingsList

    fun observeLoading(): LiveEvent<Boolean> = loading

    fun observeError(): LiveEvent<MeetingsError> = error

    fun observeOpenKBArticle(): LiveEvent<String> = openKBArticle

    fun onRetryClicked() {
        loadMeetings(false)
    }

    fun onRefresh() {
        loadMeetings(true)
    }

    fun onViewReady() {
        loadMeetings(false)
    }

    private fun loadMeetings(forceUpdate: Boolean) {
        // The use case emits a stream, so every emission tracks completion, turns loading off and
        // publishes the events, sorted by descending `timeToStart`. For example, values 30, 5 and
        // 120 are published as 120, 30, 5.
        disposable += getTodayListUseCase
            .execute(forceUpdate)
            .doOnSubscribe {
                trackLoadStarted()
                loading.postValue(true)
            }
            .doOnNext {
                trackLoadCompleted("Meetings loaded", SystemTaskCompleteStatus.SUCCESS)
                loading.postValue(false)
            }.doOnError {
                // A 404 is tracked as a completed load with a domain error rather than as a
                // failure, which matches the `CalendarNotConnected` error posted below.
                if (it is HttpException && it.code() == 404) {
                    trackLoadCompleted("Calendar not connected", SystemTaskCompleteStatus.DOMAIN_ERROR)
                } else {
                    trackLoadFailed("Error Loading Meetings", it)
                }
                loading.postValue(false)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    when {
                        // Only a 404 becomes `CalendarNotConnected`; every other error is logged
                        // and reported as `GenericError`.
                        it is HttpException && it.code() == 404 -> error.postValue(MeetingsError.CalendarNotConnected)
                        else -> {
                            Logger.logException(it, From.SALES, "Error loading meetings list today view")
                            error.postValue(MeetingsError.GenericError)
                        }
                    }
                },
                onNext = {
                    meetingsList.postValue(it.sortedByDescending { event -> event.timeToStart })
                }
            )
    }

    /**
     * Decides which tracking events the helpers below send, and is read at the moment each load
     * subscribes. It starts as false, so it has to be set before `onViewReady` for the first load
     * to be tracked as today view.
     */
    private var isTodayView = false

    fun setIsTodayView(isTodayView: Boolean) {
        this.isTodayView = isTodayView
    }

    fun onMeetingClicked(screen: TrackingEvents.ClickedMeeting.ScreenEnum) {
        meetingsMonitor.onMeetingClicked(screen)
    }

    fun onViewAllMeetingsClicked() {
        meetingsMonitor.onViewAllMeetingsClicked()
    }

    fun onLogMeetingClicked() {
        meetingsMonitor.onLogMeetingClicked()
    }

    /**
     * Abandonment is tracked on every clear, whether or not a load was still running.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
        trackLoadAbandoned()
    }

    private fun trackLoadStarted() {
        if (isTodayView) meetingsMonitor.trackTodayViewListMeetingsStarted() else meetingsMonitor.trackListAllMeetingsStarted()
    }

    private fun trackLoadCompleted(reason: String, status: SystemTaskCompleteStatus) {
        if (isTodayView) meetingsMonitor.trackTodayViewListMeetingsCompleted(reason, status)
        else meetingsMonitor.trackListAllMeetingsCompleted(reason, status)
    }

    private fun trackLoadFailed(message: String, error: Throwable) {
        if (isTodayView) meetingsMonitor.trackTodayViewListMeetingsFailed(message, error) else meetingsMonitor.trackListAllMeetingsFailed(message, error)
    }

    private fun trackLoadAbandoned() {
        if (isTodayView) meetingsMonitor.trackTodayViewListMeetingsAbandoned() else meetingsMonitor.trackListAllMeetingsAbandoned()
    }

    fun onCalendarNotConnectedButtonClicked() {
        val kbArticle = getKBArticle(currentLanguage)
        openKBArticle.postValue(kbArticle)
    }

    /**
     * Puts the language prefix in front of one fixed article path. English gets no prefix, and
     * Brazilian Portuguese puts "pt/" before the article path.
     */
    fun getKBArticle(supportedLanguage: SupportedLanguage): String {
        val countryIdentifier = getIdentifierForSupportedLanguage(supportedLanguage)
        val articleURL = "integrations/use-hubspots-integration-with-google-calendar-or-outlook-calendar"

        return "https://knowledge.hubspot.com/$countryIdentifier$articleURL"
    }

    /**
     * English and Dutch share the unprefixed path, and Japanese uses "jp/". Every other language
     * uses its own identifier followed by a slash.
     */
    private fun getIdentifierForSupportedLanguage(supportedLanguage: SupportedLanguage) = when (supportedLanguage) {
        SupportedLanguage.EN -> ""
        SupportedLanguage.PTBR -> "pt/"
        SupportedLanguage.JA -> "jp/"
        SupportedLanguage.NL -> ""
        else -> "${supportedLanguage.identifier}/"
    }

    /**
     * Behaves like `onRefresh`: a forced reload.
     */
    fun onMeetingRefreshRequestReceived() {
        loadMeetings(true)
    }
}
