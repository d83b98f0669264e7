/*
 * Shows one category of CRM search results as a list, driven by a view model that this fragment
 * only observes and calls back into. After the session loads, the view model is created, the list
 * and the retry panel are set up, and four LiveData streams are observed: rows, zero state,
 * loading and spelling correction. The search type comes from the fragment's parcelled
 * CrmSearchListBundle. That type picks the empty-result title, body, illustration and retry
 * button, and whether item animations run. Taps on rows open record or task screens through the
 * injected navigator.
 */
package com.hubspot.crm.search.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.search.R
import com.hubspot.android.crm.search.databinding.FragmentCrmSearchListBinding
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.model.TaskDetailsData
import com.hubspot.crm.search.adapter.CrmSearchAdapter
import com.hubspot.crm.search.adapter.CrmSearchItem
import com.hubspot.crm.search.view.SpellingCorrectionSpannableString
import com.hubspot.crm.views.animation.fadeIn
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.FragmentParams
import com.hubspot.util.extensions.closeKeyboard
import com.hubspot.util.getParams
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.string.ViewString
import javax.inject.Inject

class CrmSearchListFragment : HsFragment<CrmSearchListViewModel>(R.layout.fragment_crm_search_list) {

    @Inject
    lateinit var crmNavigator: CrmNavigator

    @Inject
    lateinit var tasksFeature: TasksFeature

    /**
     * Lazy, so the arguments are read on first use and then cached for the fragment's lifetime.
     */
    private val crmSearchType: CrmSearchListType by lazy {
        getParams<CrmSearchListBundle>().type
    }

    private val binding: FragmentCrmSearchListBinding by autoCleared {
        FragmentCrmSearchListBinding.bind(requireView())
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Must be assigned before setUpRecyclerView, because the adapter's method references and
        // the observers below capture this viewModel instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CrmSearchListViewModel::class.java)

        setUpRecyclerView()
        setUpStatusPanel()

        viewModel.apply {
            listData.observe(viewLifecycleOwner, this@CrmSearchListFragment::handleListData)
            showEmptyState.observe(viewLifecycleOwner, this@CrmSearchListFragment::handleShowEmptyState)
            showLoading.observe(viewLifecycleOwner, this@CrmSearchListFragment::handleShowLoading)
            spellingCorrection.observe(viewLifecycleOwner, this@CrmSearchListFragment::handleSpellingCorrection)
        }
    }

