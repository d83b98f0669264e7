/*
 * Forwards the source refresh state of each combined load state with one value per upstream
 * emission, so an unchanged refresh state can repeat.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshStateMapCollector(
    private val downstream: FlowCollector<LoadState>
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) =
        downstream.emit(value.source.refresh)
}
