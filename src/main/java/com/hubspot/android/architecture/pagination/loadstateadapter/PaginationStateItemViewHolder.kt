/*
 * Inflates the pagination state cell. It shows a progress bar while loading, or the error views
 * with a retry button on failure, and hides both otherwise.
 */
package com.hubspot.android.architecture.pagination.loadstateadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.architecture.R
import com.hubspot.android.architecture.databinding.CellPaginationStateBinding
import com.hubspot.util.extensions.setVisible

class PaginationStateItemViewHolder(parent: ViewGroup, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_pagination_state, parent, false)) {
    private val binding: CellPaginationStateBinding = CellPaginationStateBinding.bind(itemView)

    init {
        // The listener is set once when the holder is created, since the holder is reused across
        // bindings.
        binding.retryButton.setOnClickListener { retryCallback() }
    }

    fun bindTo(loadState: LoadState): CellPaginationStateBinding = binding.apply {
        // Both views are hidden first so a reused holder never keeps the previous state's view.
        // With NotLoading, both stay hidden.
        progressBar.visibility = View.GONE
        errorViews.visibility = View.GONE
        when(loadState){
            is LoadState.Loading -> progressBar.setVisible()
            is LoadState.Error -> errorViews.setVisible()
            is LoadState.NotLoading -> { }
        }

    }
}
