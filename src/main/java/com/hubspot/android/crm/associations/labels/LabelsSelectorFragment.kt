/*
 * Shows the association labels available for one target record, lets the user toggle them, and
 * hands the chosen ids back to the calling activity. Callers start it with the Intent from
 * getInstance, which carries the screen's params. onSessionLoaded creates the view model and sets
 * up the views, then starts two collectors. Clicks on list items go to viewModel.onSelected, and
 * each selectedIdsUpdate emission updates the adapter, the save item and the view model. Save
 * finishes the activity with RESULT_OK and viewModel.checkedIds, while the navigation button
 * cancels.
 */
package com.hubspot.android.crm.associations.labels

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.associations.LocalizedStrings
import com.hubspot.android.crm.associations.R
import com.hubspot.android.crm.associations.databinding.FragmentAssociationsFlowPickersBinding
import com.hubspot.android.crm.associations.labels.state.EmptyLabelsPanelConfig
import com.hubspot.android.crm.associations.pickers.ui.SelectionUiItem
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.withParams
import com.hubspot.util.ui.model.UiState
import kotlinx.coroutines.flow.collect
import kotlinx.parcelize.Parcelize

/**
 * Screen for selecting association labels.
 */
class LabelsSelectorFragment: HsFragment<LabelsSelectorViewModel>(R.layout.fragment_associations_flow_pickers) {
    /**
     * Binds lazily to requireView(), so it must only be read after the view exists.
     */
    private val binding by autoCleared { FragmentAssociationsFlowPickersBinding.bind(requireView()) }
    /**
     * Read lazily from the fragment arguments written by withParams in getInstance.
     */
    private val params by lazy { getParams<LabelsSelectorFragmentParams>() }

