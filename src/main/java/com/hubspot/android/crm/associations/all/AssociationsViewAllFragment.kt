/*
 * Shows every record of one associated object type linked to a single CRM record, with search,
 * pull-to-refresh, adding, deleting, primary toggling and navigation. Fragment params supply the
 * record id, its type id and the associated type id. onSessionLoaded creates the view model and
 * routes the list view's callbacks to the base-class handlers. It then observes the view model's
 * LiveData to push loading, error, item, permission and type-definition state into the list and
 * toolbar. Loads start from onResume, pull-to-refresh and retry, and search text goes to
 * viewModel.onSearchChanged.
 */
package com.hubspot.android.crm.associations.all

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.crm.associations.AssociationsListView
import com.hubspot.android.crm.associations.AssociationsOverflowBottomSheet
import com.hubspot.android.crm.associations.R
import com.hubspot.android.crm.associations.adapter.SectionAddButtonViewHolder
import com.hubspot.android.crm.associations.adapter.SectionContentViewHolder
import com.hubspot.android.crm.associations.common.AssociationsCommonFragment
import com.hubspot.android.crm.associations.databinding.FragmentAssociationsViewAllBinding
import com.hubspot.android.crm.core.PICKER_REQUEST_CODE
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.uicomponents.search.VoiceSearchHelper
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.string.ViewString
import com.xwray.groupie.Item
import java.util.Locale

class AssociationsViewAllFragment : AssociationsCommonFragment<AssociationsViewAllViewModel>(R.layout.fragment_associations_view_all), AssociationsOverflowBottomSheet.OverflowBottomSheetOptionListener {

    /**
     * Built from requireView() on first access, so it must not be read before the view exists.
     */
    private val binding by autoCleared { FragmentAssociationsViewAllBinding.bind(requireView()) }

    /**
     * Read lazily from the fragment's arguments; the same params object also supplies the two type
     * ids below.
     */
    override val crmObjectId: Long by lazy {
        getParams<AssociationsViewAllParams>().crmObjectId
    }

    override val crmObjectTypeId by lazy {
        getParams<AssociationsViewAllParams>().crmObjectTypeId
    }

    private val associatedItemTypeId by lazy {
        getParams<AssociationsViewAllParams>().associatedCrmObjectTypeId
    }

    /**
     * Created when the fragment is constructed; the search bar and onActivityResult both use this
     * one instance.
     */
    private val voiceSearchHelper = VoiceSearchHelper.FragmentVoiceSearchHelper(this)
    private val associationsList: AssociationsListView get() = binding.associationsList

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(AssociationsViewAllViewModel::class.java)
        // Stored on the fragment before the super call, so the base onSessionLoaded runs with the
        // view model already set.
        this.viewModel = viewModel
        super.onSessionLoaded(view, savedInstanceState)

        associationsList.recordCrmObjectTypeId = associatedItemTypeId
        associationsList.onItemClicked = { onListItemClicked(it) }
        // The list reports (crmObjId, assocId, name, isPrimary), but the handler takes (assocId,
        // crmObjId, isPrimary, name), so the lambda reorders the arguments.
        associationsList.onAssociationDeleted = { crmObjId, assocId, name, isPrimary -> onAssociationDeleted(assocId, crmObjId, isPrimary, name) }
        associationsList.onOverflowMenuClicked = { onOverFlowMenuClicked(it) }
        // The list's third argument is dropped; only the type id, association id and new primary
        // flag are passed on.
        associationsList.onAssociationPrimaryChanged = { crmObjectTypeId, assocId, _, primary -> onAssociationPrimaryChanged(assocId, crmObjectTypeId, primary) }
        associationsList.onRecordNavigation = { crmId, assocId -> navigateToRecord(crmId, assocId) }
        associationsList.setOnRefreshListener {
            viewModel.loadAssociations()
        }

