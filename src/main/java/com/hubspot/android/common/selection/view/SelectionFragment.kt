/*
 * A fragment, shown inside SimpleFragmentActivity, that displays a list of SelectableItem rows, a
 * status panel, and an optional search box, then returns the chosen item to the activity that
 * launched it. Once the session loads, it gets SelectionViewModel, subscribes to its LiveData
 * streams, and connects the toolbar and list clicks back to the view model. The config stream sets
 * the title, header and search. The state stream switches between the list and the panel. The
 * navigation streams finish the activity, with or without a result. Callers build the launching
 * Intent with getIntent and read the chosen item with getActivityResult.
 */
package com.hubspot.android.common.selection.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.selection.R
import com.hubspot.android.common.selection.databinding.FragmentSelectionsBinding
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.common.selection.integration.model.SelectionConfig
import com.hubspot.android.common.selection.model.SelectionDataState
import com.hubspot.android.common.selection.model.SelectionViewConfig
import com.hubspot.android.common.selection.viewmodel.SelectionViewModel
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.NoItemsStatusPanelConfig
import com.hubspot.uicomponents.status.NoResultFoundStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.FragmentParams
import com.hubspot.util.extensions.setVisible
import com.hubspot.util.withParams
import com.jakewharton.rxbinding3.appcompat.queryTextChangeEvents
import androidx.lifecycle.ViewModelProvider
import kotlinx.parcelize.Parcelize

@Deprecated(message = "Use SimpleSelectionFragment")
class SelectionFragment : HsFragment<SelectionViewModel>(R.layout.fragment_selections), SimpleFragmentActivity.BackKeyListener {

    private val binding by autoCleared { FragmentSelectionsBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Each of the setup calls below reads viewModel, so this assignment has to come before
        // them.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SelectionViewModel::class.java)
        setupObserver()
        setupToolbar()
        setupSelectionView()
    }

    private fun setupObserver() {
        // The observers are tied to viewLifecycleOwner, so they stop getting updates once the
        // fragment's view is destroyed.
        viewModel.viewConfigLD.observe(viewLifecycleOwner, ::configureViews)
        viewModel.viewStateLD.observe(viewLifecycleOwner, ::updateViewState)
        viewModel.navigateBackWithResultLD.observe(viewLifecycleOwner, ::navigateBackWithResult)
        viewModel.navigateBackLD.observe(viewLifecycleOwner) { navigateBack() }
    }

    private fun updateViewState(viewState: SelectionDataState) {
        when (viewState) {
            is SelectionDataState.NoItems -> showPanel(NoItemsStatusPanelConfig)
            is SelectionDataState.NoItemsSearch -> showPanel(NoResultFoundStatusPanelConfig)
            is SelectionDataState.UnexpectedError -> showPanel(ErrorStatusPanelConfig) {
                navigateBack()
            }
            is SelectionDataState.Success -> updateList(viewState.list)
        }
    }

    private fun setupSelectionView() {
        binding.selectionView.setOnItemClickListener(viewModel::onItemSelected)
    }

    private fun updateList(list: List<SelectableItem>) {
        // This shows the list and hides the panel, and showPanel does the reverse, so only one of
        // the two is visible after any state update.
        setVisibility(true, false)
        binding.selectionView.updateList(list)
    }

    private fun setVisibility(listVisible: Boolean, panelVisibility: Boolean) {
        binding.selectionView.isVisible = listVisible
        binding.statusPanel.isVisible = panelVisibility
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
    }

    private fun configureViews(viewConfig: SelectionViewConfig) {
        binding.toolbar.title = viewConfig.title.toString(requireActivity())

        // The header group is only made visible when a header is present. With a null header, it
        // keeps whatever visibility the layout gives it.
        viewConfig.header?.let {
            binding.headerGroup.setVisible()
            binding.headerText.text = it.toString(requireActivity())
        }

        // The search menu is only added when the config turns search on.
        if (viewConfig.enableSearch) {
            setupSearch()
        }
    }

    private fun setupSearch() {
        binding.toolbar.inflateMenu(R.menu.search_menu)
        val searchProperty = binding.toolbar.menu.findItem(R.id.search)
        // The cast assumes the search item's action view is a SearchView. Any other view type
        // throws a ClassCastException here.
        val searchView = searchProperty.actionView as SearchView
        // Each query text event is mapped to a plain String, and the stream is handed to the view
        // model. The fragment does not subscribe to it itself.
        viewModel.setSearchQueryChangeListener(searchView.queryTextChangeEvents().map {
            it.queryText.toString()
        })
    }

    /**
     * The default listener does nothing, so only panels given a listener, such as the error panel,
     * have a button that acts.
     */
    private fun showPanel(
        config: StatusPanelView.StatusPanelConfig,
        buttonClickListener: () -> Unit = {}
    ) {
        binding.statusPanel.setup(config)
        binding.statusPanel.setButtonClickListener(buttonClickListener)
        setVisibility(false, true)
    }

    private fun navigateBack() {
        activity?.finish()
    }

    private fun navigateBackWithResult(item: SelectableItem) {
        // If the fragment is no longer attached, activity is null and the selection is dropped
        // without setting a result.
        activity?.let {
            val resultIntent = Intent().apply {
                putExtra(SELECTION_EXTRA_RETURN, item)
            }
            it.setResult(Activity.RESULT_OK, resultIntent)
            it.finish()
        }
    }

    /**
     * Returning true marks the back key as handled, so a hardware back press goes to the view
     * model the same way the toolbar arrow does.
     */
    override fun onBackKeyPressed(): Boolean {
        viewModel.onBackClicked()
        return true
    }

    companion object {
        private const val SELECTION_EXTRA_RETURN: String = "selection_extra"

        fun getIntent(context: Context, config: SelectionConfig): Intent {
            return Intent(
                context,
                SimpleFragmentActivity::class.java
            ).apply {
                // SimpleFragmentActivity gets this fragment's class name under this key, and
                // withParams attaches the config as SelectionFragmentParams.
                putExtra("fragment_class_name_to_attach", SelectionFragment::class.java.name)
            }.withParams(SelectionFragmentParams(config))
        }

        fun getActivityResult(intent: Intent?): SelectableItem? {
            // This returns null when the intent is null or holds no item under the result key.
            return intent?.getParcelableExtra(SELECTION_EXTRA_RETURN)
        }
    }

    @Parcelize
    data class SelectionFragmentParams(val config: SelectionConfig) : FragmentParams
}
