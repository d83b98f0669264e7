/*
 * Builds the quote's page URL from its public key once, at creation, and publishes it to the view.
 * Load start, finish, failure and abandonment go to the quotes monitor.
 */
package com.hubspot.android.crm.quotes.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hubspot.android.crm.quotes.QuotesInteractor
import com.hubspot.android.crm.quotes.QuotesMonitor

import javax.inject.Inject

class QuotesViewViewModel @Inject constructor(
    params: QuotesViewFragment.QuotesViewFragmentParams,
    private val quotesInteractor: QuotesInteractor,
    private val quotesMonitor: QuotesMonitor
) : ViewModel() {

    val quoteUrl = MutableLiveData<String>()

    init {
        setUrl(params.publicUrlKey)
    }

    override fun onCleared() {
        // Recorded as an abandoned load whenever the view model is cleared, including after a load
        // that completed.
        quotesMonitor.trackQuoteViewScreenLoadAbandon()
        super.onCleared()
    }

    private fun setUrl(publicUrlKey: String?) {
        // A null key returns early and leaves quoteUrl unset, so no page is loaded.
        val url = publicUrlKey?.let { quotesInteractor.getQuoteUrl(publicUrlKey) } ?: return
        quoteUrl.value = url
    }

    fun onLoadingStart() {
        quotesMonitor.trackQuoteViewScreenLoadStart()
    }

    fun onLoadingComplete() {
        quotesMonitor.trackQuoteViewScreenLoadComplete()
    }

    fun onLoadingFail(throwable: Throwable) {
        quotesMonitor.trackQuoteViewScreenLoadFail(throwable)
    }
}
