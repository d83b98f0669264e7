/*
 * Shows a searchable sort selection screen on the shared selection fragment, with its view model
 * built by the injected factory.
 */
package com.hubspot.android.crm.customobjects.sort

import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.common.selection.SelectionFragment
import com.hubspot.android.crm.customobjects.LocalizedStrings
import com.hubspot.android.crm.customobjects.R
import com.hubspot.util.FragmentParams
import com.hubspot.util.params
import kotlinx.parcelize.Parcelize

class CustomObjectSortFragment : SelectionFragment<CustomObjectSortViewModel>() {

    /**
     * The provider is owned by this fragment, so the view model is scoped to the fragment.
     */
    override fun provideViewModel(): CustomObjectSortViewModel
        = ViewModelProvider(this, viewModelFactory).get(CustomObjectSortViewModel::class.java)

    override val noResultsFoundTitle: String
        get() = getString(R.string.crm_core_noSortsFoundTitle)

    override val title: String
        get() = LocalizedStrings.Crm.CustomObjects.Sort.title((params as CustomObjectSortParams).title)

    override fun isSearchEnabled(): Boolean
        = true

    @Parcelize
    data class CustomObjectSortParams(
        val selectedSort: Int,
        val crmObjectTypeId: String,
        val title: String
    ) : FragmentParams
}
