/*
 * Connects the quotes use case to the shared paged-list logic and fills in only the hooks that
 * logic leaves open. Each loading lifecycle event is forwarded to the matching quotes-screen
 * tracker call, and the permission check is a lookup on the current session. The base class
 * decides when those hooks fire and in what order.
 */
package com.hubspot.android.sales.keyboard.quotes.view

import com.hubspot.android.architecture.pagination.PagedListViewModelComposite
import com.hubspot.android.auth.models.User
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.sales.keyboard.quotes.model.GetQuotesUseCase
import com.hubspot.android.sales.keyboard.quotes.model.Quote
import com.hubspot.android.sales.keyboard.quotes.model.QuoteUIModel
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker

import javax.inject.Inject

class QuotesPagedListViewModelComposite @Inject constructor(
  quotesUseCase: GetQuotesUseCase,
  private val tracker: KeyboardTracker,
  private val sessionRepository: SessionRepository,
) :
  PagedListViewModelComposite<Quote, QuoteUIModel>(quotesUseCase) {

  override fun trackLoadingCompleted() {
    tracker.trackQuotesScreenLoadComplete()
  }

  override fun trackLoadingError(throwable: Throwable) {
    // The same fixed message goes with every throwable, so failure events differ only by the error
    // itself.
    tracker.trackQuotesScreenLoadFailed(throwable, "Could not load quotes")
  }

  override fun trackLoadingStart() {
    tracker.trackQuotesScreenLoadStart()
  }

  override fun trackLoadingAbandon() {
    tracker.trackQuotesScreenLoadAbandon()
  }

  override fun hasPermission(): Boolean {
    // The result depends only on whether the signed-in session holds the quote access scope.
    return sessionRepository.hasScope(User.Scope.QUOTE_ACCESS)
  }
}
