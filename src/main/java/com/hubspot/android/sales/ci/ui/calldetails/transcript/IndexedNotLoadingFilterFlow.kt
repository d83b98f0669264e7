/*
 * Wraps a flow of indexed load states so that each collect feeds the upstream through a
 * NotLoadingFilterCollector, which drops a NotLoading state only when it arrives at index 0.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IndexedNotLoadingFilterFlow(
    private val upstream: Flow<IndexedValue<LoadState>>
) : Flow<IndexedValue<LoadState>> {
    override suspend fun collect(collector: FlowCollector<IndexedValue<LoadState>>) =
        upstream.collect(NotLoadingFilterCollector(collector))
}
