/*
 * Drives the meeting-link picker screen: on creation it shows a loading state and subscribes to
 * the use case's list stream, turning each result into a view state. Search text from the view is
 * debounced and pushed back into the use case, which is expected to emit new results through that
 * same stream. Item and copy clicks record a tracking event and post one-off signals that the
 * screen observes to copy, show a toast, close, or return the chosen link. Every subscription
 * lives in one CompositeDisposable, which is cleared together with the ViewModel.
 */
package com.hubspot.android.email.ui.meetingslink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.email.R
import com.hubspot.android.email.domain.usecase.MeetingLinkUseCase
import com.hubspot.android.email.integration.model.MeetingLink
import com.hubspot.util.string.ViewString

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MeetingsLinkViewModel @Inject constructor(
    private val meetingLinkUseCase: MeetingLinkUseCase,
    private val tracker: MeetingsLinksEventTracker

) : ViewModel() {

    /**
     * Holds the list subscription and any search subscriptions together, so onCleared can stop all
     * of them at once.
     */
    private val disposable = CompositeDisposable()

    private val viewStateLD = MutableLiveData<MeetingsLinkViewState>()
    private val navigateUpLD = LiveEvent<Unit>()
    private val showToastLD = LiveEvent<ViewString>()
    private val copyToClipboardLD = LiveEvent<String>()
    private val openLinkLD = LiveEvent<String>()
    private val setResultAndFinishLD = LiveEvent<MeetingLink>()

    init {
        // LoadingItems is posted before subscribing; because postValue keeps only the latest
        // pending value, a result that arrives before the main thread runs may replace it unseen.
        viewStateLD.postValue(MeetingsLinkViewState.LoadingItems)
        fetchList()
    }

    fun observeViewState(): LiveData<MeetingsLinkViewState> = viewStateLD

    fun observeNavigateUp(): LiveData<Unit> = navigateUpLD

    fun observeShowToast(): LiveData<ViewString> = showToastLD

    fun observeCopyToClipboard(): LiveData<String> = copyToClipboardLD

    fun observeOpenLink(): LiveData<String> = openLinkLD

    fun observeSetResultAndFinish(): LiveData<MeetingLink> = setResultAndFinishLD

    private fun fetchList() {
        disposable += meetingLinkUseCase.getList().subscribe(::onListUpdated)
    }

    private fun onListUpdated(result: MeetingLinkUseCase.Result) {
        viewStateLD.postValue(
            when (result) {
                is MeetingLinkUseCase.Result.NoItems -> MeetingsLinkViewState.NoItems
                is MeetingLinkUseCase.Result.NoItemsSearch -> MeetingsLinkViewState.NoItemsSearch
                is MeetingLinkUseCase.Result.Success -> MeetingsLinkViewState.Success(result.list)
                is MeetingLinkUseCase.Result.NoConnection -> MeetingsLinkViewState.NoConnection
                is MeetingLinkUseCase.Result.UnexpectedError ->
                    MeetingsLinkViewState.UnexpectedError
            }
        )
    }

    fun setSearchQueryChangeListener(queryTextChangeEvents: Observable<String>) {
        disposable +=
            queryTextChangeEvents
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    meetingLinkUseCase.updateSearchQuery(it)
                }
    }

    fun onItemClicked(meetingLink: MeetingLink) {
        tracker.trackSelectedMeetingLink()
        setResultAndFinishLD.postValue(meetingLink)
    }

    fun onItemCopyLinkClicked(meetingLink: MeetingLink) {
        tracker.trackClickedCopyLink()
        copyToClipboardLD.postValue(meetingLink.link)
        showToastLD.postValue(ViewString.ResourceString(R.string.sales_meetingsLink_meetingLinkCopied))
        // Copying also closes the screen, after the clipboard and toast signals have been posted.
        navigateUpLD.postValue(Unit)
    }

    fun onFindOutMoreAboutMeetingLinksClicked() {
        openLinkLD.postValue("https://knowledge.example/articles/kcs_article/meetings/use-meetings")
    }

    override fun onCleared() {
        disposable.clear()
    }
}
