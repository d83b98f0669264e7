/*
 * Shows a bottom sheet with two actions, edit and delete, for one CRM property, and reports the
 * choice to the fragment that set it as its target. newInstance stores the property name and the
 * translated label as params. The lazy fields read them back after the fragment is created, and
 * onViewCreated builds both items from the label. When an item is tapped, its id decides which
 * listener method receives the property name.
 */
package com.hubspot.android.crm.properties.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View

import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.properties.LocalizedStrings
import com.hubspot.android.crm.properties.R
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragment
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams

import kotlinx.android.parcel.Parcelize

/**
 * Bottom sheet dialog for showing property actions.
 */
class PropertyActionsBottomSheet : OptionListBottomSheetDialogFragment(), OptionListBottomSheetDialogFragmentListener {

    // region fields
    private val label: String by lazy {
        // Read lazily, so the params stored by newInstance are read only on first use, which is
        // when onViewCreated builds the items.
        getParams<OverflowParams>().label
    }
    /**
     * The raw property name, not the translated label, is what the listener receives.
     */
    private val name: String by lazy {
        getParams<OverflowParams>().property
    }
    /**
     * Stays null when the target fragment is missing or does not implement the interface; taps are
     * then dropped by the safe calls in onActionButtonClicked.
     */
    private var onOptionSelectedListener: OverflowBottomSheetOptionListener? = null
    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A null targetFragment also fails this cast and lands in the catch, so the sheet
            // still opens but has no listener.
            onOptionSelectedListener = targetFragment as OverflowBottomSheetOptionListener
        } catch (cce: Exception) {
            Logger.logException(cce, From.CRM, "not instance of ${OverflowBottomSheetOptionListener::class.simpleName}")
        }
    }

    // region overrides

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment as its own listener so item taps arrive in
        // onActionButtonClicked.
        setListener(this)
        // Both getters return non-null items, so the sheet always lists edit first, then delete.
        setContent(listOfNotNull(editAction, deleteAction))
    }

    override fun onActionButtonClicked(it: OptionListBottomSheetItem, forwardType: Int) {
        // Ids other than the two constants match no branch and trigger no call.
        when (it.id) {
            EDIT_PROPERTY -> {
                onOptionSelectedListener?.onPropertyEditSelected(name)
            }
            DELETE_PROPERTY -> {
                onOptionSelectedListener?.onPropertyDeleteSelected(name)
            }
        }
    }
    // endregion

    // region Helpers
    private val editAction: OptionListBottomSheetItem
        get() = OptionListBottomSheetItem(
                EDIT_PROPERTY,
                LocalizedStrings.Crm.Properties.editProperty(label),
                null,
                R.drawable.ic_edit,
                true,
                false
        )
    /**
     * Like editAction, this builds a new item on every access, here with the delete text and the
     * close icon.
     */
    private val deleteAction: OptionListBottomSheetItem
        get() = OptionListBottomSheetItem(
                DELETE_PROPERTY,
                LocalizedStrings.Crm.Properties.deleteProperty(label),
                null,
                R.drawable.ic_close,
                true,
                false
        )
    // endregion


    // region Data classes
    /**
     * Fragment params.
     *
     * @property property name of the property.
     * @property label friendly name of the property from translations.
     */
    @Parcelize
    data class OverflowParams(
            val property: String,
            val label: String
    ) : FragmentParams
    // endregion

    // region Interfaces
    /**
     * Listener for the property actions chosen in [PropertyActionsBottomSheet].
     */
    interface OverflowBottomSheetOptionListener {
        fun onPropertyEditSelected(property: String)
        fun onPropertyDeleteSelected(property: String)
    }
    // endregion

    // region Companion
    companion object {
        /**
         * Item ids matched in onActionButtonClicked; they only need to differ from each other.
         */
        private const val EDIT_PROPERTY: Long = 1
        private const val DELETE_PROPERTY: Long = 2

        /**
         * Creates a new fragment instance of [PropertyActionsBottomSheet].
         *
         * @param property the property we want to edit.
         * @return a new instance of the [PropertyActionsBottomSheet].
         */
        fun newInstance(property: CrmObjectProperty): PropertyActionsBottomSheet {
            // The label is translated once, here, before it is stored, so both action texts show
            // the translated name.
            return PropertyActionsBottomSheet().putParams(
                    OverflowParams(property.name, PropertyTranslations.getPropertyTranslation(property.label))
            )
        }
    }
    // endregion
}
