package com.hubspot.android.crm.quotes.integration

import android.content.Intent

import androidx.fragment.app.Fragment

/**
 * Entry points other features use to open quotes for a record, keyed only by its CRM object ID.
 */
interface QuotesIntegration {

    /**
     * Function to retrieve an [android.content.Intent] that shows the quotes list of a record
     *
     * @param crmObjectId ID of the Record
     * @return An [android.content.Intent]
     */
    fun getQuotesListIntent(crmObjectId: Long): Intent

    /**
     * Function to retrieve [androidx.fragment.app.Fragment] to show [com.hubspot.android.crm.quotes.list.QuotesListFragment]
     *
     * @param crmObjectId ID of the Record
     * @return An [androidx.fragment.app.Fragment]
     */
    fun getQuoteFragment(crmObjectId: Long): Fragment
}
