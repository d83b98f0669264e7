/*
 * Hosts a multi-select list screen whose concrete view model comes from subclasses through
 * createViewModel in onCreate. Once the session loads, it binds the layout and builds the toolbar,
 * list and empty-state panel. It then observes the view model's LiveData to toggle the loading and
 * empty panels, submit items to the adapter, set the footer text and finish the activity. Taps on
 * options go from the adapter straight to the view model, whose updated list flows back through
 * the same items observer.
 */
package com.hubspot.android.common.selection.multi

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.selection.R
import com.hubspot.android.common.selection.databinding.FragmentMultiSelectionBinding
import com.hubspot.android.common.selection.multi.adapter.MultiSelectAdapter
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.string.ViewString

abstract class MultiSelectionFragment<VM : MultiSelectionViewModel> : HsFragment<VM>(R.layout.fragment_multi_selection),
    SimpleFragmentActivity.BackKeyListener {

    /**
     * Non-null only between onSessionLoaded and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentMultiSelectionBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here so the view model exists before onSessionLoaded wires observers and the
        // adapter callback to it.
        viewModel = createViewModel()
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        _binding = FragmentMultiSelectionBinding.bind(requireView())
        setupToolbar()
        setupRecyclerView()
        setupStatusPanel()

        viewModel.isLoading.observe(viewLifecycleOwner, ::handleIsLoading)
        viewModel.showEmptyState.observe(viewLifecycleOwner, ::handleShowEmptyState)
        // Relies on setupRecyclerView having installed a MultiSelectAdapter above; each emitted
        // list is diffed by the adapter against the one it currently shows.
        viewModel.items.observe(viewLifecycleOwner, (binding.recyclerView.adapter as MultiSelectAdapter)::submitList)
        viewModel.footer.observe(viewLifecycleOwner) {
            binding.footer.text = it.toString(requireContext())
        }
        viewModel.finish.observe(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    override fun onBackKeyPressed(): Boolean {
        viewModel.onBackPressed()
        return false
    }

    abstract fun createViewModel(): VM

    abstract val title: String

    private fun setupToolbar() {
        binding.toolbar.run {
            setTitle(this@MultiSelectionFragment.title)
            setNavigationOnClickListener {
                // Finishes directly, without going through the view model's onBackPressed as the
                // back key does.
                requireActivity().finish()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView
            .apply {
                adapter = MultiSelectAdapter().apply {
                    // The method reference binds to the view model already created in onCreate.
                    onOptionSelected = viewModel::onOptionSelected
                }
            }
            .addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
    }

    private fun setupStatusPanel() {
        binding.statusPanel.setup(
            StatusPanelView.StatusPanelConfig(
                iconResourceId = R.drawable.illustration_no_result,
                title = ViewString.ResourceString(R.string.common_ui_statusPanel_noResultFound)
            )
        )
    }

    private fun handleIsLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> {
                binding.loadingPanel.show()
            }
            else -> {
                binding.loadingPanel.hide()
            }
        }
    }

    private fun handleShowEmptyState(show: Boolean) {
        when (show) {
            true -> {
                binding.statusPanel.show()
            }
            else -> {
                binding.statusPanel.hide()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no binding outlives the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }
}