    private fun setUpRecyclerView() {
        binding.crmSearchRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = CrmSearchAdapter().apply {
                // The view model is told about the click before any screen opens. The target is
                // chosen by the item's own type, not the fragment's, so rows in an ALL list each
                // open their own kind. Any type not listed here gives null, and nothing is
                // started.
                itemClickListener = { item, engagementId ->
                    viewModel.onItemClicked(item)

                    val intent = when (item.searchListType) {
                        // Contacts, companies, deals and tickets share one navigator call that
                        // differs only in the object type id. The engagementId is passed through
                        // unchanged.
                        CrmSearchListType.CONTACTS -> crmNavigator.getCrmRecordIntent(item.crmObjectId, CrmItemType.CONTACT.crmObjectTypeId, engagementId = engagementId)
                        CrmSearchListType.COMPANIES -> crmNavigator.getCrmRecordIntent(item.crmObjectId, CrmItemType.COMPANY.crmObjectTypeId, engagementId = engagementId)
                        CrmSearchListType.DEALS -> crmNavigator.getCrmRecordIntent(item.crmObjectId, CrmItemType.DEAL.crmObjectTypeId, engagementId = engagementId)
                        CrmSearchListType.TICKETS -> crmNavigator.getCrmRecordIntent(item.crmObjectId, CrmItemType.TICKET.crmObjectTypeId, engagementId = engagementId)
                        // Tasks open a task details screen instead, with the row's object id as
                        // taskId and global search as the source.
                        CrmSearchListType.TASKS -> crmNavigator.getTaskDetailsIntent(TaskDetailsData(
                            taskId = item.crmObjectId,
                            source = TasksFeature.TaskOverlaySource.GLOBAL_SEARCH
                        ))
                        else -> null
                    }

                    intent?.let { startActivity(intent) }
                }
                // These references bind to the viewModel that exists now, which is why it is
                // created before this setup runs.
                onViewAllClickListener = viewModel::onTypeSelected
                onRefreshClickListener = viewModel::onRefreshClicked
                trackResultIndexClickedListener = viewModel::trackResultClicked
                onSpellingCorrectionListener = viewModel::onSelectSpellingCorrection
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // The keyboard is closed only when the user starts dragging, not on flings or
                    // settling, so it stays out of the way of the results.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        this@CrmSearchListFragment.closeKeyboard()
                    }
                }
            })

            // For ALL and RECENT lists the item animator is removed, so list updates redraw
            // without animation.
            if (shouldDisableAnimations()) {
                itemAnimator = null
            }
        }
    }

    private fun setUpStatusPanel() {
        // The RECENT list gets no retry click handler. Its panel can still be shown by
        // updateStatusPanel on an empty list.
        if (crmSearchType == CrmSearchListType.RECENT) {
            return
        }

        // Retry asks for a refresh and hides the panel right away. It is shown again only if the
        // next list that arrives is empty.
        binding.statusPanel.setButtonClickListener {
            viewModel.onRefreshClicked()
            binding.statusPanel.isVisible = false
        }
    }

    private fun updateStatusPanel() {
        binding.statusPanel.isVisible = true
        // For example, TASKS with a local search gives the tasks illustration, the
        // unable-to-search-tasks title, a check-connection body and a retry button. CONTACTS
        // without a local search gives the contacts illustration and title, with no body and no
        // button.
        val config = StatusPanelView.StatusPanelConfig(
            iconResourceId = getNoResultsIllustration(),
            title = ViewString.RawString(getNoResultsFoundTitle()),
            body = getNoResultsBody(),
            button = getNoResultsButton()
        )
        binding.statusPanel.setup(config)
    }

    private fun handleListData(items: List<CrmSearchItem>) {
        (binding.crmSearchRecyclerView.adapter as CrmSearchAdapter).apply {
            data = items
            // The whole list is redrawn, since no diffing is done here.
            notifyDataSetChanged()
        }
        // An empty list updates and shows the panel here. Non-empty lists hide it.
        if (items.isEmpty()) {
            updateStatusPanel()
        } else {
            binding.statusPanel.isVisible = false
        }
    }

    private fun handleShowEmptyState(show: Boolean) {
        // Alpha is reset only on a hidden-to-shown change, so the view starts transparent before
        // fadeIn. A zero state that is already visible is not reset.
        if (binding.zeroState.visibility != View.VISIBLE && show) {
            binding.zeroState.alpha = 0f
        }

        binding.zeroState.isVisible = show

        if (show) {
            binding.zeroState.fadeIn()
        }
    }

    private fun handleShowLoading(show: Boolean) {
        if (show) {
            binding.loadingPanel.show()
        } else {
            binding.loadingPanel.isVisible = false
        }
    }

    private fun handleSpellingCorrection(data: OptionalRecord<CrmSearchItem.SpellingCorrectionData>) {
        // Visibility and text follow the same check. The else branch clears the text so an old
        // suggestion does not stay behind.
        binding.spellingCorrection.isVisible = data is OptionalRecord.Found
        if (data is OptionalRecord.Found) {
            // Tapping the suggestion calls the same view model method as the adapter's
            // onSpellingCorrectionListener.
            binding.spellingCorrection.text = SpellingCorrectionSpannableString(binding.spellingCorrection, data.value.spellingCorrection) {
                viewModel.onSelectSpellingCorrection(data.value.spellingCorrection)
            }
        } else {
            binding.spellingCorrection.text = null
        }
    }

    private fun getNoResultsFoundTitle(): String {
        // The local-search cases for TASKS and ACTIVITIES are checked first. Any other case falls
        // through to a title for each type, and RECENT gets an empty title.
        return when {
            viewModel.isLocalSearch && crmSearchType == CrmSearchListType.TASKS -> {
                getString(R.string.crm_search_unableToSearchTasks)
            }
            viewModel.isLocalSearch && crmSearchType == CrmSearchListType.ACTIVITIES -> {
                getString(R.string.crm_search_unableToSearchActivity)
            }
            else -> {
                when (crmSearchType) {
                    CrmSearchListType.ALL -> getString(R.string.crm_core_noResults)
                    CrmSearchListType.CONTACTS -> getString(R.string.crm_core_contacts_none)
                    CrmSearchListType.COMPANIES -> getString(R.string.crm_core_companies_none)
                    CrmSearchListType.DEALS -> getString(R.string.crm_core_deals_none)
                    CrmSearchListType.TICKETS -> getString(R.string.crm_core_tickets_none)
                    CrmSearchListType.RECENT -> ""
                    CrmSearchListType.TASKS -> getString(R.string.crm_core_tasks_none)
                    CrmSearchListType.ACTIVITIES -> getString(R.string.crm_core_engagements_noActivitiesFound)
                }
            }
        }
    }

    private fun getNoResultsBody(): ViewString? {
        // Only TASKS with a local search gets a body. ACTIVITIES with a local search gets a title
        // and a retry button but no body.
        return if (crmSearchType == CrmSearchListType.TASKS && viewModel.isLocalSearch) {
            ViewString.ResourceString(R.string.crm_search_checkConnection)
        } else {
            null
        }
    }

    private fun getNoResultsIllustration(): Int {
        return when (crmSearchType) {
            CrmSearchListType.ALL, CrmSearchListType.RECENT -> R.drawable.illustration_no_result
            CrmSearchListType.CONTACTS -> R.drawable.illustration_contacts
            CrmSearchListType.COMPANIES -> R.drawable.illustration_companies
            CrmSearchListType.DEALS -> R.drawable.illustration_deals
            CrmSearchListType.TICKETS -> R.drawable.illustration_tickets
            CrmSearchListType.TASKS -> R.drawable.illustration_tasks
            CrmSearchListType.ACTIVITIES -> R.drawable.illustration_activities
        }
    }

    private fun getNoResultsButton(): ViewString? {
        // A retry button appears only for TASKS or ACTIVITIES during a local search. In every
        // other case the panel has no button.
        return if ((crmSearchType == CrmSearchListType.TASKS || crmSearchType == CrmSearchListType.ACTIVITIES) && viewModel.isLocalSearch) {
            ViewString.ResourceString(R.string.common_ui_common_retry)
        } else {
            null
        }
    }

    /**
     * This when has no else, so adding a constant to CrmSearchListType fails to compile until it
     * is placed in one of these groups.
     */
    private fun shouldDisableAnimations(): Boolean {
        return when (crmSearchType) {
            CrmSearchListType.ALL, CrmSearchListType.RECENT -> true
            CrmSearchListType.CONTACTS,
            CrmSearchListType.COMPANIES,
            CrmSearchListType.DEALS,
            CrmSearchListType.TICKETS,
            CrmSearchListType.TASKS,
            CrmSearchListType.ACTIVITIES -> false
        }
    }

    /**
     * Parcels only the list type, which the fragment reads back through getParams.
     */
    data class CrmSearchListBundle(val type: CrmSearchListType) : FragmentParams {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the enum constant's name is written, and createFromParcel reads it back in the
            // same order.
            out.writeString(type.name)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * requires.
         */
        companion object CREATOR : Parcelable.Creator<CrmSearchListBundle> {
            override fun createFromParcel(parcel: Parcel): CrmSearchListBundle {
                // A missing string fails on the non-null assertion, and a name matching no
                // constant makes valueOf throw. Renaming a constant therefore breaks restoring
                // bundles written under the old name.
                return CrmSearchListBundle(CrmSearchListType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<CrmSearchListBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
