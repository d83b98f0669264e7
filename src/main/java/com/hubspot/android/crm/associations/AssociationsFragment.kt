/*
 * Shows a CRM record's associations in a list, wiring the list's callbacks to handlers in this
 * fragment and its display state to the view model's live data. The record's type id and id come
 * from the fragment's parcelable params. onSessionLoaded creates the view model before calling the
 * shared base class, then observes the view model's streams so each emission updates the list.
 * Associations are reloaded on every resume, on pull-to-refresh and on retry from the error panel.
 * A list click either opens a record, launches a multi-object picker to add associations, or
 * starts a separate activity listing all associations of one type.
 */
package com.hubspot.android.crm.associations

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.crm.associations.adapter.SectionAddButtonViewHolder
import com.hubspot.android.crm.associations.adapter.SectionContentViewHolder
import com.hubspot.android.crm.associations.adapter.SectionLoadMoreViewHolder
import com.hubspot.android.crm.associations.all.AssociationsViewAllFragment
import com.hubspot.android.crm.associations.common.AssociationsCommonFragment
import com.hubspot.android.crm.associations.databinding.FragmentAssociationsBinding
import com.hubspot.android.crm.core.PICKER_REQUEST_CODE
import com.hubspot.android.crm.core.integrations.bus.CrmRecordUpdateBus
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.util.FragmentParams
import com.hubspot.util.params
import com.hubspot.util.withParams
import com.xwray.groupie.Item
import javax.inject.Inject

class AssociationsFragment :
    AssociationsCommonFragment<AssociationsViewModel>(R.layout.fragment_associations) {
    @Inject
    lateinit var crmRecordUpdateBus: CrmRecordUpdateBus

    @Inject
    lateinit var monitor: AssociationsMonitor

    /**
     * Bound from the fragment's view on first use and cleared by autoCleared, so it may only be
     * read while a view exists, as in onSessionLoaded and the list callbacks.
     */
    private val binding: FragmentAssociationsBinding by autoCleared {
        FragmentAssociationsBinding.bind(requireView())
    }

    /**
     * The cast throws if the fragment was started with another params type; lazy keeps the first
     * value read.
     */
    override val crmObjectTypeId: String by lazy { (params as AssociationsParams).crmObjectTypeId }

    override val crmObjectId: Long by lazy { (params as AssociationsParams).crmObjectId }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        // Assigned before the base call so viewModel is already set while the base class runs its
        // own setup.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AssociationsViewModel::class.java)

        super.onSessionLoaded(view, savedInstanceState)

        associationsList.apply {
            recordCrmObjectTypeId = crmObjectTypeId
            onItemClicked = { onListItemClicked(it) }
            // The list reports (type id, object id, name, primary), and this lambda reorders them
            // into the handler's (object id, type id, primary, name) order.
            onAssociationDeleted = { objectTypeId, objectId, displayName, isPrimary ->
                onAssociationDeleted(objectId, objectTypeId, isPrimary, displayName)
            }
            onOverflowMenuClicked = { onOverFlowMenuClicked(it) }
            // The display name is dropped because changing the primary flag needs only the ids and
            // the flag.
            onAssociationPrimaryChanged = { objectTypeId, objectId, _, isPrimary ->
                onAssociationPrimaryChanged(objectId, objectTypeId, isPrimary)
            }
            onRecordNavigation = { crmObjectTypeId, crmObjectId -> navigateToRecord(crmObjectTypeId, crmObjectId) }
            setOnRefreshListener {
                viewModel.loadAssociations()
            }
        }

        with(viewModel) {
            associationsListLD.observe(viewLifecycleOwner,
                Observer {
                    // Multi-select is decided for this record's type paired with the company type,
                    // whatever section the items belong to.
                    associationsList.setAssociationItems(
                        it,
                        true,
                        viewModel.allowsMultiSelect(
                            crmObjectTypeId,
                            CrmItemType.COMPANY.crmObjectTypeId
                        )
                    )
                })
            objectTypeDefinitions.observe(
                viewLifecycleOwner,
                Observer { associationsList.associationsTypeDefinitions = it })
            // Each emission publishes a Unit event on the record update bus.
            updatePublisher.observe(viewLifecycleOwner,
                Observer { publishRequest() })
            canEditAssociations.observe(viewLifecycleOwner,
                Observer { associationsList.canEditAssociations = it })
            associationsCreated.observe(viewLifecycleOwner,
                associationsList::showAssociationCreated)
            showErrorPanel.observe(
                viewLifecycleOwner,
                Observer { associationsList.showErrorPanel(it) { onRetryLoadingContent() } })
            isLoading.observe(viewLifecycleOwner, associationsList::showLoading)
            onDeleteError.observe(viewLifecycleOwner, associationsList::showAssociationDeletedError)
        }
    }

    /**
     * Reloading here also covers returning from the picker or the view-all activity, so changes
     * made there show up.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadAssociations()
    }

    /**
     * A getter rather than a stored field, so each access reads the current binding instead of
     * holding a view past its lifecycle.
     */
    private val associationsList get() = binding.associationsList

    private fun onListItemClicked(item: Item<*>) {
        when (item) {
            is SectionContentViewHolder ->
                handleSectionContentNavigation(item)
            is SectionAddButtonViewHolder ->
                handleAddAssociationClicked(item.addButtonPresentation.crmObjectTypeId)
            is SectionLoadMoreViewHolder -> {
                // The view-all event records this record's type, the section's type key and the
                // section's total count before navigating.
                monitor.trackViewAll(
                    crmObjectTypeId,
                    item.getItemType().key,
                    item.getTotalAmount())
                // SimpleFragmentActivity attaches the fragment named under this extra key; its
                // params carry this record's id and type plus the section's type key.
                Intent(requireContext(), SimpleFragmentActivity::class.java)
                    .putExtra(
                        "fragment_class_name_to_attach",
                        AssociationsViewAllFragment::class.java.name
                    )
                    .withParams(
                        AssociationsViewAllFragment.AssociationsViewAllParams(
                            crmObjectId,
                            crmObjectTypeId,
                            item.getItemType().key
                        )
                    )
                    .also {
                        startActivity(it)
                    }
            }
        }
    }

    private fun publishRequest() {
        crmRecordUpdateBus.publish(Unit)
    }

    private fun onRetryLoadingContent() {
        viewModel.loadAssociations()
    }

    private fun handleAddAssociationClicked(itemTypeId: String) {
        // The picker is limited to the one clicked type and receives the ids already associated
        // for it, with multi-select decided by this record's type and the clicked type.
        val intent = crmNavigator.getCrmMultiObjectPickerIntent(
            listOf(itemTypeId),
            mapOf(itemTypeId to viewModel.getAssociationsIds(itemTypeId)),
            viewModel.allowsMultiSelect(crmObjectTypeId, itemTypeId),
            false,
            true
        )
        // Request code for the multi-object picker result
        startActivityForResult(intent, PICKER_REQUEST_CODE)
    }

    /**
     * Parcelable is written by hand: createFromParcel reads a long, then a string, in the same
     * order writeToParcel writes them, so both must change together, and a null type id fails on
     * the non-null assertion.
     */
    data class AssociationsParams(val crmObjectId: Long, val crmObjectTypeId: String) :
        FragmentParams {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AssociationsParams> {
                override fun createFromParcel(source: Parcel): AssociationsParams {
                    return AssociationsParams(source.readLong(), source.readString()!!)
                }

                override fun newArray(size: Int): Array<AssociationsParams?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Returns 0 because the params hold only a long and a string.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeLong(crmObjectId)
            writeString(crmObjectTypeId)
        }
    }
}
