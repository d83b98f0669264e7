/*
 * Shows one stage of a CRM board as a paged list of records with sticky headers. The view model
 * supplies list data and loading and error flags as LiveData, and each one toggles a panel or
 * refreshes the adapter. Scrolling near the end asks the view model for more rows. Tapping a row
 * opens that record through the navigator. The retry button on the error panel sends the retry
 * back to the view model.
 */
package com.hubspot.crm.lists.board

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.lists.LocalizedStrings
import com.hubspot.android.crm.lists.R
import com.hubspot.android.crm.lists.databinding.FragmentCrmBoardPageBinding
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.crm.lists.board.adapter.CrmBoardPageAdapter
import com.hubspot.crm.lists.board.adapter.CrmBoardPageItem
import com.hubspot.crm.views.animation.fadeIn
import com.hubspot.uicomponents.list.stickyheader.StickyHeadersLinearLayoutManager
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.getParams
import com.hubspot.util.scrolling.EndlessRecyclerViewScrollListener
import com.hubspot.util.string.ViewString
import javax.inject.Inject

class CrmBoardPageFragment : HsFragment<CrmBoardPageViewModel>(R.layout.fragment_crm_board_page) {

    @Inject lateinit var crmNavigator: CrmNavigator
    /**
     * The binding is made from the fragment's view on first use, so it can only be read once the
     * view exists.
     */
    private val binding: FragmentCrmBoardPageBinding by autoCleared { FragmentCrmBoardPageBinding.bind(requireView()) }
    /**
     * The arguments are read once, on first use, and the illustration choice depends on them.
     */
    private val params: CrmBoardPageBundle by lazy { getParams<CrmBoardPageBundle>() }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // The view model must be assigned before the observers below are registered, because they
        // read it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CrmBoardPageViewModel::class.java)
        setupRecyclerView()
        setupStatusPanel()
        viewModel.listData.observe(viewLifecycleOwner, ::handleListData)
        viewModel.isLoading.observe(viewLifecycleOwner, ::handleIsLoading)
        viewModel.isErrorLoading.observe(viewLifecycleOwner, ::handleIsErrorLoading)
    }

    private fun setupRecyclerView() {
        val manager = StickyHeadersLinearLayoutManager<CrmBoardPageAdapter>(requireContext())
        binding.recyclerView.apply {
            // Requests the next page when the list is scrolled within 5 items of its end
            val endlessScroll = object : EndlessRecyclerViewScrollListener(manager, 5) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // This passes the total item count, not the page number, so the view model can
                    // use the count to work out where the next page starts.
                    viewModel.loadMore(totalItemsCount)
                }
            }
            addOnScrollListener(endlessScroll)
            layoutManager = manager
            // Each row click gives the record's id and type, and these are turned into an intent
            // that opens the record.
            adapter = CrmBoardPageAdapter { objectId, objectTypeId ->
                startActivity(crmNavigator.getCrmRecordIntent(objectId, objectTypeId))
            }
        }
    }

    private fun setupStatusPanel() {
        binding.emptyState.apply {
            // Tickets and deals get their own illustrations, and any other object type falls back
            // to the generic custom-object one.
            val illustration = when {
                params.crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId -> R.drawable.illustration_tickets
                params.crmObjectTypeId == CrmItemType.DEAL.crmObjectTypeId -> R.drawable.illustration_deals
                else -> R.drawable.illustration_cobject
            }
            setup(
                StatusPanelView.StatusPanelConfig(
                    illustration,
                    ViewString.RawString(LocalizedStrings.Crm.EmptyState.line1)
                )
            )
        }
        // The retry button on the error panel hands control back to the view model to reload.
        binding.statusPanel.setButtonClickListener { viewModel.onRetryClicked() }
    }

    private fun handleListData(data: List<CrmBoardPageItem>) {
        binding.recyclerView.run {
            fadeIn()
            (adapter as CrmBoardPageAdapter).submitList(data)
            // Headers are ignored, so a list holding only a Header counts as empty. The empty
            // state appears only while the error panel is hidden, so an error and the empty state
            // are not both shown.
            if (data.filterIsInstance<CrmBoardPageItem.Item>().isEmpty() && binding.statusPanel.visibility == View.GONE) {
                binding.emptyState.show()
            } else {
                binding.emptyState.hide()
            }
        }
    }

    private fun handleIsLoading(isLoading: Boolean) {
        // The loading panel just mirrors the flag.
        if (isLoading) binding.loadingPanel.show() else binding.loadingPanel.hide()
    }

    private fun handleIsErrorLoading(isError: Boolean) {
        // The error panel just mirrors the flag, and handleListData reads its visibility.
        if (isError) binding.statusPanel.show() else binding.statusPanel.hide()
    }
}
