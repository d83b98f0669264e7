/*
 * Lets the user pick categories from a list and save the choice, with all state held by a view
 * model. Once the session loads, the view model is created and initialized, and then the toolbar,
 * the list and the observers are set up in that order. The observers need both the adapter and the
 * save menu item to exist already. Category clicks go straight to the view model, which pushes
 * back the list, the save-button state, the loading and error panels, and a finish signal that
 * closes the activity.
 */
package com.hubspot.android.marketing.forecasting.ui.stages

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.marketing.forecasting.R
import com.hubspot.android.marketing.forecasting.databinding.FragmentCategoriesSelectionBinding
import com.hubspot.android.marketing.forecasting.ui.stages.adapter.CategoriesSelectionAdapter
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig

class CategoriesSelectionFragment :
    HsFragment<CategoriesSelectionViewModel>(R.layout.fragment_categories_selection) {

    private val binding by autoCleared { FragmentCategoriesSelectionBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(CategoriesSelectionViewModel::class.java)
        viewModel.init()

        setupToolbar()
        setupRecyclerView()
        bindData()
    }

    private fun bindData() {
        // The cast relies on setupRecyclerView having installed this adapter first.
        val categoriesAdapter = binding.categoriesRecyclerView.adapter as CategoriesSelectionAdapter
        viewModel.categoriesLD.observe(viewLifecycleOwner) { models ->
            categoriesAdapter.submitList(models)
        }
        viewModel.finishLD.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
        viewModel.saveEnabledLD.observe(viewLifecycleOwner) { enable ->
            binding.toolbar.menu.findItem(R.id.menu_item_save).isEnabled = enable
        }
        viewModel.isLoadingLD.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingPanel.apply { if (isLoading) show() else hide() }
        }
        viewModel.isErrorLD.observe(viewLifecycleOwner) { isError ->
            binding.statusPanel.apply {
                if (isError) show(ErrorStatusPanelConfig) else hide()
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            inflateMenu(R.menu.menu_save)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            // A click on any menu item triggers save, and returning true marks the click as
            // handled.
            setOnMenuItemClickListener {
                viewModel.onSaveClicked()
                true
            }
        }
    }

    private fun setupRecyclerView() {
        binding.categoriesRecyclerView.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            // Row clicks from the adapter call the view model directly.
            adapter = CategoriesSelectionAdapter(viewModel::onCategoryClicked)
        }
    }
}