        setupToolbar()
        setUpSearch()

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            associationsList.showLoading(isLoading)
        }

        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            associationsList.showErrorPanel(isError) { onRetryLoadingContent() }
        }

        // The multi-select flag passed here is computed for this record's type paired with the
        // company type id, whatever the associated type is.
        viewModel.associationsListLD.observe(viewLifecycleOwner) { items ->
            associationsList
                .setAssociationItems(
                    items,
                    true,
                    viewModel.allowsMultiSelect(crmObjectTypeId, CrmItemType.COMPANY.crmObjectTypeId)
                )
        }

        viewModel.associationsCreated.observe(viewLifecycleOwner) { associationsList.showAssociationCreated(it) }
        viewModel.canEditAssociations.observe(viewLifecycleOwner) { associationsList.canEditAssociations = it }
        viewModel.onDeleteError.observe(viewLifecycleOwner) { associationsList.showAssociationDeletedError(it) }

        // The count in the title is refreshed only when type definitions are emitted, using the
        // ids the view model holds at that moment.
        viewModel.objectTypeDefinitions.observe(viewLifecycleOwner) {
            associationsList.associationsTypeDefinitions = it
            updateToolbarTitle()
        }
    }

    /**
     * Parcelled as a long followed by two strings; createFromParcel must read them in that same
     * order, and readString()!! throws if either string was written as null.
     */
    data class AssociationsViewAllParams(val crmObjectId: Long, val crmObjectTypeId: String, val associatedCrmObjectTypeId: String) : FragmentParams {
        companion object CREATOR : Parcelable.Creator<AssociationsViewAllParams> {
            override fun createFromParcel(parcel: Parcel) =
                AssociationsViewAllParams(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<AssociationsViewAllParams>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(crmObjectId)
            parcel.writeString(crmObjectTypeId)
            parcel.writeString(associatedCrmObjectTypeId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // handleVoiceSearchResult returns true when it consumed the result; only results it did
        // not consume, such as those for PICKER_REQUEST_CODE, reach the base class.
        if (!voiceSearchHelper.handleVoiceSearchResult(data, requestCode, resultCode)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made in the picker or on a record screen show up on
        // return.
        viewModel.loadAssociations()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            // Starts as the plural name only; updateToolbarTitle later appends the count.
            title = associationsList.recordPluralName
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
    }

    private fun updateToolbarTitle() {
        val associationsCount = viewModel.getAssociationsIds(associatedItemTypeId).size
        // For example, with three associated ids and the plural "Contacts", the title becomes
        // "Contacts (3)".
        binding.toolbar.title = "${associationsList.recordPluralName} ($associationsCount)"
    }

    private fun setUpSearch() {
        // Custom objects get the generic search string followed by the lowercased plural name.
        // Other types map through toLocalizedHint, and find(...)!! throws if the type id matches
        // no CrmItemType.
        val hint = if (CrmItemType.isCustomObject(associatedItemTypeId)) {
            "${getString(R.string.common_ui_common_search)} ${associationsList.recordPluralName.lowercase(Locale.getDefault())}"
        } else {
            toLocalizedHint(CrmItemType.find(associatedItemTypeId)!!).toString(requireContext())
        }
        binding.searchBar.apply {
            this.hint = hint
            showVoiceSearch = true
            voiceSearchHelper = this@AssociationsViewAllFragment.voiceSearchHelper
            inputChangeAction = { viewModel.onSearchChanged(it) }
        }
    }

    private fun onRetryLoadingContent() {
        viewModel.loadAssociations()
    }

    private fun onListItemClicked(item: Item<*>) {
        // Clicks on any other item type are ignored.
        if (item is SectionContentViewHolder) {
            handleSectionContentNavigation(item)
        } else if (item is SectionAddButtonViewHolder) {
            handleAddAssociationClicked(item.addButtonPresentation.crmObjectTypeId)
        }
    }

    private fun handleAddAssociationClicked(itemTypeId: String) {
        // The picker receives the ids already associated for this type under that type's key. Its
        // result returns with PICKER_REQUEST_CODE and is handled by the base class through
        // onActivityResult.
        startActivityForResult(
            crmNavigator
                .getCrmMultiObjectPickerIntent(
                    listOf(itemTypeId),
                    mapOf(itemTypeId to viewModel.getAssociationsIds(itemTypeId)),
                    viewModel.allowsMultiSelect(crmObjectTypeId, itemTypeId),
                    false,
                    true
                ),
            PICKER_REQUEST_CODE
        )
    }

    /**
     * Because this when is an expression without else, it must cover every CrmItemType value, so
     * any new enum value needs a hint string here.
     */
    private fun toLocalizedHint(type: CrmItemType) = when (type) {
        CrmItemType.CONTACT -> ViewString.ResourceString(R.string.crm_associations_searchHint_contact)
        CrmItemType.COMPANY -> ViewString.ResourceString(R.string.crm_associations_searchHint_company)
        CrmItemType.DEAL -> ViewString.ResourceString(R.string.crm_associations_searchHint_deal)
        CrmItemType.TICKET -> ViewString.ResourceString(R.string.crm_associations_searchHint_ticket)
    }
}
