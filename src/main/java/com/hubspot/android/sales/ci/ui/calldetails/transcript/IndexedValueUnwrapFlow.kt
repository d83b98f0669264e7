/*
 * Turns indexed load states into plain load states, and each collect starts a fresh upstream
 * collection through a new IndexedValueUnwrapCollector.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IndexedValueUnwrapFlow(
    private val upstream: Flow<IndexedValue<LoadState>>
) : Flow<LoadState> {
    override suspend fun collect(collector: FlowCollector<LoadState>) =
        upstream.collect(IndexedValueUnwrapCollector(collector))
}
