/*
 * Hosts the forecasting list screen. Once the session is loaded, it obtains ForecastingViewModel
 * and wires the toolbar, list, pipeline filter, status panel and swipe-to-refresh so that user
 * input goes to the view model. It then observes the view model's LiveData to render state. Data
 * flows one way: the view model publishes the title, list items, loading and refresh flags, filter
 * text and error states, and the fragment only applies them to views or launches screens and
 * dialogs. The view model must be assigned before any setup runs, and observation starts last so
 * that handlers find the adapter already installed.
 */
package com.hubspot.android.marketing.forecasting.ui.list

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.selection.integration.SelectionFeature
import com.hubspot.android.crm.records.integration.CrmRecordIntegration
import com.hubspot.android.marketing.forecasting.R
import com.hubspot.android.marketing.forecasting.databinding.FragmentForecastingBinding
import com.hubspot.android.marketing.forecasting.domain.model.Owner
import com.hubspot.android.marketing.forecasting.ui.ForecastingErrorState
import com.hubspot.android.marketing.forecasting.ui.list.adapter.ForecastingAdapter
import com.hubspot.android.marketing.forecasting.ui.list.adapter.ForecastingAdapterListener
import com.hubspot.android.marketing.forecasting.ui.list.adapter.ForecastingListItem
import com.hubspot.android.marketing.forecasting.ui.owner.ForecastingOwnerFragment
import com.hubspot.android.marketing.forecasting.ui.pipelines.PipelinesSelectionFragment
import com.hubspot.android.marketing.forecasting.ui.submit.SubmitForecastDialog
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.PermissionViewErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.putParams
import com.hubspot.util.string.ViewString

import javax.inject.Inject

