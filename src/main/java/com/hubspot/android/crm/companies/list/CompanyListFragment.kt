/*
 * Shows the company list once the session has loaded. It creates the ViewModel, configures the
 * list, the filter bar and the cache cover, and then subscribes to the ViewModel's LiveData
 * streams. List contents, filter and sort state, the empty panel, scroll resets and the cache
 * loading and error covers all come from those streams. User actions go one of two ways: back to
 * the ViewModel through refresh, or out through crmNavigator intents for filter, sort and record
 * detail.
 */
package com.hubspot.android.crm.companies.list

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.companies.R
import com.hubspot.android.crm.companies.databinding.FragmentCompanyListBinding
import com.hubspot.android.crm.companies.list.adapter.CompaniesAdapter
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.crm.views.cacheloading.CachedContentLoadingView
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderCallbacks
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderDividerItem
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.extensions.getColorCompat
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.scrolling.RFastScroller

import javax.inject.Inject

/**
 * Displays a list of companies with filter and sort options.
 *
 * @see com.hubspot.android.crm.companies.integration.CompaniesIntegrationImpl.getCompanyListFragment
 */
public class CompanyListFragment : HsFragment<CompanyListViewModel>(R.layout.fragment_company_list) {

    /**
     * Used for every navigation from this screen, so it must be injected before any click or
     * filter action can fire.
     */
    @Inject lateinit var crmNavigator: CrmNavigator

    /**
     * Built from requireView(), so the binding can only be used while the fragment's view exists.
     */
    private val binding by autoCleared { FragmentCompanyListBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Must be assigned before the observers below subscribe to its streams.
        viewModel = ViewModelProvider(this, viewModelFactory)[CompanyListViewModel::class.java]

        // setUpList must run before the listData observer, because that observer sends lists only
        // to a CompaniesAdapter already installed on the RecyclerView.
        setUpList()
        setUpFilter()
        setUpCachedLoadingView()

        // The safe cast means a list is silently dropped if the adapter is not a CompaniesAdapter.
        viewModel.listData.observe(viewLifecycleOwner) { list ->
            (binding.companyListRecyclerView.adapter as? CompaniesAdapter)?.submitList(list)
        }

        viewModel.filterSortConfig.observe(viewLifecycleOwner, binding.companyListFilterView::setupFilter)
        viewModel.showStatusPanel.observe(viewLifecycleOwner, ::handleIsEmptyPanelVisible)
        viewModel.scrollToTop.observe(viewLifecycleOwner) { handleScrollToTop() }
        viewModel.showCacheLoadingCover.observe(viewLifecycleOwner, ::handleShowCacheLoadingCover)
        viewModel.showCacheLoadingCoverError.observe(viewLifecycleOwner, ::handleShowCacheLoadingCoverError)
    }

    private fun setUpList() = with(binding.companyListRecyclerView) {
        setHasFixedSize(true)
        // With no item animator, changes from submitList are applied without change animations.
        itemAnimator = null

        layoutManager = LinearLayoutManager(context)

        adapter = CompaniesAdapter(context, ::onCompanyClicked)

        addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // The adapter is cast directly, so it must implement StickyHeaderCallbacks or this line
        // throws.
        addItemDecoration(
            StickyHeaderDividerItem(
                context, adapter as StickyHeaderCallbacks
            )
        )

        val color = requireContext().getColorCompat(R.color.colorAccent)

        // Both colour arguments resolve to the accent colour.
        RFastScroller.createAndAttach(this, color, requireContext().getColorCompat(R.color.colorAccent))
        // The spinner is cleared right after refresh() is called, so it does not stay visible
        // while the refresh runs.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
            binding.swipeRefreshLayout.isRefreshing = false
        }

    }

    private fun setUpFilter() = binding.companyListFilterView.apply {
        // filterId and sort are read when the user taps, so the intent carries the ViewModel's
        // current values rather than those present at setup.
        filterListener = {
            startActivity(
                crmNavigator.getCompanyFilterIntent(viewModel.filterId)
            )
        }

        sortListener = {
            startActivity(
                crmNavigator.getCompanySortIntent(viewModel.sort)
            )
        }
    }

    private fun setUpCachedLoadingView() = binding.companyListCachedContentLoadingView.apply {
        // The loading cover is shown first, so it replaces the error cover before the retry
        // starts.
        retryButtonClickListener = {
            showCachedLoadingView()
            viewModel.refresh()
        }
    }

    private fun onCompanyClicked(companyObjectId: Long) {
        // Passes the clicked company's object id together with the COMPANY type id to build the
        // record intent.
        startActivity(crmNavigator.getCrmRecordIntent(companyObjectId, CrmItemType.COMPANY.crmObjectTypeId))
    }

    private fun showCachedLoadingView() {
        binding.companyListCachedContentLoadingView.show(
            CachedContentLoadingView.Config.CacheLoading(
                getString(R.string.crm_core_companies_cache_loading),
                getString(R.string.crm_core_cacheSubtitle)
            )
        )
    }

    private fun handleIsEmptyPanelVisible(config: OptionalRecord<StatusPanelView.StatusPanelConfig>) {
        // A present config shows the panel with that config; an absent one hides it.
        config.ifFound(binding.companyListStatusPanelView::show)
        config.ifNotFound { binding.companyListStatusPanelView.hide() }
    }

    private fun handleScrollToTop() {
        binding.companyListRecyclerView.smoothScrollToPosition(0)
    }

    private fun handleShowCacheLoadingCover(showCover: Boolean) {
        when (showCover) {
            true -> showCachedLoadingView()
            else -> binding.companyListCachedContentLoadingView.hide()
        }
    }

    private fun handleShowCacheLoadingCoverError(show: Boolean) {
        // False does nothing here, so the error cover stays until handleShowCacheLoadingCover
        // hides it or a retry replaces it.
        if (show) {
            binding.companyListCachedContentLoadingView.show(
                CachedContentLoadingView.Config.CacheError(
                    getString(R.string.crm_core_companies_cache_failed),
                    getString(R.string.crm_core_tryAgain)
                )
            )
        }
    }
}
