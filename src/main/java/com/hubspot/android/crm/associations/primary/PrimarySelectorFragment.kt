/*
 * Runs a screen, opened through the Intent that getInstance builds, where the user picks one item
 * from a list supplied by PrimarySelectorViewModel and the choice goes back to the calling
 * activity as its result. The caller passes PrimarySelectorFragmentParams, which this screen reads
 * lazily. Their origin picks the toolbar title and the header banner text. Once the session loads,
 * the fragment collects the view model's uiState and toolbarSave flows: the first drives the list,
 * loading and error panels, and the second shows or hides the save action. Item taps go to
 * viewModel.onSelected, save finishes with RESULT_OK and a PrimarySelectorResult, and toolbar
 * navigation finishes with RESULT_CANCELED.
 */
package com.hubspot.android.crm.associations.primary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.associations.LocalizedStrings
import com.hubspot.android.crm.associations.R
import com.hubspot.android.crm.associations.databinding.FragmentAssociationsFlowPickersBinding
import com.hubspot.android.crm.associations.primary.model.PrimarySelectorItem
import com.hubspot.android.crm.models.toLocalizedName
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.withParams
import com.hubspot.util.ui.model.UiState
import kotlinx.coroutines.flow.collect
import kotlinx.parcelize.Parcelize
import java.util.Locale

