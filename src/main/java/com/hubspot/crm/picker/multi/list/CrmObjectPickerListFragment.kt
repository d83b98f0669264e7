/*
 * Shows one page of a CRM object picker: a paged list with sticky headers, holding records of a
 * single object type. The selection lives in a view model and is passed up to the parent picker
 * fragment. Params read from the fragment arguments set the object type, multi-select mode and
 * which items start selected or disabled. Once the session loads, the view model is created before
 * the RecyclerView and the cache-loading view are set up. After that, LiveData observers drive the
 * list contents, the selected ids, an empty or error status panel and a cache-loading cover. An
 * empty-state button can open a create screen, and the id it returns through onActivityResult is
 * added to the selection.
 */
package com.hubspot.crm.picker.multi.list

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.core.CREATE_COMPANY_REQUEST_CODE
import com.hubspot.android.crm.core.CREATE_CONTACT_REQUEST_CODE
import com.hubspot.android.crm.core.CREATE_CRM_OBJECT_REQUEST_CODE
import com.hubspot.android.crm.core.CREATE_DEAL_REQUEST_CODE
import com.hubspot.android.crm.core.FOUND_COMPANY_RESULT_CODE
import com.hubspot.android.crm.core.FOUND_CONTACT_RESULT_CODE
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.picker.R
import com.hubspot.android.crm.picker.databinding.FragmentCrmPickerListBinding
import com.hubspot.crm.picker.adapter.CrmObjectPickerAdapter
import com.hubspot.crm.picker.adapter.CrmObjectPickerViewData
import com.hubspot.crm.picker.multi.CrmObjectPickerFragment
import com.hubspot.crm.views.cacheloading.CachedContentLoadingView
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderCallbacks
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderDividerItem
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.string.ViewString
import javax.inject.Inject

// Default primary ID for the picker list params
private const val PRIMARY_ID = "34567"

/**
 * Fragment to handle a list of crm object to pick
 */
