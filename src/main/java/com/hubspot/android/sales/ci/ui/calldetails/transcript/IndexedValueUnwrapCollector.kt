/*
 * Strips the index from each indexed load state and passes the bare LoadState downstream,
 * suspending until the downstream collector returns.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class IndexedValueUnwrapCollector(
    private val downstream: FlowCollector<LoadState>
) : FlowCollector<IndexedValue<LoadState>> {
    override suspend fun emit(value: IndexedValue<LoadState>) =
        downstream.emit(value.value)
}