class PrimarySelectorFragment :
    HsFragment<PrimarySelectorViewModel>(R.layout.fragment_associations_flow_pickers) {

    /**
     * Bound from requireView() on first access, so it must not be read before the fragment's view
     * exists.
     */
    private val binding by autoCleared { FragmentAssociationsFlowPickersBinding.bind(requireView()) }
    /**
     * Assigned in initList; handleUiState's Success branch calls it, so initList has to run before
     * observeUiState starts collecting.
     */
    private lateinit var primaryDisplayableObjectAdapter: PrimaryDisplayableObjectAdapter
    /**
     * Read by the toolbar, the header and the result, each after the fragment has its arguments.
     */
    private val params by lazy { getParams<PrimarySelectorFragmentParams>() }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // The view model must be set before the setup calls below, because the retry listener and
        // both collectors use it.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(PrimarySelectorViewModel::class.java)
        // Inflates the menu holding R.id.save, which observeSaveButtonState later looks up to
        // toggle its visibility.
        setupToolbarOverflow()
        setupToolbar()
        initHeaderMessage()
        initErrorState()
        initList()
        observeUiState()
        observeSaveButtonState()
    }

    /**
     * Shows the save action in the toolbar menu; tapping it finishes with the current selection.
     */
    private fun setupToolbarOverflow() {
        with(binding.toolbar) {
            inflateMenu(R.menu.save_button_menu)
            menu.findItem(R.id.save).let {
                it.title = getString(R.string.common_ui_common_save)
                // Returns onFinishActivity's true, so the click counts as handled.
                it.setOnMenuItemClickListener { onFinishActivity(Activity.RESULT_OK) }
            }
        }
    }

    private fun initErrorState() {
        binding.statusPanel.setup(ErrorStatusPanelConfig)
        // Retry hides the panel and asks the view model to load the list again; the next uiState
        // emission then decides what is shown.
        binding.statusPanel.setButtonClickListener {
            binding.statusPanel.hide()
            viewModel.loadList()
        }
        // Starts hidden so the error panel is not visible before the first state arrives.
        binding.statusPanel.hide()
    }

    /**
     * Loading hides the list and shows the spinner, Success submits the items and shows the list,
     * and Error shows the status panel with its retry button; any other UiState leaves the views
     * as they were.
     */
    fun handleUiState(uiState: UiState<List<PrimarySelectorItem>>) {
        when (uiState) {
            is UiState.Loading -> {
                binding.scrollView.visibility = View.GONE
                binding.loadingPanel.show()
                binding.statusPanel.hide()
            }
            is UiState.Success -> {
                binding.scrollView.visibility = View.VISIBLE
                primaryDisplayableObjectAdapter.submitList(uiState.value)
                binding.statusPanel.hide()
                binding.loadingPanel.hide()
            }
            is UiState.Error -> {
                binding.scrollView.visibility = View.GONE
                binding.statusPanel.show()
                binding.loadingPanel.hide()
            }
            else -> {}
        }
    }

    /**
     * Parcelable so it can travel in Intent extras through withParams and be read back with
     * getParams.
     */
    @Parcelize
    data class PrimarySelectorFragmentParams(
        val fromCrmObjectId: Long,
        val fromCrmObjectTypeId: String,
        val displayRecordName: String,
        val toCrmObjectTypeId: String,
        val toCrmObjectIds: List<Long>,
        val filterId: Long? = null,
        val origin: PrimarySelectorOrigin
    ) : FragmentParams

    private fun initHeaderMessage() {
        binding.apply {
            header.title.text = getHeaderTextFromContext(params.origin)
        }
    }

    private fun setupToolbar() {
        binding.apply {
            toolbar.title = getTitleFromContext(params.origin)
            // The result is set to cancelled before going back, so the caller sees a cancel rather
            // than any earlier result.
            toolbar.setNavigationOnClickListener {
                requireActivity().apply {
                    setResult(Activity.RESULT_CANCELED)
                    onBackPressed()
                }
            }
        }
    }

    private fun initList() {
        primaryDisplayableObjectAdapter = PrimaryDisplayableObjectAdapter(::onClicked)
        binding.list.adapter = primaryDisplayableObjectAdapter
        binding.list.addItemDecoration(DividerItemDecoration(binding.list.context, DividerItemDecoration.VERTICAL))
    }

    private fun observeUiState() {
        // Collection pauses while the view is stopped and ends with the view's lifecycle, so
        // binding is never touched after the view is gone.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { uiState ->
                handleUiState(uiState)
            }
        }
    }

    private fun observeSaveButtonState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.toolbarSave.collect { show ->
                binding.toolbar.menu.findItem(R.id.save)?.isVisible = show
            }
        }
    }

    private fun onClicked(
        primarySelectorItem: PrimarySelectorItem
    ) {
        viewModel.onSelected(primarySelectorItem)
    }

    /**
     * The selected id is null when nothing is selected; the type, filterId and toCrmObjectIds are
     * returned exactly as they came in params.
     */
    private fun onFinishActivity(result: Int): Boolean {
        with(requireActivity()) {
            setResult(
                result,
                PrimarySelectorResult(
                    this@PrimarySelectorFragment.params.toCrmObjectTypeId,
                    this@PrimarySelectorFragment.params.filterId,
                    viewModel.currentSelected?.displayableCrmObject?.id,
                    this@PrimarySelectorFragment.params.toCrmObjectIds
                ).let { Intent().withParams(it) }
            )
            finish()
        }
        // True tells the menu click listener that the event was consumed.
        return true
    }

    private fun getTitleFromContext(origin: PrimarySelectorOrigin): String {
        // The when covers all three origins, so adding an origin makes this fail to compile until
        // it gets a title.
        return when (origin) {
            PrimarySelectorOrigin.FIRST -> getString(R.string.crm_associations_primary_choosePrimaryTitle)
            PrimarySelectorOrigin.REMOVE_AS_PRIMARY -> getString(R.string.crm_associations_primary_changePrimaryTitle)
            PrimarySelectorOrigin.REMOVE_ASSOCIATION -> getString(R.string.crm_associations_primary_chooseReplacementPrimaryTitle)
        }
    }

    /**
     * Every branch passes the record name and the localized object type name, lowercased with
     * Locale.ROOT so the casing does not change with the device locale.
     */
    private fun getHeaderTextFromContext(origin: PrimarySelectorOrigin): String {
        return when (origin) {
            PrimarySelectorOrigin.FIRST -> LocalizedStrings.Crm.Associations.Primary.bannerMessage(
                params.displayRecordName,
                params.toCrmObjectTypeId
                    .toLocalizedName()
                    .toString(requireContext())
                    .lowercase(Locale.ROOT)
            )
            PrimarySelectorOrigin.REMOVE_AS_PRIMARY -> LocalizedStrings.Crm.Associations.Primary.bannerReplacementSelectMessage(
                params.displayRecordName,
                params.toCrmObjectTypeId
                    .toLocalizedName()
                    .toString(requireContext())
                    .lowercase(Locale.ROOT)
            )
            PrimarySelectorOrigin.REMOVE_ASSOCIATION -> LocalizedStrings.Crm.Associations.Primary.bannerReplacementRemoveMessage(
                params.displayRecordName,
                params.toCrmObjectTypeId
                    .toLocalizedName()
                    .toString(requireContext())
                    .lowercase(Locale.ROOT)
            )
        }
    }

    companion object {
        fun getInstance(
            context: Context,
            params: PrimarySelectorFragmentParams
        ): Intent {
            // The class name goes under the extra key that SimpleFragmentActivity is given, and
            // the params are attached to the same Intent.
            return Intent(context, SimpleFragmentActivity::class.java).apply {
                putExtra("fragment_class_name_to_attach", PrimarySelectorFragment::class.java.name)
            }.withParams(params)
        }

        /**
         * Maps crmObjectId and crmObjectTypeId onto the params' from fields; filterId defaults to
         * null.
         */
        fun buildParams(
            crmObjectId: Long,
            crmObjectTypeId: String,
            displayRecordName: String,
            toCrmObjectTypeId: String,
            toCrmObjectIds: List<Long>,
            filterId: Long? = null,
            origin: PrimarySelectorOrigin
        ) =
            PrimarySelectorFragmentParams(
                fromCrmObjectId = crmObjectId,
                fromCrmObjectTypeId = crmObjectTypeId,
                displayRecordName = displayRecordName,
                toCrmObjectTypeId = toCrmObjectTypeId,
                toCrmObjectIds = toCrmObjectIds,
                filterId = filterId,
                origin = origin
            )
    }
}
