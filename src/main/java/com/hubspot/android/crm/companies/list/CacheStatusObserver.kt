package com.hubspot.android.crm.companies.list

import kotlinx.coroutines.channels.consumeEach

class CacheStatusObserver(private val viewModel: CompanyListViewModel) {
    suspend fun observe() {
        // If there is no cache status source, this returns at once and nothing is observed.
        viewModel.interactor.observeCacheStatus()?.openSubscription()?.run {
            // consumeEach cancels the subscription when the loop ends or fails
            consumeEach {
                viewModel.onCacheStatusChanged(it)
            }
        }
    }
}