    /**
     * Assigned in initList, which runs before observeUiState, so handleUiState never sees it
     * uninitialized.
     */
    private lateinit var labelDisplayableObjectAdapter: LabelDisplayableObjectAdapter

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Must be assigned before the setup calls below, because the retry listener and both
        // collectors read viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LabelsSelectorViewModel::class.java)
        // Runs before observeSelectedIds so that handleSaveButton can find the save item in the
        // menu.
        setupToolbarOverflow()
        setupToolbar()
        initHeaderMessage()
        initFooterMessage()
        initErrorState()
        initList()
        observeUiState()
        observeSelectedIds()
    }

    private fun setupToolbarOverflow() {
        with(binding.toolbar) {
            inflateMenu(R.menu.save_button_menu)
            val saveItem = menu.findItem(R.id.save)
            saveItem.title = getString(R.string.common_ui_common_save)
            // onFinishActivity returns true, which marks the click as consumed.
            saveItem.setOnMenuItemClickListener { onFinishActivity(Activity.RESULT_OK) }
        }
    }

    private fun initHeaderMessage() {
        val recordName = params.displayRecordName
        val associationName = params.displayAssociationName
        binding.header.title.text = LocalizedStrings.Crm.Associations.Labels.header(associationName, recordName)
    }

    private fun initFooterMessage() {
        binding.footer.title.visibility = View.VISIBLE
        binding.footer.title.text = LocalizedStrings.Crm.Associations.Labels.instruction
    }

    private fun initErrorState() {
        binding.statusPanel.setup(ErrorStatusPanelConfig)
        // Retry hides the error panel and asks the view model to load again, and the new state
        // then arrives through uiState.
        binding.statusPanel.setButtonClickListener {
            binding.statusPanel.hide()
            viewModel.loadList()
        }
        // Starts hidden, and handleUiState shows it only on UiState.Error.
        binding.statusPanel.hide()
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            // An empty initial selection picks the add title, and any existing labels pick the
            // edit title, such as when opened with [("x", 2)].
            title = getString(if (params.selectedIds.isEmpty()) R.string.crm_associations_labels_addTitle else R.string.crm_associations_labels_editTitle)
            setNavigationOnClickListener {
                requireActivity().apply {
                    // The result is set before going back, so the caller receives RESULT_CANCELED.
                    setResult(Activity.RESULT_CANCELED)
                    onBackPressed()
                }
            }
        }
    }

    private fun initList() {
        binding.emptyState.setup(EmptyLabelsPanelConfig)
        labelDisplayableObjectAdapter = LabelDisplayableObjectAdapter(::onClicked)
        with(binding.list) {
            adapter = labelDisplayableObjectAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun observeUiState() {
        // Collection is tied to the view lifecycle and runs only while it is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect {
                handleUiState(it)
            }
        }
    }

    private fun observeSelectedIds() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.selectedIdsUpdate.collect {
                handleSaveButton(it)
                handleSelectedIds(it)
            }
        }
    }

    private fun handleSaveButton(selectedIds: List<Pair<String, Int>>) {
        // Compares with the selection the screen opened with, using ordered element-wise list
        // equality. Initial [("a",1)] against an emission of [("a",1)] hides Save, while an
        // emission of [] shows it. The safe call skips the update if the item is missing.
        binding.toolbar.menu.findItem(R.id.save)?.isVisible = selectedIds != params.selectedIds
    }

    private fun handleSelectedIds(selectedIds: List<Pair<String, Int>>) {
        (binding.list.adapter as LabelDisplayableObjectAdapter).selectedIds = selectedIds
        // Passes every emitted list back into the view model.
        viewModel.setSelectedIds(selectedIds)
    }

    /**
     * Each branch makes exactly one of the scroll view, loading, error or empty panels visible and
     * hides the other three.
     */
    private fun handleUiState(uiState: UiState<List<SelectionUiItem<Pair<String, Int>>>>) {
        when (uiState) {
            is UiState.Success -> {
                binding.scrollView.visibility = View.VISIBLE
                // On success the list is submitted before the other panels are hidden.
                labelDisplayableObjectAdapter.submitList(uiState.value)
                binding.emptyState.hide()
                binding.statusPanel.hide()
                binding.loadingPanel.hide()
            }
            is UiState.Loading -> {
                binding.scrollView.visibility = View.GONE
                binding.loadingPanel.show()
                binding.emptyState.hide()
                binding.statusPanel.hide()
            }
            is UiState.Error -> {
                binding.scrollView.visibility = View.GONE
                binding.statusPanel.show()
                binding.emptyState.hide()
                binding.loadingPanel.hide()
            }
            is UiState.EmptyResult -> {
                binding.scrollView.visibility = View.GONE
                binding.emptyState.show()
                binding.statusPanel.hide()
                binding.loadingPanel.hide()
            }
        }
    }

    private fun onClicked(item: SelectionUiItem<Pair<String, Int>>) {
        viewModel.onSelected(item)
    }

    /**
     * The result pairs the target record's id and type from params with viewModel.checkedIds, read
     * at the moment of saving.
     */
    private fun onFinishActivity(resultCode: Int): Boolean {
        requireActivity().apply {
            val toCrmObjectTypeId = this@LabelsSelectorFragment.params.toCrmObjectTypeId
            val toCrmObjectId = this@LabelsSelectorFragment.params.toCrmObjectId
            val checkedIds = viewModel.checkedIds
            val result = LabelsSelectorResult(toCrmObjectId, toCrmObjectTypeId, checkedIds)

            setResult(resultCode, Intent().withParams(result))
            // Finishing here closes the host activity, and the caller receives the result set just
            // above.
            finish()
            return true
        }
    }

    /**
     * Parcelable so it can travel in the Intent extras. An omitted selectedIds defaults to empty,
     * which gives the add title and the Save comparison baseline.
     */
    @Parcelize
    data class LabelsSelectorFragmentParams(
        val fromCrmObjectTypeId: String,
        val toCrmObjectTypeId: String,
        val selectedIds: List<Pair<String, Int>> = emptyList(),
        val displayRecordName: String,
        val displayAssociationName: String,
        val toCrmObjectId: Long
    ): FragmentParams

    companion object {
        /**
         * Builds an Intent for the generic host activity. crmObjectTypeId fills
         * fromCrmObjectTypeId by position.
         */
        fun getInstance(
            context: Context,
            crmObjectTypeId: String,
            toCrmObjectTypeId: String,
            selectedIds: List<Pair<String, Int>>,
            displayRecordName: String,
            displayAssociationName: String,
            toCrmObjectId: Long
        ): Intent = Intent(context, SimpleFragmentActivity::class.java)
            .apply {
                // Tells SimpleFragmentActivity which fragment class to attach.
                putExtra("fragment_class_name_to_attach", LabelsSelectorFragment::class.java.name)
            }
            .withParams(
                LabelsSelectorFragmentParams(
                    crmObjectTypeId,
                    toCrmObjectTypeId,
                    selectedIds,
                    displayRecordName,
                    displayAssociationName,
                    toCrmObjectId
                )
            )
    }
}
