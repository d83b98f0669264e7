/*
 * Builds the company filter picker on top of the shared SelectionFragment by supplying its view
 * model, titles and search switch. Its CompanyFilterBundle carries the search view id that is
 * currently selected.
 */
package com.hubspot.android.crm.companies.filter

import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.common.selection.SelectionFragment
import com.hubspot.android.crm.companies.R
import com.hubspot.util.FragmentParams
import kotlinx.parcelize.Parcelize

class CompanyFilterFragment : SelectionFragment<CompanyFilterViewModel>() {
    /**
     * Going through viewModelFactory lets Dagger supply the constructor arguments of
     * CompanyFilterViewModel.
     */
    override fun provideViewModel(): CompanyFilterViewModel
        = ViewModelProvider(this, viewModelFactory)[CompanyFilterViewModel::class.java]

    override val title get() = getString(R.string.crm_core_companies_filterTitle)

    override val noResultsFoundTitle get() = getString(R.string.crm_core_noFiltersFoundTitle)

    override fun isSearchEnabled() = true

    @Parcelize
    data class CompanyFilterBundle(
        val selectedSearchViewId: Int
    ): FragmentParams
}