class ForecastingFragment :
    HsFragment<ForecastingViewModel>(R.layout.fragment_forecasting),
    SimpleFragmentActivity.BackKeyListener {

    @Inject
    lateinit var crmRecordIntegration: CrmRecordIntegration

    @Inject
    lateinit var selectionFeature: SelectionFeature

    /**
     * The binding is built from the fragment's root view, so reading it before the view exists
     * fails in requireView.
     */
    private val binding by autoCleared { FragmentForecastingBinding.bind(requireView()) }

    /**
     * Hardware back presses go to the view model, and its result is returned as this listener's
     * answer.
     */
    override fun onBackKeyPressed() = viewModel.onBackClicked()

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        // Assigned first because every setup method below captures or calls viewModel. The later
        // order matters too: observe must follow setupRecyclerView so that the adapter cast in
        // handleListData succeeds.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ForecastingViewModel::class.java)

        setupToolbar()
        setupRecyclerView()
        setupFilter()
        setupStatusPanel()
        setupSwipeRefresh()
        observe()
    }

    private fun observe() {
        // Observers use viewLifecycleOwner so they stop with the view rather than the fragment,
        // and LiveData delivers its latest value on registration, so state reappears after the
        // view is recreated.
        viewModel.titleLD.observe(viewLifecycleOwner) { binding.toolbar.title = it }
        viewModel.listDataLD.observe(viewLifecycleOwner, ::handleListData)
        viewModel.isLoadingLD.observe(viewLifecycleOwner, ::handleIsLoading)
        // The emitted value is ignored; any emission opens the pipeline selector.
        viewModel.launchPipelineSelectorLD.observe(viewLifecycleOwner) { handleLaunchPipelineSelector() }
        viewModel.pipelineFilterConfigLD.observe(viewLifecycleOwner, ::handleFilterConfig)
        viewModel.statusPanelLD.observe(viewLifecycleOwner, ::handleStatusPanelState)
        viewModel.isRefreshingLD.observe(viewLifecycleOwner, ::handleIsRefreshing)
        viewModel.launchSubmitForecastLE.observe(viewLifecycleOwner, ::handleLaunchSubmitForecast)
        viewModel.launchOwnerLE.observe(viewLifecycleOwner, ::handleLaunchOwner)
    }

    private fun setupToolbar() = with(binding.toolbar) {
        title = getString(R.string.forecasting_title)
        // The navigation icon goes through the activity's back handling instead of calling the
        // view model directly.
        setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupFilter() {
        // The bound reference captures the view model instance current at this point.
        binding.filterView.filterListener = viewModel::pipelineClicked
    }

    private fun setupStatusPanel() = binding.statusPanel.setButtonClickListener(viewModel::onRetryClicked)

    private fun setupSwipeRefresh() = binding.swipeRefresh.setOnRefreshListener { viewModel.onRefresh() }

    private fun setupRecyclerView() = binding.recyclerView.apply {
        adapter = ForecastingAdapter(
            object : ForecastingAdapterListener {
                override fun onOwnerClicked(ownerId: Long) {
                    viewModel.onOwnerClicked(ownerId)
                }

                override fun onTeamCLicked(teamId: Long) {
                    viewModel.onTeamClicked(teamId)
                }

                override fun onSubmitForecastClicked() = viewModel.onSubmitForecastClicked()
            }
        )
        // Removed rows disappear at once, while adds, moves and changes keep the default
        // animations.
        itemAnimator = DefaultItemAnimator().apply { removeDuration = 0 }
    }

    /**
     * The cast relies on setupRecyclerView having installed a ForecastingAdapter.
     */
    private fun handleListData(data: List<ForecastingListItem>) =
        (binding.recyclerView.adapter as ForecastingAdapter).submitList(data)

    private fun handleIsLoading(isLoading: Boolean) = with(binding.loadingPanel) {
        if (isLoading) show() else hide()
    }

    private fun handleLaunchPipelineSelector() {
        val intent = Intent(requireContext(), SimpleFragmentActivity::class.java)
        // The target fragment is named by its fully qualified class name under this extra key.
        intent.putExtra("fragment_class_name_to_attach", PipelinesSelectionFragment::class.java.name)
        startActivity(intent)
    }

    private fun handleLaunchSubmitForecast(submitForecastBundle: SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle) {
        // Shown through childFragmentManager so the dialog is scoped to this fragment, where the
        // tag identifies it.
        SubmitForecastDialog().putParams(submitForecastBundle)
            .show(childFragmentManager, "SubmitForecastDialog")
    }

    private fun handleLaunchOwner(owner: Owner) {
        // Only the owner's id and name are passed on.
        ForecastingOwnerFragment.launch(requireContext(), owner.id, owner.name)
    }

    private fun handleFilterConfig(config: PipelineFilterConfig) = with(binding.filterView) {
        setupFilterButton(
            config.primaryText,
            config.secondaryText,
            config.contentDescription,
            false
        )
    }

    private fun handleStatusPanelState(state: ForecastingErrorState) = with(binding.statusPanel) {
        when (state) {
            ForecastingErrorState.PermissionError -> show(PermissionViewErrorStatusPanelConfig)
            ForecastingErrorState.Error -> show(ErrorStatusPanelConfig)
            // Empty results reuse the panel with a retry button, whose clicks reach onRetryClicked
            // through setupStatusPanel.
            ForecastingErrorState.EmptyResult -> show(
                StatusPanelView.StatusPanelConfig(
                    R.drawable.illustration_no_result,
                    ViewString.ResourceString(R.string.forecasting_emptyState_title),
                    ViewString.ResourceString(R.string.forecasting_emptyState_body),
                    ViewString.ResourceString(R.string.common_ui_common_retry)
                )
            )
            ForecastingErrorState.Hidden -> hide()
        }
    }

    private fun handleIsRefreshing(refreshing: Boolean) {
        // Driven by the view model, so a spinner started by a pull stays until the view model
        // reports the refresh finished.
        binding.swipeRefresh.isRefreshing = refreshing
    }
}
