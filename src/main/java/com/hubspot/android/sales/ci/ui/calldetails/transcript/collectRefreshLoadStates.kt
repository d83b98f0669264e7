/*
 * Forwards each change of the transcript list's refresh load state to the view model's handler,
 * paired with the adapter's item count at that moment.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.withIndex

/**
 * Listens and reacts to changes in the refresh load state.
 */
internal suspend fun TranscriptFragment.collectRefreshLoadStates(viewModel: TranscriptViewModel) {
  // withIndex numbers the distinct refresh states, so only the very first one is dropped, and only
  // when it is NotLoading; a later NotLoading, such as after a finished load, still passes.
  listAdapter.loadStateFlow
    .distinctUntilChangedBy { it.refresh }
    .map { it.refresh }
    .withIndex()
    .filterNot { it.index == 0 && it.value is LoadState.NotLoading }
    .map { it.value }
    .map { it to this@collectRefreshLoadStates.listAdapter.itemCount }
    .collect(viewModel::onListRefreshLoadStateChanged)
}
