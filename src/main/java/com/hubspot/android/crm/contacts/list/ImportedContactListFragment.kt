/*
 * Shows a searchable, paged list of the contacts that belong to one import, with an empty-state
 * panel when nothing matches. onSessionLoaded gets the view model and then wires the toolbar,
 * search bar, recycler view, list observation and status panel. Search text goes to the view model
 * through onQueryChanged, and each paged list it publishes is handed to the ContactsAdapter. Voice
 * search results come back through onActivityResult and are offered to the helper first. Tapping a
 * row opens that contact's record.
 */
package com.hubspot.android.crm.contacts.list

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.contacts.R
import com.hubspot.android.crm.contacts.databinding.FragmentImportedContactsListBinding
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderCallbacks
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderDividerItem
import com.hubspot.uicomponents.search.VoiceSearchHelper
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.FragmentParams
import com.hubspot.util.string.ViewString
import javax.inject.Inject

class ImportedContactListFragment :
    HsFragment<ImportedContactListViewModel>(R.layout.fragment_imported_contacts_list) {

    /**
     * writeToParcel and CREATOR must read and write the same fields in the same order; today that
     * is the single importId long, so any new field needs both sides updated.
     */
    data class ImportedContactListParams(val importId: Long) : FragmentParams, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(importId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ImportedContactListParams> {
                override fun createFromParcel(parcel: Parcel): ImportedContactListParams {
                    return ImportedContactListParams(parcel.readLong())
                }

                override fun newArray(size: Int): Array<ImportedContactListParams?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Inject
    lateinit var crmNavigator: CrmNavigator

    /**
     * Built from requireView(), so it can only be first read once the fragment's view exists.
     */
    private val binding by autoCleared { FragmentImportedContactsListBinding.bind(requireView()) }
    /**
     * Created with the fragment itself so that it can launch the voice prompt whose result later
     * reaches onActivityResult.
     */
    private val importedContactsVoiceSearchHelper = VoiceSearchHelper.FragmentVoiceSearchHelper(this)

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Must be assigned before setupSearch and observeListData, because the search callback and
        // the observer both use viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ImportedContactListViewModel::class.java)
        setupToolbar()
        setupSearch()
        // The loading panel is shown before observation starts, so the first list emission is what
        // hides it.
        binding.importedContactsLoadingPanel.show()
        setupRecyclerView()
        observeListData()
        setupStatusPanel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper gets the result first, and only results it reports as unhandled reach the
        // superclass.
        importedContactsVoiceSearchHelper
            .handleVoiceSearchResult(data, requestCode, resultCode)
            .also { handled ->
                if (!handled) {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
    }

    private fun setupToolbar() {
        binding.importedContactsToolbar.setNavigationOnClickListener { requireActivity().finish() }
    }

    private fun setupSearch() {
        val searchHint = getString(R.string.common_ui_common_search)
        // The same hint text serves as the voice prompt and the search bar placeholder.
        importedContactsVoiceSearchHelper.initiateVoiceSearchPrompt = (searchHint)
        // The search bar binding is nullable, so a layout without it simply has no search; the
        // voice prompt hint is still set.
        binding.importedContactsSearchBar?.run {
            hint = (searchHint)
            showVoiceSearch = (true)
            voiceSearchHelper = (importedContactsVoiceSearchHelper)
            // Every text change is forwarded; the view model debounces it.
            inputChangeAction = { viewModel.onQueryChanged(it) }
        }
    }

    private fun setupRecyclerView() {
        binding.importedContactListRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ContactsAdapter(context) { onContactClicked(it) }
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            // The adapter is cast to StickyHeaderCallbacks, so ContactsAdapter must implement that
            // interface or this cast throws.
            addItemDecoration(
                StickyHeaderDividerItem(context, adapter as StickyHeaderCallbacks)
            )
        }
    }

    private fun setupStatusPanel() {
        binding.importedContactListStatusPanelView.setup(
            StatusPanelView.StatusPanelConfig(
                iconResourceId = R.drawable.illustration_contacts,
                title = ViewString.ResourceString(R.string.crm_core_contacts_none),
                button = null
            )
        )
    }

    private fun onContactClicked(crmObjectId: Long) {
        // Opens the record by pairing the contact's id with the contact object type id.
        startActivity(
            crmNavigator.getCrmRecordIntent(
                crmObjectId,
                CrmItemType.CONTACT.crmObjectTypeId
            )
        )
    }

    private fun observeListData() {
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed while the
        // fragment remains.
        viewModel.observeListData().observe(viewLifecycleOwner) { contacts ->
            (binding.importedContactListRecyclerView.adapter as? ContactsAdapter)?.submitList(contacts)
            // Hidden on every emission, including empty lists, so loading never stays visible once
            // any result arrives.
            binding.importedContactsLoadingPanel.hide()
            if (contacts.isEmpty()) {
                binding.importedContactListStatusPanelView.show()
            } else {
                binding.importedContactListStatusPanelView.hide()
            }
        }
    }
}
