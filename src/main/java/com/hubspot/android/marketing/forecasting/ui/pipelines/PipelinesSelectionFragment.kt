/*
 * Shows monthly and quarterly pipelines as two selectable lists with a save action. Once the
 * session loads, it gets the view model, builds the toolbar and both lists, then binds each
 * LiveData of the view model to a view. Lists go to the adapters, and boolean flags toggle the
 * headers, footer, save item, loading panel and error panel. Row clicks and save taps go back to
 * the view model, and finishLD closes the host activity.
 */
package com.hubspot.android.marketing.forecasting.ui.pipelines

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.marketing.forecasting.R
import com.hubspot.android.marketing.forecasting.databinding.FragmentPipelinesSelectionBinding
import com.hubspot.android.marketing.forecasting.ui.pipelines.adapter.PipelineSelectionAdapter
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig

class PipelinesSelectionFragment :
    HsFragment<PipelinesSelectionViewModel>(R.layout.fragment_pipelines_selection) {
    /**
     * Built from requireView, so it can only be read after the fragment's view exists.
     */
    private val binding by autoCleared { FragmentPipelinesSelectionBinding.bind(requireView()) }

    override fun onSessionLoaded(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Must be assigned before the setup calls, because the adapters capture bound method
        // references to this instance.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(PipelinesSelectionViewModel::class.java)

        setupToolbar()
        setupMonthlyRecyclerView()
        setupQuarterlyRecyclerView()

        // The cast relies on setupMonthlyRecyclerView having already installed a
        // PipelineSelectionAdapter; observing with viewLifecycleOwner stops updates once the view
        // is destroyed.
        viewModel.monthlyPipelinesLD
            .observe(viewLifecycleOwner) {
                (binding.monthlyRecyclerView.adapter as PipelineSelectionAdapter).submitList(it)
            }

        viewModel.quarterlyPipelinesLD
            .observe(viewLifecycleOwner) {
                (binding.quarterlyRecyclerView.adapter as PipelineSelectionAdapter).submitList(it)
            }

        viewModel.showMonthlyHeaderLD
            .observe(viewLifecycleOwner) { binding.monthlyHeader.isVisible = it }

        viewModel.showQuarterlyHeaderLD
            .observe(viewLifecycleOwner) { binding.quarterlyHeader.isVisible = it }

        viewModel.showFooterLD
            .observe(viewLifecycleOwner) { binding.footer.isVisible = it }

        // The emitted value is ignored; any emission closes the activity.
        viewModel.finishLD
            .observe(viewLifecycleOwner) { requireActivity().finish() }

        viewModel.saveEnabledLD
            .observe(viewLifecycleOwner) {
                // One flag drives both properties, so the save item is hidden whenever it is
                // disabled.
                binding.toolbar.menu.findItem(R.id.menu_item_save).isEnabled = it
                binding.toolbar.menu.findItem(R.id.menu_item_save).isVisible = it
            }

        viewModel.isLoadingLD
            .observe(viewLifecycleOwner) {
                when (it) {
                    true -> binding.loadingPanel.show()
                    false -> binding.loadingPanel.hide()
                }
            }

        viewModel.isErrorLD
            .observe(viewLifecycleOwner) {
                when (it) {
                    true -> binding.statusPanel.show(ErrorStatusPanelConfig)
                    false -> binding.loadingPanel.hide()
                }
            }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            inflateMenu(R.menu.menu_save)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            // The item id is not checked, so a click on any menu item triggers a save; returning
            // true marks the click as handled.
            setOnMenuItemClickListener {
                viewModel.onSaveClicked()
                true
            }
        }
    }

    private fun setupMonthlyRecyclerView() {
        with(binding.monthlyRecyclerView) {
            // Draws a divider between the vertically stacked rows.
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
            adapter = PipelineSelectionAdapter(viewModel::onMonthlyPipelineClicked)
        }
    }

    private fun setupQuarterlyRecyclerView() {
        with(binding.quarterlyRecyclerView) {
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
            adapter = PipelineSelectionAdapter(viewModel::onQuarterlyPipelineClicked)
        }
    }
}
