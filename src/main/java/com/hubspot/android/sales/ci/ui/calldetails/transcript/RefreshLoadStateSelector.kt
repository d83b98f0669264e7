/*
 * A stateless function object that picks the source refresh state from combined paging load states
 * and ignores the append and prepend states.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object RefreshLoadStateSelector : Function1<CombinedLoadStates, LoadState> {
    override fun invoke(it: CombinedLoadStates): LoadState =
        it.source.refresh
}
