/*
 * Shows one owner's forecast summary above an embedded deals list, on a screen hosted by
 * SimpleFragmentActivity. When the session loads, it gets the view model, wires the toolbar,
 * filter, deals child fragment, swipe refresh and status panel, and then observes the view model's
 * LiveData streams. Each stream goes to a handler that updates one view or opens a screen or
 * dialog. The owner id comes lazily from the ForecastingOwnerBundle that launch attaches, and the
 * same id is passed to the child deals fragment. A pull-to-refresh reloads both this view model
 * and the child's view model.
 */
package com.hubspot.android.marketing.forecasting.ui.owner

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.marketing.forecasting.R
import com.hubspot.android.marketing.forecasting.databinding.FragmentForecastingOwnerBinding
import com.hubspot.android.marketing.forecasting.ui.ForecastingErrorState
import com.hubspot.android.marketing.forecasting.ui.deals.ForecastingDealsFragment
import com.hubspot.android.marketing.forecasting.ui.deals.ForecastingDealsViewModel
import com.hubspot.android.marketing.forecasting.ui.list.PipelineFilterConfig
import com.hubspot.android.marketing.forecasting.ui.list.adapter.ForecastingListItem
import com.hubspot.android.marketing.forecasting.ui.pipelines.PipelinesSelectionFragment
import com.hubspot.android.marketing.forecasting.ui.submit.SubmitForecastDialog
import com.hubspot.android.marketing.forecasting.ui.views.ForecastingItemContentView
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.PermissionViewErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.FragmentParams
import com.hubspot.util.extensions.dpToPixel
import com.hubspot.util.extensions.setVisible
import com.hubspot.util.getParams
import com.hubspot.util.putParams
import com.hubspot.util.withParams
import com.hubspot.util.string.ViewString
import kotlinx.parcelize.Parcelize

class ForecastingOwnerFragment : HsFragment<ForecastingOwnerViewModel>(R.layout.fragment_forecasting_owner) {

    /**
     * Bound from requireView(), so it must only be read after the fragment's view exists, as in
     * onSessionLoaded and the handlers it registers.
     */
    internal val binding: FragmentForecastingOwnerBinding by autoCleared { FragmentForecastingOwnerBinding.bind(requireView()) }

    /**
     * Read from the ForecastingOwnerBundle params on first use, then cached for the fragment's
     * lifetime.
     */
    private val ownerId: Long by lazy { getParams<ForecastingOwnerBundle>().ownerId }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        // Must be assigned first: setupFilter, setupSwipeRefresh and setupStatusPanel all capture
        // viewModel, and the observers below read its LiveData.
        viewModel = ViewModelProvider(this, viewModelFactory)[ForecastingOwnerViewModel::class.java]

        setupToolbar()
        setupFilter()
        setupDealsFragment()
        setupSwipeRefresh()
        setupStatusPanel()

