/*
 * Serves as the quotes screen's view model. Paging state, loading and retry are delegated to the
 * composite. Quote taps and the empty-state help button become one-off events on two subjects,
 * which the view observes on the main thread. A tap records an insertion and emits localized share
 * text built from the quote's name and URL. The help button emits an article address whose path
 * carries a language prefix.
 */
package com.hubspot.android.sales.keyboard.quotes.view

import androidx.paging.PagedList

import com.hubspot.android.architecture.pagination.PagedListViewModel
import com.hubspot.android.architecture.pagination.PaginationState
import com.hubspot.android.sales.keyboard.HsKeyboardViewModel
import com.hubspot.android.sales.keyboard.LocalizedStrings
import com.hubspot.android.sales.keyboard.SupportedLanguage
import com.hubspot.android.sales.keyboard.currentLanguage
import com.hubspot.android.sales.keyboard.quotes.model.QuoteUIModel
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class QuotesViewModel @Inject constructor(
  private val tracker: KeyboardTracker,
  private val pagedListViewModelComposite: QuotesPagedListViewModelComposite,
) : HsKeyboardViewModel(),
  PagedListViewModel<QuoteUIModel> {

  /**
   * A PublishSubject replays nothing, so an event emitted while no view is subscribed is lost.
   */
  private val insertQuoteLink: PublishSubject<String> = PublishSubject.create()
  private val openKBArticle: PublishSubject<String> = PublishSubject.create()

  override fun observeViewState(): Observable<PaginationState<PagedList<QuoteUIModel>>> {
    return pagedListViewModelComposite.observeViewState()
  }

  fun observeInsertQuoteLink(): Observable<String> {
    return insertQuoteLink
      .observeOn(AndroidSchedulers.mainThread())
  }

  fun observeOpenKBArticle(): Observable<String> {
    return openKBArticle
      .observeOn(AndroidSchedulers.mainThread())
  }

  override fun onLoad(query: String) {
    pagedListViewModelComposite.onLoad(query)
  }

  override fun onRetryClicked(query: String) {
    pagedListViewModelComposite.onRetryClicked(query)
  }

  fun onQuoteClicked(quote: QuoteUIModel) {
    // The insertion is tracked before the link is emitted, so it is counted even if no view is
    // listening.
    tracker.trackQuoteInserted()
    insertQuoteLink.onNext(LocalizedStrings.Sales.Keyboard.Quotes.sharedLink(quote.displayName, quote.url))
  }

  override fun onCleared() {
    // Forwarding onCleared lets the composite release its own state together with this view model.
    pagedListViewModelComposite.onCleared()
    super.onCleared()
  }

  fun onLearnMoreClicked() {
    val helpArticleURL = getKBArticle(currentLanguage)
    openKBArticle.onNext(helpArticleURL)
  }

  /**
   * Places the language segment between the fixed host and the article path. For PTBR, "pt/" goes
   * in front of "deals/use-quotes"; for EN nothing is inserted.
   */
  fun getKBArticle(supportedLanguage: SupportedLanguage): String {
    return "https://knowledge.hubspot.com/${
      getIdentifierForSupportedLanguage(supportedLanguage)
    }deals/use-quotes"
  }

  private fun getIdentifierForSupportedLanguage(supportedLanguage: SupportedLanguage): String {
    // PTBR and JA map to fixed prefixes and EN to none. Any other language falls back to its
    // identifier followed by a slash.
    return when (supportedLanguage) {
      SupportedLanguage.PTBR -> "pt/"
      SupportedLanguage.EN -> ""
      SupportedLanguage.JA -> "jp/"
      else -> "${supportedLanguage.identifier}/"
    }
  }
}
