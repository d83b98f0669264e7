/*
 * Hosts the deal filter picker on the shared selection screen, giving its title and empty-result
 * text and turning search on.
 */
package com.hubspot.android.crm.deals.filter

import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.common.selection.SelectionFragment
import com.hubspot.android.crm.deals.R

class DealsFilterFragment : SelectionFragment<DealsFilterViewModel>() {

    /**
     * ViewModelProvider keeps one view model per fragment, so it survives configuration changes
     * instead of being rebuilt and reloading filters.
     */
    override fun provideViewModel(): DealsFilterViewModel
        = ViewModelProvider(this, viewModelFactory).get(DealsFilterViewModel::class.java)

    override val title: String get() {
        return getString(R.string.crm_core_deals_filterTitle)
    }

    override fun isSearchEnabled() = true

    override val noResultsFoundTitle: String get() = getString(R.string.crm_core_noFiltersFoundTitle)
}
