package com.hubspot.android.crm.deals.filter

import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.common.selection.SelectionFragment
import com.hubspot.android.crm.deals.R

class DealsFilterFragment : SelectionFragment<DealsFilterViewModel>() {

    /**
     * Looked up on each access; ViewModelProvider returns the same instance stored for this
     * fragment.
     */
    override val viewModel: DealsFilterViewModel
        get() = ViewModelProvider(this, viewModelFactory).get(DealsFilterViewModel::class.java)

    override fun getTitle(): String {
        return getString(R.string.crm_core_deals_filterTitle)
    }

    override fun isSearchEnabled() = true

    override fun getNoResultsFoundTitle(): String = getString(R.string.crm_core_noFiltersFoundTitle)
}
