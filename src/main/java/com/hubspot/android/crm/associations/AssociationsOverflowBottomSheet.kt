/*
 * Shows a bottom sheet of overflow actions for one association, built from a ContentPresentation
 * passed in through fragment params by newInstance. The option list is built in onViewCreated.
 * Taps are forwarded to the target fragment, which onAttach casts to
 * OverflowBottomSheetOptionListener. The sheet itself never changes data: it only reports which
 * action was picked, together with the presentation it was given.
 */
package com.hubspot.android.crm.associations

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.hubspot.android.crm.associations.AssociationPresentation.ContentPresentation
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragment
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams

class AssociationsOverflowBottomSheet : OptionListBottomSheetDialogFragment(), OptionListBottomSheetDialogFragmentListener {

    data class OverflowParams(val contentPresentation: ContentPresentation) : FragmentParams {

        /**
         * The whole parcel layout is left to ContentPresentation, so CREATOR must read it back
         * with the matching parcelize creator and nothing else; both sides must stay symmetric.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            contentPresentation.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OverflowParams> {
                override fun createFromParcel(parcel: Parcel): OverflowParams {
                    return OverflowParams(parcelableCreator<ContentPresentation>().createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<OverflowParams?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    interface OverflowBottomSheetOptionListener {
        fun onChangeLabelSelected(contentPresentation: ContentPresentation)

        fun onChangePrimarySelected(contentPresentation: ContentPresentation, setAsPrimary: Boolean)

        fun onRemoveAssociationSelected(contentPresentation: ContentPresentation)
    }

    companion object {
        /**
         * Ids of the option items, matched in onActionButtonClicked; each must stay distinct
         * because dispatch is by id alone.
         */
        private const val EDIT_LABEL = 1L
        private const val MAKE_PRIMARY = 2L
        private const val DELETE_ASSOCIATION = 3L
        private const val ADD_LABEL = 4L
        private const val REMOVE_PRIMARY = 5L

        fun newInstance(presentation: ContentPresentation): AssociationsOverflowBottomSheet {
            return AssociationsOverflowBottomSheet().putParams(OverflowParams(presentation))
        }
    }

    private var onOptionSelectedListener: OverflowBottomSheetOptionListener? = null

    /**
     * Resolved on first access, so the params stored by newInstance must be present by the time
     * the view is built or an option is tapped.
     */
    private val contentPresentation: ContentPresentation by lazy {
        getParams<OverflowParams>().contentPresentation
    }

    override fun onDisabledButtonClicked(item: OptionListBottomSheetItem, index: Int) {
        // The qualified super is needed because more than one supertype supplies this member; it
        // picks the listener interface's version.
        super<OptionListBottomSheetDialogFragmentListener>.onDisabledButtonClicked(item, index)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If there is no target fragment, or it does not implement the listener, the cast throws
        // and the error is logged. The listener then stays null, and every tap in
        // onActionButtonClicked does nothing through the safe calls.
        try {
            onOptionSelectedListener = targetFragment as OverflowBottomSheetOptionListener
        } catch (e: Exception) {
            Logger.logException(
                    e, From.CRM,
                    "not instance of ${OverflowBottomSheetOptionListener::class.simpleName}"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListener(this)
        // listOfNotNull drops the primary option when addEditPrimary returns null, so the sheet
        // shows two or three items in the order label, primary, remove.
        setContent(listOfNotNull(
                addEditLabelsOption(),
                addEditPrimary(),
                OptionListBottomSheetItem(
                        DELETE_ASSOCIATION,
                        getString(R.string.crm_associations_overflow_removeAssociation),
                        iconResourceId = R.drawable.ic_close)
        ))
    }

    private fun addEditPrimary(): OptionListBottomSheetItem? {
        // Both variants are built, but the item is thrown away unless canChangePrimary holds. Only
        // the remove variant is gated by editPrimaryIsEnabled; make primary is always enabled.
        val item = if (contentPresentation.isPrimary) {
            OptionListBottomSheetItem(
                    REMOVE_PRIMARY,
                    getString(R.string.crm_associations_overflow_removePrimary),
                    iconResourceId = R.drawable.ic_company_2,
                    enabled = contentPresentation.editPrimaryIsEnabled)
        } else {
            OptionListBottomSheetItem(
                    MAKE_PRIMARY,
                    getString(R.string.crm_associations_overflow_makePrimary),
                    iconResourceId = R.drawable.ic_company_2)
        }
        return if (contentPresentation.canChangePrimary) item else null
    }

    private fun addEditLabelsOption() : OptionListBottomSheetItem {
        // A blank labelsDisplay means no labels yet, so Add is offered instead of Edit. Both share
        // the edit permission gate and lead to the same callback.
        return if (contentPresentation.labelsDisplay.isNotBlank()) {
            OptionListBottomSheetItem(
                    EDIT_LABEL,
                    getString(R.string.crm_associations_overflow_editLabel),
                    iconResourceId = R.drawable.ic_edit,
                    enabled = contentPresentation.hasLabelsEditPermission)
        } else {
            OptionListBottomSheetItem(
                    ADD_LABEL,
                    getString(R.string.crm_associations_overflow_addLabel),
                    iconResourceId = R.drawable.ic_edit,
                    enabled = contentPresentation.hasLabelsEditPermission)
        }
    }

    override fun onActionButtonClicked(it: OptionListBottomSheetItem, forwardType: Int) {
        // Ids not listed here fall through silently. The Boolean passed to onChangePrimarySelected
        // tells the listener whether to set or clear primary.
        when(it.id) {
            ADD_LABEL, EDIT_LABEL -> onOptionSelectedListener?.onChangeLabelSelected(contentPresentation)
            MAKE_PRIMARY -> onOptionSelectedListener?.onChangePrimarySelected(contentPresentation, true)
            REMOVE_PRIMARY -> onOptionSelectedListener?.onChangePrimarySelected(contentPresentation, false)
            DELETE_ASSOCIATION -> onOptionSelectedListener?.onRemoveAssociationSelected(contentPresentation)
        }
    }
}
