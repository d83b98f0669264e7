package com.hubspot.android.crm.repositories.util

import androidx.paging.PositionalDataSource

/**
 * A paged source with no rows, handed to paging while there is nothing to query yet.
 */
class EmptyDataSource<T : Any> : PositionalDataSource<T>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
        callback.onResult(emptyList(), 0, 0)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        callback.onResult(emptyList())
    }
}
