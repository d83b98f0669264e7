/*
 * Drives the keyboard's snippets screen: loading, retry and the pagination view state are passed
 * straight to the injected paged-list composite, while this class handles inserts, tracking and
 * the help article link. Streams exposed to the view are delivered on the Android main thread.
 * Inserting a snippet starts a render request whose failure is only logged. onCleared tears down
 * the composite and pending requests and records the screen as abandoned.
 */
package com.hubspot.android.sales.keyboard.snippets.ui

import androidx.paging.PagedList
import com.hubspot.android.architecture.pagination.PagedListViewModel
import com.hubspot.android.architecture.pagination.PaginationState
import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.keyboard.HsKeyboardViewModel
import com.hubspot.android.sales.keyboard.SupportedLanguage
import com.hubspot.android.sales.keyboard.currentLanguage
import com.hubspot.android.sales.keyboard.snippets.GetSnippetsUseCase
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SnippetsViewModel @Inject constructor(
        private val getSnippetsUseCase: GetSnippetsUseCase,
        private val tracker: KeyboardTracker,
        private val pagedListViewModelComposite: SnippetPagedListViewModelComposite
) : HsKeyboardViewModel(), PagedListViewModel<Snippet> {

    private val compositeDisposable = CompositeDisposable()

    /**
     * BehaviorSubject replays its latest list to a new subscriber, so a view that re-attaches gets
     * the current list at once.
     */
    private val snippetsPagedList = BehaviorSubject.create<PagedList<Snippet>>()
    /**
     * PublishSubject does not replay, so a link emitted while no view is subscribed is dropped.
     */
    private val openKBArticle = PublishSubject.create<String>()

    override fun observeViewState(): Observable<PaginationState<PagedList<Snippet>>> {
        return pagedListViewModelComposite.observeViewState()
    }

    fun observeSnippets(): Observable<PagedList<Snippet>> = snippetsPagedList.observeOn(AndroidSchedulers.mainThread())

    fun observeOpenKBArticle(): Observable<String> = openKBArticle.observeOn(AndroidSchedulers.mainThread())

    override fun onLoad(query: String) {
        pagedListViewModelComposite.onLoad(query)
    }

    override fun onRetryClicked(query: String) {
        pagedListViewModelComposite.onRetryClicked(query)
    }

    fun onSnippetInserted(snippet: Snippet) {
        // The disposable is kept until onCleared; an error is logged as a warning and never shown
        // to the user.
        getSnippetsUseCase.sendSnippetRenderRequest(snippet)
                .subscribeBy(
                        onError = {
                            Logger.logWarning(
                                    it,
                                    From.SALES,
                                    "The keyboard was not able to request a snippet render"
                            )
                        }
                )
                .addTo(compositeDisposable)
        // Tracking runs right after the request starts, whether or not the render succeeds.
        tracker.trackSnippetInserted()
    }

    override fun onCleared() {
        super.onCleared()
        pagedListViewModelComposite.onCleared()
        compositeDisposable.clear()
        // Recorded on every clear, with no check of whether snippets were loaded.
        tracker.trackSnippetsScreenLoadAbandon()
    }

    fun onLearnMoreClicked() {
        // Example: for PTBR the link ends in pt/conversations/use-snippets, while for EN there is
        // no language segment before conversations.
        val kbArticleLink = getKBArticle(currentLanguage)
        openKBArticle.onNext(kbArticleLink)
    }

    fun getKBArticle(supportedLanguage: SupportedLanguage) =
            "https://knowledge.hubspot.com/" +
                    "${getIdentifierForSupportedLanguage(supportedLanguage)}conversations/use-snippets"

    // Path prefix of the knowledge base for the given language; English has none.
    private fun getIdentifierForSupportedLanguage(supportedLanguage: SupportedLanguage) =
            when (supportedLanguage) {
                // Languages not listed here use their identifier followed by a slash as the path
                // segment.
                SupportedLanguage.PTBR -> "pt/"
                SupportedLanguage.EN -> ""
                SupportedLanguage.JA -> "jp/"
                else -> "${supportedLanguage.identifier}/"
            }

}
