/*
 * Shows the contact sort picker using the shared selection screen. It provides the picker's view
 * model and title, turns search off and leaves the no-results title empty. It also defines the
 * parcelable parameter bundle that carries the currently selected sort id.
 */
package com.hubspot.android.crm.contacts.sort

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.common.selection.SelectionFragment
import com.hubspot.android.crm.contacts.R
import com.hubspot.util.FragmentParams

class ContactSortFragment : SelectionFragment<ContactSortViewModel>() {
    /**
     * Scoped to this fragment, so the same view model instance is returned for as long as the
     * fragment's store lives.
     */
    override fun provideViewModel(): ContactSortViewModel
        = ViewModelProvider(this, viewModelFactory).get(ContactSortViewModel::class.java)

    override val title: String
        get() = getString(R.string.crm_core_contacts_sortTitle)

    override fun isSearchEnabled(): Boolean
        = false

    override val noResultsFoundTitle: String
        get() = ""

    data class ContactSortBundle(val selectedSort: Int) : FragmentParams {

        override fun describeContents() = 0

        /**
         * Writes only the sort id, and createFromParcel reads that single int back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(selectedSort)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ContactSortBundle> {
                override fun createFromParcel(parcel: Parcel) = ContactSortBundle(parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<ContactSortBundle>(size)
            }
        }
    }
}