        viewModel.titleLD.observe(viewLifecycleOwner, ::handleToolbarTitle)
        viewModel.isLoadingLD.observe(viewLifecycleOwner, ::handleIsLoading)
        viewModel.isRefreshingLD.observe(viewLifecycleOwner, ::handleIsRefreshing)
        // The emitted value is ignored; each emission only opens the pipeline selector screen.
        viewModel.launchPipelineSelectorLD.observe(viewLifecycleOwner) { handleLaunchPipelineSelector() }
        viewModel.pipelineFilterConfigLD.observe(viewLifecycleOwner, ::handleFilterConfig)
        viewModel.ownerDataLD.observe(viewLifecycleOwner, ::handleOwnerItem)
        viewModel.errorStateLD.observe(viewLifecycleOwner, ::handleErrorState)
        viewModel.launchSubmitForecastLE.observe(viewLifecycleOwner, ::handleLaunchSubmitForecast)
    }

    private fun setupToolbar() {
        binding.forecastingOwnerToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupFilter() {
        binding.forecastingOwnerFilterView.filterListener = viewModel::pipelineClicked
    }

    private fun setupSwipeRefresh() {
        with(binding.forecastingOwnerSwipeRefresh) {
            setOnRefreshListener {
                viewModel.onRefresh()
                // The deals child may not be attached yet, in which case only this screen's data
                // reloads.
                getDealsViewModel()?.onRefresh()
            }

            // Places the refresh spinner just below the ForecastingItemContentView
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on the first layout pass, so the offset is computed once and
                        // later height changes of the content view do not move the spinner.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Finds the y, where the SwipeRefreshLayout is currently positioned
                        val rect = Rect()
                        getDrawingRect(rect)

                        // The spinner starts at the bottom edge of the summary view and pulls down
                        // 60dp further; for example, a 300px view at density 2 gives offsets 300
                        // and 420.
                        val startOffSet = binding.forecastingOwnerContentView.height
                        val endOffSet = binding.forecastingOwnerContentView.height + resources.dpToPixel(60)
                        setProgressViewOffset(false, startOffSet, endOffSet)
                    }
                }
            )
        }
    }

    private fun setupStatusPanel() {
        binding.forecastingOwnerStatusPanel.setButtonClickListener { viewModel.onRetry() }
    }

    private fun setupDealsFragment() {
        // After a configuration change the child fragment manager restores the deals fragment
        // itself, so adding it again would stack a second copy in the container.
        if (childFragmentManager.findFragmentById(R.id.forecasting_deal_fragment_container) != null) return
        childFragmentManager.beginTransaction().add(
            R.id.forecasting_deal_fragment_container,
            ForecastingDealsFragment().putParams(ForecastingDealsFragment.ForecastingDealsBundle(ownerId))
        ).commit()
    }

    private fun handleToolbarTitle(title: String) {
        binding.forecastingOwnerToolbar.title = title
    }

    private fun handleFilterConfig(config: PipelineFilterConfig) {
        binding.forecastingOwnerFilterView.setupFilterButton(
            config.primaryText,
            config.secondaryText,
            config.contentDescription,
            false
        )
    }

    private fun handleLaunchPipelineSelector() {
        // The extra names the fragment class that SimpleFragmentActivity hosts, the same mechanism
        // launch uses for this screen.
        startActivity(Intent(requireContext(), SimpleFragmentActivity::class.java).putExtra("fragment_class_name_to_attach", PipelinesSelectionFragment::class.java.name))
    }

    private fun handleIsLoading(loading: Boolean) {
        binding.forecastingOwnerContentView.setLoading(loading)
    }

    private fun handleErrorState(forecastingErrorState: ForecastingErrorState) {
        with(binding.forecastingOwnerStatusPanel) {
            // The panel is made visible for every state, and for Hidden it is then hidden straight
            // away by hide().
            setVisible()
            when (forecastingErrorState) {
                is ForecastingErrorState.PermissionError -> show(PermissionViewErrorStatusPanelConfig)
                is ForecastingErrorState.Error -> show(ErrorStatusPanelConfig)
                is ForecastingErrorState.EmptyResult -> show(
                    StatusPanelView.StatusPanelConfig(
                        R.drawable.illustration_no_result,
                        ViewString.ResourceString(R.string.forecasting_emptyState_title),
                        ViewString.ResourceString(R.string.forecasting_emptyState_body),
                        ViewString.ResourceString(R.string.common_ui_common_retry)
                    )
                )
                is ForecastingErrorState.Hidden -> hide()
            }
        }
    }

    /**
     * Drives only the swipe-refresh spinner; the initial-load indicator is handled separately by
     * handleIsLoading.
     */
    private fun handleIsRefreshing(loading: Boolean) {
        binding.forecastingOwnerSwipeRefresh.isRefreshing = loading
    }

    private fun handleOwnerItem(forecastingOwnerItem: ForecastingListItem.OverviewItem) {
        // The summary view is revealed when the first owner item arrives, and each later emission
        // replaces its whole config.
        binding.forecastingOwnerContentView.setVisible()
        binding.forecastingOwnerContentView.setConfig(
            ForecastingItemContentView.Config(
                title = forecastingOwnerItem.title,
                attained = forecastingOwnerItem.attained,
                total = forecastingOwnerItem.forecasted,
                goal = forecastingOwnerItem.goal,
                coverage = forecastingOwnerItem.coverage,
                forecastSubmission = forecastingOwnerItem.forecastSubmission,
                forecastSubmissionSubtitle = forecastingOwnerItem.forecastSubmissionSubtitle,
                attainedPercentage = forecastingOwnerItem.attainedPercentage
            )
        )
    }

    /**
     * Scoped to the child fragment, so this resolves to the view model held in that fragment's
     * store rather than one owned by this fragment. It returns null when no deals fragment is
     * attached.
     */
    private fun getDealsViewModel(): ForecastingDealsViewModel? =
        childFragmentManager
            .fragments
            .filterIsInstance(ForecastingDealsFragment::class.java)
            .firstOrNull()
            ?.let { ViewModelProvider(it, viewModelFactory)[ForecastingDealsViewModel::class.java] }

    private fun handleLaunchSubmitForecast(submitForecastBundle: SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle) {
        // Shown through childFragmentManager, so the dialog belongs to this fragment and goes away
        // along with it.
        SubmitForecastDialog().putParams(submitForecastBundle).show(childFragmentManager, "SubmitForecastDialog")
    }

    /**
     * Parcelable arguments carried from launch into this fragment; ownerId selects the owner whose
     * forecast and deals are loaded.
     */
    @Parcelize
    data class ForecastingOwnerBundle(
        val ownerId: Long,
        val ownerName: String?
    ) : FragmentParams

    companion object {
        /**
         * Starts a new activity hosting this fragment, so the caller needs only a Context;
         * ownerName defaults to null when the name is not known.
         */
        fun launch(context: Context, ownerId: Long, ownerName: String? = null) {
            context.startActivity(
                Intent(context, SimpleFragmentActivity::class.java)
                    .putExtra("fragment_class_name_to_attach", ForecastingOwnerFragment::class.java.name)
                    .withParams(ForecastingOwnerBundle(ownerId, ownerName))
            )
        }
    }
}