class CrmObjectPickerListFragment :
    HsFragment<CrmObjectPickerListViewModel>(R.layout.fragment_crm_picker_list) {

    /**
     * Built from requireView(), so it may only be read once the fragment's view exists.
     */
    private val binding by autoCleared { FragmentCrmPickerListBinding.bind(requireView()) }

    /**
     * Object type id string from the params. Each `when` below compares it against the CrmItemType
     * ids to choose icons, strings and create screens.
     */
    private val itemType by lazy {
        getParams<CrmObjectPickerListParams>().crmObjectTypeId
    }

    /**
     * Each of these lazy properties reads the fragment params on first access and caches the value
     * for the fragment's lifetime.
     */
    private val isMultiSelect by lazy {
        getParams<CrmObjectPickerListParams>().isMultiSelect
    }

    private val disablePreselectedItems by lazy {
        getParams<CrmObjectPickerListParams>().disablePreselectedItems
    }

    private val preSelectedItems by lazy {
        getParams<CrmObjectPickerListParams>().preSelectedItems
    }

    /**
     * Used only by navigateToCreateScreen to build create intents.
     */
    @Inject lateinit var crmNavigator: CrmNavigator

    override fun onSessionLoaded(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onSessionLoaded(view, savedInstanceState)

        // Must be assigned before setupRecyclerView, because the adapter's click listener is the
        // bound reference viewModel::onItemClicked. A bound reference reads viewModel at the
        // moment it is created.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[CrmObjectPickerListViewModel::class.java]

        setupRecyclerView()
        setupCacheLoading()

        // All observers use viewLifecycleOwner, so updates stop once the view is destroyed and
        // never reach a binding that no longer exists.
        viewModel.listData.observe(viewLifecycleOwner, ::handleListData)
        viewModel.selectedIds.observe(viewLifecycleOwner, ::handleSelectedIds)
        viewModel.showStatusPanel.observe(viewLifecycleOwner, ::handleShowStatusPanel)
        viewModel.showCacheLoadingCover.observe(viewLifecycleOwner, ::handleShowCacheLoadingCover)
        // This event's value is ignored; each emission just shows the error config of the
        // cache-loading view.
        viewModel.showCacheLoadingCoverError.observe(viewLifecycleOwner) {
            handleShowCacheLoadingCoverError()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Routes results from the create screens started in navigateToCreateScreen. Each request
        // code has its own handler because each screen returns the id under a different extra key
        // and result code.
        when (requestCode) {
            CREATE_CRM_OBJECT_REQUEST_CODE -> handleCrmObjectResult(resultCode, data)
            CREATE_DEAL_REQUEST_CODE -> handleDealResult(resultCode, data)
            CREATE_CONTACT_REQUEST_CODE -> handleContactResult(resultCode, data)
            CREATE_COMPANY_REQUEST_CODE -> handleCompanyResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Update the current search query for this page of the picker
     */
    fun updateSearchQuery(query: String) {
        // Only forwards the query; the new list arrives later through the listData observer.
        viewModel.updateQuery(query)
    }

    private fun setupRecyclerView() {
        // The adapter is created before the sticky-header decoration because that decoration takes
        // the adapter cast to StickyHeaderCallbacks. CrmObjectPickerAdapter must implement that
        // interface or the cast throws.
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)

            // Divider
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL,
                ),
            )

            // Adapter
            adapter = CrmObjectPickerAdapter(
                itemClickListener = viewModel::onItemClicked,
                isMultiSelect = isMultiSelect,
                disablePreselectedItems = disablePreselectedItems,
                preSelectedItems = preSelectedItems,
            )

            // Sticky headers
            addItemDecoration(StickyHeaderDividerItem(context, adapter as StickyHeaderCallbacks))
        }
    }

    /**
     * Retry puts the loading cover back right away, then asks the view model to retry. Later
     * showCacheLoadingCover or error events replace or hide the cover.
     */
    private fun setupCacheLoading() {
        binding.crmObjectPickerCachedContentLoadingView
            .retryButtonClickListener = {
                showCachedLoadingView()
                viewModel.onRetryCacheClicked()
            }
    }

    private fun handleListData(items: PagedList<CrmObjectPickerViewData>) {
        // The cast relies on setupRecyclerView having installed a CrmObjectPickerAdapter.
        binding.recyclerView.adapter.let { it as CrmObjectPickerAdapter }.submitList(items)
    }

    /**
     * Pushes the ids into the adapter so it can redraw selection state. It then reports them to
     * the parent keyed by itemType. The parent fragment must be a CrmObjectPickerFragment, or the
     * cast throws.
     */
    private fun handleSelectedIds(ids: List<Long>) {
        // For multi-selection and selection behaviour changes
        (binding.recyclerView.adapter as CrmObjectPickerAdapter).selectedIds = (ids)

        // Let the parent know of the ids that have changed
        (parentFragment as CrmObjectPickerFragment).setSelectedIds(itemType, ids)
    }

    /**
     * The `show` flag decides between rendering a panel config and hiding the panel.
     */
    private fun handleShowStatusPanel(data: CrmObjectPickerListViewModel.StatusPanelStatus) {
        if (data.show) {
            showStatusPanel(data)
        } else {
            binding.statusPanel.hide()
        }
    }

    /**
     * Accepts only FOUND_CONTACT_RESULT_CODE, not RESULT_OK. The id is always recorded under the
     * contact type, whatever this page's itemType is. -1 is the value getLongExtra returns when
     * the extra is absent.
     */
    private fun handleContactResult(
        resultCode: Int,
        data: Intent?,
    ) {
        if (resultCode == FOUND_CONTACT_RESULT_CODE && data != null) {
            val contactId =
                data.getLongExtra(
                    "CreateContactFragment.CONTACT_ID_EXTRA",
                    -1,
                )
            viewModel.addSelectedId(CrmItemType.CONTACT.crmObjectTypeId, contactId)
        }
    }

    /**
     * Same pattern as contacts: only FOUND_COMPANY_RESULT_CODE is accepted, and the id is recorded
     * under the company type.
     */
    private fun handleCompanyResult(
        resultCode: Int,
        data: Intent?,
    ) {
        if (resultCode == FOUND_COMPANY_RESULT_CODE && data != null) {
            val companyId =
                data.getLongExtra(
                    "CreateCompanyFragment.FOUND_COMPANY_ID",
                    -1,
                )
            viewModel.addSelectedId(CrmItemType.COMPANY.crmObjectTypeId, companyId)
        }
    }

    /**
     * Deal creation reports success with RESULT_OK and returns the new id under
     * SELECTED_ITEMS_RESULT.
     */
    private fun handleDealResult(
        resultCode: Int,
        data: Intent?,
    ) {
        if (resultCode == RESULT_OK && data != null) {
            val dealId =
                data.getLongExtra(
                    "SELECTED_ITEMS_RESULT",
                    -1,
                )
            viewModel.addSelectedId(CrmItemType.DEAL.crmObjectTypeId, dealId)
        }
    }

    /**
     * Generic result path, used for ticket creation. The object type comes from the intent itself,
     * and if that extra is missing the method returns without adding anything.
     */
    private fun handleCrmObjectResult(
        resultCode: Int,
        data: Intent?,
    ) {
        if (resultCode == RESULT_OK && data != null) {
            val crmObjectTypeId =
                data.getStringExtra("SELECTED_CRM_OBJECT_TYPE_ID")
                    ?: return
            val crmObjectId = data.getLongExtra("SELECTED_ITEMS_RESULT", -1)
            viewModel.addSelectedId(
                crmObjectTypeId,
                crmObjectId,
            )
        }
    }

    /**
     * For a success status, the create button appears only with no active query and with edit
     * permission. Example: hasQuery=false and hasEditPermission=true gives the type illustration,
     * the title and a create button. hasQuery=true gives the no-result illustration and no button.
     * Every other status uses ErrorStatusPanelConfig.
     */
    private fun showStatusPanel(statusPanelStatus: CrmObjectPickerListViewModel.StatusPanelStatus) {
        val config =
            when (statusPanelStatus) {
                is CrmObjectPickerListViewModel.StatusPanelStatus.StatusPanelSuccess -> {
                    val shouldShowCreateButton = !statusPanelStatus.hasQuery &&
                        statusPanelStatus.hasEditPermission
                    StatusPanelView.StatusPanelConfig(
                        iconResourceId = getStatusPanelIcon(!statusPanelStatus.hasQuery),
                        title = ViewString.ResourceString(getStatusPanelTitle()),
                    ).apply {
                        if (shouldShowCreateButton) {
                            button = ViewString.ResourceString(getStatusPanelCTA())
                            binding.statusPanel.setButtonClickListener { navigateToCreateScreen() }
                        }
                    }
                }
                else -> ErrorStatusPanelConfig
            }

        binding.statusPanel.show(config)
    }

    /**
     * Callers pass !hasQuery, so an active search always shows illustration_no_result. Without a
     * query, a known type gets its own illustration and any other type id gets
     * illustration_cobject.
     */
    @DrawableRes
    private fun getStatusPanelIcon(hasNoQuery: Boolean): Int {
        // When false, the no-result illustration is used; otherwise the illustration depends on the
        // item type.
        return if (!hasNoQuery) {
            R.drawable.illustration_no_result
        } else {
            when (itemType) {
                CrmItemType.CONTACT.crmObjectTypeId -> R.drawable.illustration_contacts
                CrmItemType.COMPANY.crmObjectTypeId -> R.drawable.illustration_companies
                CrmItemType.DEAL.crmObjectTypeId -> R.drawable.illustration_deals
                CrmItemType.TICKET.crmObjectTypeId -> R.drawable.illustration_tickets
                else -> R.drawable.illustration_cobject
            }
        }
    }

    /**
     * The title depends only on the object type, not on whether a query is active. Type ids
     * outside the four known types fall back to the generic no-results string.
     */
    @StringRes
    private fun getStatusPanelTitle(): Int {
        return when (itemType) {
            CrmItemType.CONTACT.crmObjectTypeId -> R.string.crm_core_contacts_none
            CrmItemType.COMPANY.crmObjectTypeId -> R.string.crm_core_companies_none
            CrmItemType.DEAL.crmObjectTypeId -> R.string.crm_core_deals_none
            CrmItemType.TICKET.crmObjectTypeId -> R.string.crm_core_tickets_none
            else -> R.string.crm_core_noResults
        }
    }

    /**
     * Button label for the empty state; type ids outside the four known types get the
     * custom-object label.
     */
    @StringRes
    private fun getStatusPanelCTA(): Int {
        return when (itemType) {
            CrmItemType.CONTACT.crmObjectTypeId -> R.string.crm_core_contacts_zeroStateCta
            CrmItemType.COMPANY.crmObjectTypeId -> R.string.crm_core_companies_zeroStateCta
            CrmItemType.DEAL.crmObjectTypeId -> R.string.crm_core_deals_zeroStateCta
            CrmItemType.TICKET.crmObjectTypeId -> R.string.crm_core_tickets_zeroStateCta
            else -> R.string.crm_core_custom_zeroStateCta
        }
    }

    /**
     * Shown both on retry and when the view model asks for the cover. The title is type-specific
     * and the subtitle is shared.
     */
    private fun showCachedLoadingView() {
        binding.crmObjectPickerCachedContentLoadingView
            .show(
                CachedContentLoadingView.Config.CacheLoading(
                    loadingTitle = getCacheLoadingTitle(),
                    loadingSubtitle = getString(R.string.crm_core_cacheSubtitle),
                ),
            )
    }

    private fun handleShowCacheLoadingCover(show: Boolean) {
        if (show) {
            showCachedLoadingView()
        } else {
            binding.crmObjectPickerCachedContentLoadingView.hide()
        }
    }

    private fun handleShowCacheLoadingCoverError() {
        binding.crmObjectPickerCachedContentLoadingView
            .show(
                CachedContentLoadingView.Config.CacheError(
                    errorTitle = getCacheLoadingError(),
                    errorSubtitle = getString(R.string.crm_core_tryAgain),
                ),
            )
    }

    /**
     * Returns an empty string for type ids outside the four known types.
     */
    private fun getCacheLoadingTitle(): String {
        return when (itemType) {
            CrmItemType.CONTACT.crmObjectTypeId ->
                getString(R.string.crm_core_contacts_cache_settingUp)
            CrmItemType.COMPANY.crmObjectTypeId ->
                getString(R.string.crm_core_companies_cache_loading)
            CrmItemType.DEAL.crmObjectTypeId -> getString(R.string.crm_core_deals_cache_settingUp)
            CrmItemType.TICKET.crmObjectTypeId ->
                getString(R.string.crm_core_tickets_cache_loading)
            else -> ""
        }
    }

    /**
     * Mirrors getCacheLoadingTitle with error strings, again returning an empty string for other
     * types.
     */
    private fun getCacheLoadingError(): String {
        return when (itemType) {
            CrmItemType.CONTACT.crmObjectTypeId ->
                getString(R.string.crm_core_contacts_cache_error)
            CrmItemType.COMPANY.crmObjectTypeId ->
                getString(R.string.crm_core_companies_cache_failed)
            CrmItemType.DEAL.crmObjectTypeId -> getString(R.string.crm_core_deals_cache_error)
            CrmItemType.TICKET.crmObjectTypeId ->
                getString(R.string.crm_core_tickets_cache_failed)
            else -> ""
        }
    }

    /**
     * Each request code here matches a branch in onActivityResult. Only the four listed types
     * launch a screen; any other type id matches no branch, so the click starts nothing. The
     * contact screen opens with the scanner on, import off and no record view on completion.
     */
    private fun navigateToCreateScreen() {
        when (itemType) {
            CrmItemType.DEAL.crmObjectTypeId ->
                startActivityForResult(
                    crmNavigator.getDealCreateIntent(),
                    CREATE_DEAL_REQUEST_CODE,
                )
            CrmItemType.COMPANY.crmObjectTypeId -> {
                startActivityForResult(
                    crmNavigator.getCompanyCreateIntent(),
                    CREATE_COMPANY_REQUEST_CODE,
                )
            }
            CrmItemType.CONTACT.crmObjectTypeId ->
                startActivityForResult(
                    crmNavigator.getContactCreateIntent(
                        enableImport = false,
                        enableScanner = true,
                        showRecordOnComplete = false,
                    ),
                    CREATE_CONTACT_REQUEST_CODE,
                )
            CrmItemType.TICKET.crmObjectTypeId ->
                startActivityForResult(
                    crmNavigator.getCrmObjectCreateIntent(CrmItemType.TICKET.crmObjectTypeId),
                    CREATE_CRM_OBJECT_REQUEST_CODE,
                )
        }
    }

    /**
     * Arguments for this fragment, written to a Parcel by hand. writeToParcel and createFromParcel
     * must keep the same field order. primaryId defaults to PRIMARY_ID when it is not given.
     */
    data class CrmObjectPickerListParams(
        val crmObjectTypeId: String,
        val preSelectedItems: List<Long>,
        val isMultiSelect: Boolean = true,
        val hidePreSelectedItems: Boolean,
        val disablePreselectedItems: Boolean,
        val primaryId: String? = PRIMARY_ID,
    ) : FragmentParams {
        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) = with(parcel) {
            writeString(crmObjectTypeId)
            // The list is written as its size followed by each long. Example: [7, 9] is written as
            // int 2, long 7, long 9, and the reader uses the 2 to read back exactly two longs.
            writeInt(preSelectedItems.size)
            preSelectedItems.forEach { parcel.writeLong(it) }
            // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (isMultiSelect) 1 else 0)
            writeInt(if (hidePreSelectedItems) 1 else 0)
            writeInt(if (disablePreselectedItems) 1 else 0)
            // primaryId may be null; Parcel.writeString accepts null and readString returns it as
            // null.
            writeString(primaryId)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CrmObjectPickerListParams> =
                object : Parcelable.Creator<CrmObjectPickerListParams> {
                    override fun createFromParcel(parcel: Parcel): CrmObjectPickerListParams {
                        // The `!!` holds for parcels produced by writeToParcel, which always
                        // writes the non-null crmObjectTypeId first.
                        val crmObjectTypeId = parcel.readString()
                        val preSelectedItemsSize = parcel.readInt()
                        val preSelectedItems = List(preSelectedItemsSize) { parcel.readLong() }
                        val isMultiSelect = parcel.readInt() != 0
                        val hidePreSelectedItems = parcel.readInt() != 0
                        val shouldDisablePreselectedItems = parcel.readInt() != 0
                        val primaryId = parcel.readString()

                        return CrmObjectPickerListParams(
                            crmObjectTypeId = crmObjectTypeId!!,
                            preSelectedItems = preSelectedItems,
                            isMultiSelect = isMultiSelect,
                            hidePreSelectedItems = hidePreSelectedItems,
                            disablePreselectedItems = shouldDisablePreselectedItems,
                            primaryId = primaryId,
                        )
                    }

                    // Standard Parcelable array factory; the entries start as null.
                    override fun newArray(size: Int): Array<CrmObjectPickerListParams?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
