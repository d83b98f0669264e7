/*
 * Turns a chosen document into a share link, reports progress to the view as SharedViewState, and
 * builds the help article link for the empty state. Paging members are forwarded to
 * pagedListViewModelComposite by delegation. Both subjects are read through observeOn on the main
 * thread, so results produced on background threads reach the view on the UI thread.
 */
package com.hubspot.android.sales.keyboard.documents

import com.hubspot.android.architecture.pagination.PagedListViewModel
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.keyboard.HsKeyboardViewModel
import com.hubspot.android.sales.keyboard.SupportedLanguage
import com.hubspot.android.sales.keyboard.currentLanguage
import com.hubspot.android.sales.keyboard.documents.SharedViewState.ErrorShared
import com.hubspot.android.sales.keyboard.documents.SharedViewState.LoadingOverlay
import com.hubspot.android.sales.keyboard.documents.SharedViewState.Shared
import com.hubspot.android.sales.keyboard.documents.model.DeckView
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class DocumentsViewModel @Inject constructor(
    private val shareUseCase: ShareUseCase,
    private val tracker: KeyboardTracker,
    private val pagedListViewModelComposite: DocumentPagedListViewModelComposite
) : HsKeyboardViewModel(), PagedListViewModel<DeckView> by pagedListViewModelComposite {

    private val compositeDisposable = CompositeDisposable()

    /**
     * PublishSubject delivers each value only to the subscribers present when it is emitted.
     */
    private val sharedState = PublishSubject.create<SharedViewState>()
    /**
     * Carries help article links to the view, and a link emitted while nothing subscribes is lost.
     */
    private val openKBArticle = PublishSubject.create<String>()

    fun observeSharedState(): Observable<SharedViewState> = sharedState.observeOn(AndroidSchedulers.mainThread())
    fun observeOpenKBArticle(): Observable<String> = openKBArticle.observeOn(AndroidSchedulers.mainThread())

    override fun onCleared() {
        // Clearing the composite here releases the paging work it holds, along with this view
        // model's own share requests below.
        pagedListViewModelComposite.onCleared()
        super.onCleared()
        compositeDisposable.clear()
    }

    fun onDocumentSelected(document: DeckView) {
        // Tracking happens before the request, so a share that fails is still counted.
        tracker.trackDocumentInserted()

        compositeDisposable += shareUseCase.execute(document.id)
            .doOnSubscribe { sharedState.onNext(LoadingOverlay) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onSuccess = {
                    sharedState.onNext(Shared(title = document.title, url = it.shortLink))
                },
                onError = {
                    sharedState.onNext(ErrorShared(it))
                    Logger.logException(it, From.SALES, "Could not get sharable link")
                }
            )
    }

    fun onLearnMoreClicked() {
        val kbArticle = getKBArticle(currentLanguage)
        openKBArticle.onNext(kbArticle)
    }

    /**
     * Inserts a language path segment before the article path. EN adds nothing, PTBR adds "pt/",
     * JA adds "jp/", and any other language adds its identifier plus a slash.
     */
    fun getKBArticle(supportedLanguage: SupportedLanguage): String =
        "https://knowledge.hubspot.com/${
            getIdentifierForSupportedLanguage(supportedLanguage)
        }documents/use-documents"

    private fun getIdentifierForSupportedLanguage(supportedLanguage: SupportedLanguage) =
        when (supportedLanguage) {
            SupportedLanguage.PTBR -> "pt/"
            SupportedLanguage.EN -> ""
            SupportedLanguage.JA -> "jp/"
            else -> "${supportedLanguage.identifier}/"
        }
}
