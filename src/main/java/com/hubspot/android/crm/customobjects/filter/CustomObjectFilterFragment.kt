/*
 * Presents a searchable selection list of custom-object filters, using a view model obtained from
 * the injected factory and a title built from its params. CustomObjectFilterParams holds the
 * search view id, object type id and title.
 */
package com.hubspot.android.crm.customobjects.filter

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.common.selection.SelectionFragment
import com.hubspot.android.crm.customobjects.LocalizedStrings
import com.hubspot.android.crm.customobjects.R
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams

import kotlinx.parcelize.Parcelize

class CustomObjectFilterFragment : SelectionFragment<CustomObjectFilterViewModel>() {

    /**
     * Scoped to this fragment, so the same view model survives recreation.
     */
    override fun provideViewModel(): CustomObjectFilterViewModel = ViewModelProvider(
        this,
        viewModelFactory
    ).get(CustomObjectFilterViewModel::class.java)

    /**
     * Recomputed from the params on every read.
     */
    override val title: String get() {
        val params = getParams<CustomObjectFilterParams>()
        return LocalizedStrings.Crm.CustomObjects.Filter.title(params.title)
    }

    override val noResultsFoundTitle get() =  getString(R.string.crm_core_noFiltersFoundTitle)

    override fun isSearchEnabled() = true

    @Parcelize
    data class CustomObjectFilterParams(val selectedSearchViewId: Int, val crmObjectTypeId: String, val title: String) : FragmentParams
}
