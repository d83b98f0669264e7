/*
 * Implements QuotesIntegration for a CRM record. The fragment path builds a QuotesListFragment
 * with the record id stored as QuotesListFragmentParams.
 */
package com.hubspot.android.crm.quotes.integration

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.hubspot.android.crm.quotes.list.QuotesListFragment
import com.hubspot.util.putParams

import javax.inject.Inject

class QuotesIntegrationImpl @Inject constructor(
    private val context: Context
) : QuotesIntegration {

    override fun getQuotesListIntent(crmObjectId: Long): Intent {
        TODO("Not yet implemented")
    }

    override fun getQuoteFragment(crmObjectId: Long): Fragment {
        // The id is attached with putParams as the same params type that QuotesListViewModelModule
        // reads back with getParams.
        return QuotesListFragment().putParams(QuotesListFragment.QuotesListFragmentParams(crmObjectId))
    }
}
