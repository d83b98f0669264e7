/*
 * Shows one pipeline stage's deals as a paged list with sticky headers, a loading panel and an
 * empty-state panel. The stage comes from params attached to the fragment, and its id keys the
 * view model, so each stage keeps its own. Item updates fill the adapter, restore any saved scroll
 * position once and hide the status panel. The stage name fills the empty-state text. Scrolling
 * near the end asks the view model for the next page, and tapping a deal opens its CRM record.
 */
package com.hubspot.android.crm.deals.list

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.deals.LocalizedStrings
import com.hubspot.android.crm.deals.R
import com.hubspot.android.crm.deals.databinding.FragmentDealsListBinding
import com.hubspot.android.crm.deals.list.adapter.DealListAdapter
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.uicomponents.list.stickyheader.StickyHeadersLinearLayoutManager
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.scrolling.EndlessRecyclerViewScrollListener
import com.hubspot.util.string.ViewString

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class DealsListFragment : HsFragment<DealsListViewModel>(R.layout.fragment_deals_list) {

    @Inject
    lateinit var crmGatesRepository: CrmGatesRepository
    @Inject
    lateinit var crmNavigator: CrmNavigator

    /**
     * Holds the layout manager state read from a saved bundle until the first item list arrives,
     * so the restore applies to a filled list. It is then cleared.
     */
    private var lastLayoutManagerState: Parcelable? = null

    /**
     * Bound lazily from requireView(), so it can only be used while the fragment has a view.
     */
    private val binding: FragmentDealsListBinding by autoCleared { FragmentDealsListBinding.bind(requireView()) }

    /**
     * Attached by the integration's getDealsListFragment and read back in onSessionLoaded.
     */
    @Parcelize
    data class DealsListParams(val stageId: String, val stageName: String) : FragmentParams, Parcelable

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        lastLayoutManagerState = savedInstanceState?.getParcelable(LAYOUT_MANAGER_STATE)
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // The cast throws if the fragment was given params of another type.
        val stageId = (getParams() as DealsListParams).stageId
        // One view model per stage, keyed by the stage id
        viewModel = ViewModelProvider(this, viewModelFactory).get(stageId, DealsListViewModel::class.java)

        binding.dealsListRecyclerView.run {
            val layoutManager = StickyHeadersLinearLayoutManager<DealListAdapter>(requireContext())
            this.layoutManager = layoutManager
            // Only the deal id from the click callback is used; the second argument is ignored.
            this.adapter = DealListAdapter { dealId, _ ->
                navigateToCrmRecord(dealId)
            }
            // Each page number the listener reports is passed straight to the view model's
            // loadMore.
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager, 10) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    viewModel.loadMore(page)
                }
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeDealListItems()
        observeShowEmptyState()
        observeStageName()
        observeIsLoading()
    }

    private fun observeDealListItems() {
        viewModel.observeDealListItems().observe(viewLifecycleOwner) { items ->
            binding.dealsListRecyclerView.adapter.apply {
                (this as? DealListAdapter)?.setDeals(items)
            }

            // Restoring only once means later item updates, such as newly loaded pages, do not
            // jump the scroll position back.
            lastLayoutManagerState?.let {
                binding.dealsListRecyclerView.layoutManager?.onRestoreInstanceState(
                    lastLayoutManagerState
                )
                lastLayoutManagerState = null
            }

            // Every item emission hides the status panel, even an empty one; the empty-state
            // observer may show it again.
            binding.dealsListStatusPanel.hide()
        }
    }

    private fun observeStageName() {
        viewModel.observeStage().observe(viewLifecycleOwner) { stageName ->
            val stageStrings = LocalizedStrings.Crm.Deals.EmptyState
            // The second empty-state line embeds the stage name after running it through the
            // property translations.
            binding.dealsListStatusPanel.setup(
                StatusPanelView.StatusPanelConfig(
                    R.drawable.illustration_deals,
                    ViewString.RawString(getString(R.string.crm_deals_emptyState_line1)),
                    ViewString.RawString(
                        stageStrings.line2(
                            PropertyTranslations.getPropertyTranslation(
                                stageName
                            )
                        )
                    )
                )
            )
        }
    }

    private fun observeShowEmptyState() {
        viewModel.observeShowEmptyState().observe(viewLifecycleOwner) {
            if (it) {
                binding.dealsListStatusPanel.show()
            } else {
                binding.dealsListStatusPanel.hide()
            }
        }
    }

    private fun observeIsLoading() {
        viewModel.observeIsLoading().observe(viewLifecycleOwner) {
            if (it) binding.dealsListLoadingPanelView.show() else binding.dealsListLoadingPanelView.hide()
        }
    }

    private fun navigateToCrmRecord(crmObjectId: Long) {
        // Opens the tapped deal as a CRM record of the deal object type.
        val intent = crmNavigator.getCrmRecordIntent(crmObjectId, CrmItemType.DEAL.crmObjectTypeId)
        startActivity(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When there is no view the binding cannot be read, so the restored but not yet applied
        // state is saved again instead of being lost.
        outState.putParcelable(LAYOUT_MANAGER_STATE, if (view == null) lastLayoutManagerState else binding.dealsListRecyclerView.layoutManager?.onSaveInstanceState())
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onViewStateRestored.
         */
        const val LAYOUT_MANAGER_STATE = "LAYOUT_MANAGER_STATE"
    }
}
