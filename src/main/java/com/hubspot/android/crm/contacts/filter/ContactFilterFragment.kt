/*
 * Shows a searchable selection screen for contact filters, built on SelectionFragment, with a
 * ContactFilterViewModel created by the injected factory.
 */
package com.hubspot.android.crm.contacts.filter

import android.os.Parcelable

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.common.selection.SelectionFragment
import com.hubspot.android.crm.contacts.R
import com.hubspot.util.FragmentParams

import kotlinx.parcelize.Parcelize

class ContactFilterFragment : SelectionFragment<ContactFilterViewModel>() {

    /**
     * The provider is keyed to this fragment, so the same view model instance is returned while
     * the fragment's view model store lives.
     */
    override fun provideViewModel() =
        ViewModelProvider(this, viewModelFactory).get(ContactFilterViewModel::class.java)

    override val title get() = getString(R.string.crm_core_contacts_filterTitle)

    override val noResultsFoundTitle: String get() = getString(R.string.crm_core_noFiltersFoundTitle)

    override fun isSearchEnabled() = true

    /**
     * ContactFilterViewModelModule reads selectedSearchViewId from this bundle at injection;
     * Parcelize generates its Parcelable code.
     */
    @Parcelize
    data class ContactFilterBundle(val selectedSearchViewId: Int) : FragmentParams, Parcelable
}
