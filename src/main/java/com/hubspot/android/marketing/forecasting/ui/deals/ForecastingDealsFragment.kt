/*
 * Shows a paged list of forecasting deals with a loading panel and a category filter, all driven
 * by ForecastingDealsViewModel. Once the session loads, the fragment builds the view model, wires
 * the list and filter, then observes four view model streams. Deal items go to the adapter, the
 * loading flag toggles the panel, a launch event opens category selection, and the category count
 * updates the filter label. Scroll and click callbacks only report to the view model, which
 * decides when pages load.
 */
package com.hubspot.android.marketing.forecasting.ui.deals

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.records.integration.CrmRecordIntegration
import com.hubspot.android.marketing.forecasting.LocalizedStrings
import com.hubspot.android.marketing.forecasting.R
import com.hubspot.android.marketing.forecasting.databinding.FragmentForecastingDealsBinding
import com.hubspot.android.marketing.forecasting.ui.deals.adapter.ForecastingDealListItem
import com.hubspot.android.marketing.forecasting.ui.deals.adapter.ForecastingDealsAdapter
import com.hubspot.android.marketing.forecasting.ui.stages.CategoriesSelectionFragment
import com.hubspot.util.FragmentParams
import com.hubspot.util.scrolling.EndlessRecyclerViewScrollListener
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class ForecastingDealsFragment :
    HsFragment<ForecastingDealsViewModel>(R.layout.fragment_forecasting_deals) {

    @Parcelize
    data class ForecastingDealsBundle(val ownerId: Long) : FragmentParams

    @Inject
    lateinit var crmRecordIntegration: CrmRecordIntegration

    /**
     * Binds to the already inflated layout through requireView, so it can only be read while the
     * fragment's view exists.
     */
    private val binding by autoCleared { FragmentForecastingDealsBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Created before the observers below are attached, since each of them reads viewModel.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ForecastingDealsViewModel::class.java)

        setupRecyclerView()
        setupFilter()

        viewModel.dealListDataLD.observe(viewLifecycleOwner, ::handleDealListData)
        viewModel.isLoadingLD.observe(viewLifecycleOwner, ::handleIsLoading)
        viewModel.launchStagesSelectorLE.observe(viewLifecycleOwner) {
            handleLaunchStagesSelector()
        }
        viewModel.categoryCountLD.observe(viewLifecycleOwner, ::handleCategoryCount)
    }

    private fun setupRecyclerView() {
        val rv = binding.forecastingDealsRecyclerview
        // The first callback requests another page; the second reports the click and then opens
        // the CRM record for the deal id as a DEAL object type.
        rv.adapter = ForecastingDealsAdapter(
            { viewModel.onLoadMore() },
            { dealId ->
                viewModel.onDealClicked()
                startActivity(crmRecordIntegration.getCrmRecordIntent(dealId, CrmItemType.DEAL.crmObjectTypeId))
            }
        )

        // Requests the next page when the list is scrolled within 5 items of its end
        rv.addOnScrollListener(object : EndlessRecyclerViewScrollListener(rv.layoutManager as LinearLayoutManager, 5) {
            // page and totalItemsCount are ignored, so paging state lives in the view model.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.onLoadMore()
            }
        })
    }

    private fun setupFilter() {
        binding.forecastingDealsFilter.setOnClickListener {
            viewModel.onCategorySelectorClicked()
        }
    }

    private fun handleDealListData(dealItems: List<ForecastingDealListItem>) {
        dealsAdapter.submitList(dealItems)
    }

    private fun handleIsLoading(isLoading: Boolean) {
        binding.forecastingDealsLoadingPanel.apply {
            if (isLoading) show() else hide()
        }
    }

    private fun handleCategoryCount(categoryCount: Int) {
        // A count of 3 shows "3", while 0 or less shows the all-categories string. The same text
        // feeds both the label and the content description.
        val countText = if (categoryCount > 0) categoryCount.toString() else LocalizedStrings.Forecasting.CategorySelection.allCategoriesSelected
        binding.forecastingDealsFilter.apply {
            setSecondaryText(LocalizedStrings.Forecasting.CategorySelection.categorySelected(countText))
            contentDescription =
                LocalizedStrings.Forecasting.ContentDescription.forecastCategory(countText)
        }
    }

    private fun handleLaunchStagesSelector() {
        val intent = Intent(
            requireContext(),
            SimpleFragmentActivity::class.java
        )
        // SimpleFragmentActivity is told by class name which fragment to attach, so this key must
        // match the one it reads.
        intent.putExtra("fragment_class_name_to_attach", CategoriesSelectionFragment::class.java.name)
        startActivity(intent)
    }

    /**
     * Re-read from the RecyclerView on each access instead of cached, so it is valid only after
     * setupRecyclerView has run.
     */
    private val dealsAdapter: ForecastingDealsAdapter
        get() = binding.forecastingDealsRecyclerview.adapter as ForecastingDealsAdapter
}
