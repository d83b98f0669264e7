/*
 * Supplies the extra row that a paged RecyclerView shows for its current load state. A retry tap
 * on any of these rows goes to the single callback given to the adapter.
 */
package com.hubspot.android.architecture.pagination.loadstateadapter

import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class PaginationLoadStateAdapter(private val onRetryClicked:() -> Unit) : LoadStateAdapter<PaginationStateItemViewHolder>(){
    override fun onBindViewHolder(holder: PaginationStateItemViewHolder, loadState: LoadState) {
        // Binding on each load-state change lets one holder switch between spinner and error
        // views.
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): PaginationStateItemViewHolder {
        return PaginationStateItemViewHolder(parent, retryCallback = {onRetryClicked()})
    }
}
