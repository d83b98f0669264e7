/*
 * Narrows combined paging load states to source refresh states, and each collect runs the upstream
 * through a new RefreshStateMapCollector.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshStateMapFlow(
    private val upstream: Flow<CombinedLoadStates>
) : Flow<LoadState> {
    override suspend fun collect(collector: FlowCollector<LoadState>) =
        upstream.collect(RefreshStateMapCollector(collector))
}
