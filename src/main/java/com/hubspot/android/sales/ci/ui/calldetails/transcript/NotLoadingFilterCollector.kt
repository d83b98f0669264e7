package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class NotLoadingFilterCollector(
    private val downstream: FlowCollector<IndexedValue<LoadState>>
) : FlowCollector<IndexedValue<LoadState>> {
    override suspend fun emit(value: IndexedValue<LoadState>) {
        // Drop the first value when it is a NotLoading state; everything else is passed on.
        val ignoreInitialNotLoading = value.index == 0 && value.value is LoadState.NotLoading
        // Only the value at index 0 is checked, so a later NotLoading always reaches downstream.
        if (ignoreInitialNotLoading) return
        downstream.emit(value)
    }
}
