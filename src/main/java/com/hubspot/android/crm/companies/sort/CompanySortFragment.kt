/*
 * Selection screen where the user picks a company sort order, with search turned off. It gets
 * CompanySortViewModel through viewModelFactory and supplies only the title, while
 * SelectionFragment drives the rest. CompanySortBundle carries the currently selected sort index
 * as a Parcelable.
 */
package com.hubspot.android.crm.companies.sort

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.common.selection.SelectionFragment
import com.hubspot.android.crm.companies.R
import com.hubspot.util.FragmentParams

class CompanySortFragment : SelectionFragment<CompanySortViewModel>() {

    override fun provideViewModel(): CompanySortViewModel {
        // The view model is scoped to this fragment, so the same instance is returned while the
        // fragment lives.
        return ViewModelProvider(this, viewModelFactory)[CompanySortViewModel::class.java]
    }

    override val title: String get() {
        return getString(R.string.crm_core_companies_sortTitle)
    }

    override val noResultsFoundTitle: String get() {
        return ""
    }

    override fun isSearchEnabled(): Boolean {
        return false
    }

    data class CompanySortBundle(val selectedSort: Int) : FragmentParams, Parcelable {

        /**
         * Reads back the single int that writeToParcel writes, so the read and write order must
         * stay the same.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(selectedSort)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds a Parcelable's creator through the static CREATOR field, which this named
         * companion provides.
         */
        companion object CREATOR : Parcelable.Creator<CompanySortBundle> {
            override fun createFromParcel(parcel: Parcel): CompanySortBundle {
                return CompanySortBundle(parcel)
            }

            override fun newArray(size: Int): Array<CompanySortBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
