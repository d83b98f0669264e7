/*
 * Pairs each load state with the list adapter's item count, read when emit runs rather than when
 * the state arose, and forwards the pair.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class ListAdapterStateCollector(
    private val downstream: FlowCollector<Pair<LoadState, Int>>,
    private val fragment: TranscriptFragment
) : FlowCollector<LoadState> {
    override suspend fun emit(value: LoadState) =
        downstream.emit(Pair(value, fragment.listAdapter.itemCount))
}
