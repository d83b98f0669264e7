/*
 * Ends the chain by handing each pair of load state and item count to the view model, with nothing
 * emitted further.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class ListRefreshLoadStateCollector(
    private val model: TranscriptViewModel
) : FlowCollector<Pair<LoadState, Int>> {
    override suspend fun emit(value: Pair<LoadState, Int>) {
        model.onListRefreshLoadStateChanged(value)
    }
}
