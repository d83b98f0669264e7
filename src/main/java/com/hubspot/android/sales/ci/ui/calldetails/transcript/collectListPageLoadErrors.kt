/*
 * Reports each failed page append of the fragment's paged transcript list to the view model as the
 * failure's throwable.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Forwards errors of the append load state to the ViewModel.
 */
internal suspend fun TranscriptFragment.collectListPageLoadErrors(viewModel: TranscriptViewModel) {
  // Deduplicating on the source append state first means emissions that change only other load
  // states never report the same error again.
  listAdapter.loadStateFlow
    .distinctUntilChangedBy { it.source.append }
    .map { it.source.append }
    .filter { it is LoadState.Error }
    .map { (it as LoadState.Error).error }
    .collect(viewModel::onListPageLoadError)
}
