package com.hubspot.android.crm.companies.integration

import android.content.Intent

import androidx.fragment.app.Fragment

/**
 * An interface for the companies feature
 *
 * @see com.hubspot.android.crm.companies.integration.CompaniesIntegrationImpl
 */
public interface CompaniesIntegration {

    /**
     * Gets the fragment used for a list of companies
     *
     * @return An instance of the CompanyListFragment
     */
    public fun getCompanyListFragment(): Fragment

    /**
     * Gets the intent for company creation
     *
     * @return An intent with CompanyCreateFragment attached
     */
    public fun getCompanyCreateIntent(): Intent

    /**
     * Gets the intent for filter selection
     *
     * @param selectedFilterId The selected filter
     * @return the intent needed to view and set the filter
     */
    public fun getCompanyFilterIntent(selectedFilterId: Int): Intent

    /**
     * Gets the intent for sort selection
     *
     * @param selectedSort selected sort option
     * @return the intent needed to view and set the sort
     */
    public fun getCompanySortIntent(selectedSort: Int): Intent

}
