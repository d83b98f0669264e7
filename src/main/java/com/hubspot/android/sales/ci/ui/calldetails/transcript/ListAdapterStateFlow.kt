/*
 * Turns a load-state flow into a flow of state and item-count pairs, and each collect wraps the
 * given collector in a ListAdapterStateCollector tied to the fragment.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListAdapterStateFlow(
    private val upstream: Flow<LoadState>,
    private val fragment: TranscriptFragment
) : Flow<Pair<LoadState, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<LoadState, Int>>) =
        upstream.collect(ListAdapterStateCollector(collector, fragment))
}
