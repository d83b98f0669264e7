/*
 * Bottom sheet that lists a CRM object's phone numbers, built on the shared option-list sheet.
 * newInstance stores the object id, type id and optional forward action as a parcelable params
 * bundle. onAttach injects the view model and that bundle, and onViewCreated observes the view
 * model's LiveData. Loaded items fill the list, while a load failure closes the sheet and shows a
 * toast.
 */
package com.hubspot.crm.views.bottomsheet.contacts

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragment
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import com.hubspot.util.FragmentParams
import com.hubspot.util.putParams

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

@Suppress("LateinitVariable") // injected in onAttach
class PhoneNumberPickerBottomSheetFragment : OptionListBottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            crmObjectId: Long,
            crmObjectTypeId: String,
            forwardAction: ForwardAction? = null
        ): PhoneNumberPickerBottomSheetFragment {
            return PhoneNumberPickerBottomSheetFragment().putParams(
                PhoneNumberPickerBottomSheetBundle(crmObjectId, crmObjectTypeId, forwardAction)
            )
        }
    }

    @Inject
    lateinit var viewModel: PhoneNumberPickerViewModel

    @Inject
    lateinit var params: PhoneNumberPickerBottomSheetBundle

    /**
     * A missing forward action falls back to CALL, so the base sheet receives 0 in that case.
     */
    override val forwardType: Int get() = params.forwardAction?.rawValue ?: ForwardAction.CALL.rawValue

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before the base
        // class can read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed rather
        // than the fragment.
        viewModel.observeBottomSheetContent.observe(
            viewLifecycleOwner,
            Observer { handleOnContentReceived(it) }
        )

        viewModel.observeBottomSheetContentFailure.observe(
            viewLifecycleOwner,
            Observer { handleFailedToLoad() }
        )
    }

    private fun handleOnContentReceived(result: List<OptionListBottomSheetItem>) {
        setContent(result)
    }

    private fun handleFailedToLoad() {
        // dismissAllowingStateLoss lets the sheet close even after its state has been saved.
        dismissAllowingStateLoss()
        Toast.makeText(activity, "Error loading phone numbers.", Toast.LENGTH_SHORT).show()
    }

    data class PhoneNumberPickerBottomSheetBundle(
        val crmObjectId: Long,
        val crmObjectTypeId: String,
        val forwardAction: ForwardAction?
    ) : FragmentParams, Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeLong(crmObjectId)
            writeString(crmObjectTypeId)
            // Writes a presence flag, then the enum name only when an action exists; for example,
            // TEXT writes 1 followed by "TEXT", and null writes just 0.
            if (forwardAction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(forwardAction.name)
            }
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<PhoneNumberPickerBottomSheetBundle> = object : Parcelable.Creator<PhoneNumberPickerBottomSheetBundle> {
                // Reads the fields in the exact order writeToParcel wrote them, and the flag
                // decides whether an action name follows.
                override fun createFromParcel(parcel: Parcel): PhoneNumberPickerBottomSheetBundle = parcel.run {
                    PhoneNumberPickerBottomSheetBundle(
                        readLong(),
                        readString()!!,
                        when (readInt()) {
                            0 -> null
                            else -> ForwardAction.valueOf(readString()!!)
                        }
                    )
                }

                override fun newArray(size: Int): Array<PhoneNumberPickerBottomSheetBundle?> = arrayOfNulls(size)
            }
        }
    }
}
