/*
 * Adapts the generic paged-list view model to documents: the base class loads pages through
 * DocumentsUseCase, and this subclass supplies the permission check and sends loading lifecycle
 * events to KeyboardTracker. The base class decides the order in which these hooks are called. The
 * declared exceptions show that the tracker's load task must be started before it is completed,
 * and must not be started or ended twice.
 */
package com.hubspot.android.sales.keyboard.documents

import com.hubspot.android.architecture.pagination.PagedListViewModelComposite
import com.hubspot.android.auth.models.User
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskAlreadyStartedException
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.android.sales.content.model.search.SalesContentSearchResponse
import com.hubspot.android.sales.keyboard.documents.model.DeckView
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker

import javax.inject.Inject

class DocumentPagedListViewModelComposite @Inject constructor(
    useCase: DocumentsUseCase,
    private val tracker: KeyboardTracker,
    private val sessionRepository: SessionRepository
) :
    PagedListViewModelComposite<SalesContentSearchResponse, DeckView>(useCase) {

    /**
     * Permission is decided only by whether the session holds the SALES_DOCUMENTS_ACCESS scope.
     */
    override fun hasPermission(): Boolean {
        return sessionRepository.hasScope(User.Scope.SALES_DOCUMENTS_ACCESS)
    }

    override fun trackLoadingError(throwable: Throwable) {
        tracker.trackDocumentsScreenLoadFailed(throwable, "Could not load documents")
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    override fun trackLoadingCompleted() {
        tracker.trackDocumentsScreenLoadComplete()
    }

    @Throws(SystemTaskAlreadyStartedException::class)
    override fun trackLoadingStart() {
        tracker.trackDocumentsScreenLoadStart()
    }

    override fun trackLoadingAbandon() {
        tracker.trackDocumentsScreenLoadAbandon()
    }
}
