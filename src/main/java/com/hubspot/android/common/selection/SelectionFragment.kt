/*
 * A reusable list-picker screen: subclasses supply the view model, the toolbar title, the
 * no-results text and whether search is shown. Once the session loads, it binds the layout and
 * sets up the toolbar, list, status panel and search. It then observes the view model's loading,
 * empty-state, items and finish streams to drive those views. User actions flow back the other
 * way: taps, query edits and back presses are forwarded to the view model. The binding is only
 * valid between onSessionLoaded and onDestroyView.
 */
package com.hubspot.android.common.selection

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.selection.adapter.SelectionAdapter
import com.hubspot.android.common.selection.databinding.FragmentSelectionBinding
import com.hubspot.uicomponents.search.VoiceSearchHelper
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.string.ViewString

abstract class SelectionFragment<VM : SelectionViewModel> :
    HsFragment<VM>(R.layout.fragment_selection), SimpleFragmentActivity.BackKeyListener {

    /**
     * Set in onSessionLoaded and nulled in onDestroyView; the binding getter uses !!, so any
     * access outside that window throws a NullPointerException.
     */
    private var _binding: FragmentSelectionBinding? = null
    private val binding: FragmentSelectionBinding
        get() = _binding!!

    abstract val title: String
    abstract val noResultsFoundTitle: String

    abstract fun provideViewModel(): VM
    abstract fun isSearchEnabled(): Boolean

    private val voiceSearchHelper by lazy { VoiceSearchHelper.FragmentVoiceSearchHelper(this) }
    /**
     * Runs the delayed scroll-to-top after a query change; its pending callbacks are dropped in
     * onDestroyView.
     */
    private val actionsHandler by lazy { Handler() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is assigned in onCreate, so a subclass's provideViewModel must be able to
        // build it at that point, before any view exists.
        viewModel = provideViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The voice helper consumes the results it recognises; only the rest reach the default
        // handling.
        if (!voiceSearchHelper.handleVoiceSearchResult(data, requestCode, resultCode)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // The layout is inflated from the constructor's resource, so this binds to the existing
        // view instead of inflating again.
        _binding = FragmentSelectionBinding.bind(requireView())

        setupToolbar()
        setupRecyclerView()
        setupStatusPanel()
        setupSearch()

        viewModel.isLoading.observe(viewLifecycleOwner, ::handleIsLoading)
        viewModel.showEmptyState.observe(viewLifecycleOwner, ::handleShowEmptyState)
        // This cast relies on SelectionListView installing its own SelectionAdapter when it is
        // constructed.
        viewModel.items.observe(viewLifecycleOwner, (binding.selectionListView.adapter as SelectionAdapter)::submitList)
        viewModel.finish.observe(viewLifecycleOwner) { activity?.finish() }
    }

    override fun onBackKeyPressed(): Boolean {
        viewModel.onBackPressed()
        return false
    }

    fun setOnDisabledItemClickListener(listener: () -> Unit) {
        binding.selectionListView.itemDisabledClickListener = listener
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            this.title = this@SelectionFragment.title
            // The navigation button closes the activity directly, without calling the view model's
            // onBackPressed.
            setNavigationOnClickListener { requireActivity().finish() }
        }
    }

    private fun setupRecyclerView() {
        binding.selectionListView.itemClickListener = { viewModel.onOptionSelected(it) }
    }

    private fun setupStatusPanel() {
        binding.statusPanel.setup(
            StatusPanelView.StatusPanelConfig(
                R.drawable.illustration_no_result,
                ViewString.RawString(noResultsFoundTitle),
            )
        )
    }

    private fun setupSearch() {
        if (isSearchEnabled()) {
            val voiceSearchPrompt = getString(R.string.common_ui_common_search)
            voiceSearchHelper.initiateVoiceSearchPrompt = voiceSearchPrompt
            binding.searchBar.apply {
                hint = voiceSearchPrompt
                showVoiceSearch = true
                voiceSearchHelper = this@SelectionFragment.voiceSearchHelper
                // Each keystroke forwards the query and posts its own scroll to the top 250 ms
                // later; none of these are cancelled before onDestroyView.
                inputChangeAction = { query ->
                    viewModel.onQueryChanged(query)
                    actionsHandler.postDelayed({ scrollToTop() }, 250)
                }
            }
        } else {
            binding.searchBar.visibility = View.GONE

            // With the search bar gone, the list's top is reconnected to the bottom of the app
            // bar, so the empty space the bar occupied disappears.
            ConstraintSet().apply {
                clone(view as ConstraintLayout)
                connect(R.id.selectionListView, ConstraintSet.TOP, R.id.appBar, ConstraintSet.BOTTOM)
                applyTo(view as ConstraintLayout)
            }
        }
    }

    /**
     * If the layout manager is not a LinearLayoutManager, the safe cast yields null and nothing
     * scrolls.
     */
    private fun scrollToTop() {
        (binding.selectionListView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    private fun handleIsLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingPanel.show()
        } else {
            binding.loadingPanel.hide()
        }
    }

    private fun handleShowEmptyState(show: Boolean) {
        if (show) {
            binding.statusPanel.show()
        } else {
            binding.statusPanel.hide()
        }
    }

    override fun onDestroyView() {
        // Pending scrolls are removed before the binding is cleared, because a delayed scroll that
        // runs later would read the null binding and throw.
        actionsHandler.removeCallbacksAndMessages(null)
        _binding = null
        super.onDestroyView()
    }
}
