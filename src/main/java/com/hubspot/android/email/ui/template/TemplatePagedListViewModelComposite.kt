/*
 * Plugs the template list into the shared paging composite, using GetTemplateListUseCase to turn
 * SalesContentSearchResponse pages into SalesObject items. Each loading phase the composite
 * reports (start, finish, error, abandon) is passed on to the matching template-screen call on
 * EmailMonitor.
 */
package com.hubspot.android.email.ui.template

import com.hubspot.android.architecture.pagination.PagedListViewModelComposite
import com.hubspot.android.email.domain.usecase.GetTemplateListUseCase
import com.hubspot.android.email.model.template.SalesObject
import com.hubspot.android.email.monitor.EmailMonitor
import com.hubspot.android.sales.content.model.search.SalesContentSearchResponse
import javax.inject.Inject

class TemplatePagedListViewModelComposite @Inject constructor(
    useCase: GetTemplateListUseCase,
    private val monitor: EmailMonitor
) : PagedListViewModelComposite<SalesContentSearchResponse, SalesObject>(useCase) {

    /**
     * Failures are reported with a fixed message next to the throwable.
     */
    override fun trackLoadingError(throwable: Throwable) =
        monitor.trackTemplateScreenLoadFailed(throwable, "Could not load templates")
    override fun trackLoadingCompleted() = monitor.trackTemplateScreenLoadFinished()
    override fun trackLoadingStart() = monitor.trackTemplateScreenLoadStarted()
    override fun trackLoadingAbandon() = monitor.trackTemplateScreenLoadAbandon()
}
