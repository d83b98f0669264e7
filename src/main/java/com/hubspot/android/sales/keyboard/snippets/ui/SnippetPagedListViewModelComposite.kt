/*
 * Plugs GetSnippetsUseCase into the generic paged list view model. Each loading lifecycle hook is
 * routed to a snippets-specific tracker event, and access is gated on the snippets scope from the
 * session.
 */
package com.hubspot.android.sales.keyboard.snippets.ui

import com.hubspot.android.architecture.pagination.PagedListViewModelComposite
import com.hubspot.android.auth.models.User
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.android.sales.content.model.search.SalesContentSearchResponse
import com.hubspot.android.sales.keyboard.snippets.GetSnippetsUseCase
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker

import javax.inject.Inject

class SnippetPagedListViewModelComposite @Inject constructor(
    useCase: GetSnippetsUseCase,
    private val sessionRepository: SessionRepository,
    private val tracker: KeyboardTracker,
) :
    PagedListViewModelComposite<SalesContentSearchResponse, Snippet>(
        useCase
    ) {

    /**
     * Sends the throwable with a fixed message, so every snippet load failure is reported under
     * the same text whatever its cause.
     */
    override fun trackLoadingError(throwable: Throwable) {
        tracker.trackSnippetsScreenLoadFailed(
            throwable,
            "Could not load snippets"
        )
    }

    override fun trackLoadingCompleted() {
        tracker.trackSnippetsScreenLoadComplete()
    }

    override fun trackLoadingStart() {
        tracker.trackSnippetsScreenLoadStart()
    }

    override fun trackLoadingAbandon() {
        tracker.trackSnippetsScreenLoadAbandon()
    }

    /**
     * Permission comes entirely from whether the current session holds the SNIPPETS_ACCESS scope.
     */
    override fun hasPermission(): Boolean =
        sessionRepository.hasScope(User.Scope.SNIPPETS_ACCESS)
}
