/*
 * Shows a searchable list of property options for a CRM object and mirrors
 * PropertyOptionsSelectionViewModel state into the views, while it forwards clicks, search text
 * and save taps back to the view model. onSessionLoaded creates the view model and only then
 * registers the observers, because every observer reads it. Saving ends through an Rx event that
 * returns the edited properties as the activity result and finishes. Child screens (a nested
 * option selection, stage properties and a pipeline picker) return through onActivityResult or a
 * registered result launcher, and the view model then either confirms the returned properties or
 * restores earlier selections.
 */
package com.hubspot.android.crm.properties.options

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.core.snackbar.CrmObjectUpdatedSnackbarAction
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.models.properties.FieldType
import com.hubspot.android.crm.properties.LocalizedStrings
import com.hubspot.android.crm.properties.PropertiesMonitor
import com.hubspot.android.crm.properties.R
import com.hubspot.android.crm.properties.databinding.PropertyOptionsSelectionFragmentBinding
import com.hubspot.android.logger.From
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.uicomponents.dialog.AbandonDialogHelper
import com.hubspot.uicomponents.search.VoiceSearchHelper
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.getParams
import com.hubspot.util.extensions.throttleClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Implements BackKeyListener so the host SimpleFragmentActivity asks this fragment first about a
 * back press; a true return means the fragment has handled it.
 */
class PropertyOptionsSelectionFragment : HsFragment<PropertyOptionsSelectionViewModel>(R.layout.property_options_selection_fragment), SimpleFragmentActivity.BackKeyListener {
    @Inject
    lateinit var crmNavigator: CrmNavigator

    @Inject
    lateinit var monitor: PropertiesMonitor

    @Inject
    lateinit var toastSnackbarInteractor: ToastSnackbarInteractor

    /**
     * Created during construction with this fragment; its speech results arrive through
     * onActivityResult, which offers them to the helper before checking any request codes.
     */
    private val voiceSearchHelper = VoiceSearchHelper.FragmentVoiceSearchHelper(this)

    /**
     * Bound from requireView on first access and cleared with the view, so it can only be used
     * between view creation and onDestroyView.
     */
    private val binding: PropertyOptionsSelectionFragmentBinding by autoCleared { PropertyOptionsSelectionFragmentBinding.bind(requireView()) }

    /**
     * Holds the save-event and save-click subscriptions; it is disposed in onDestroy, not
     * onDestroyView, so those subscriptions outlive a single view.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Read lazily from the fragment arguments; only the pipeline-picker paths use it.
     */
    private val params: PropertyOptionSearchScreenData by lazy { getParams<PropertyOptionSearchScreenData>() }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Must be assigned before the observe calls below, all of which read viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[PropertyOptionsSelectionViewModel::class.java]

        with(binding) {
            with(toolbar) {
                // The save item comes from this menu, so inflating it must happen before
                // observeShowSave, observeAllowSave and observeSaveButtonClicks look up R.id.save.
                inflateMenu(R.menu.save_button_menu)
                setNavigationOnClickListener {
                    // With unsaved edits the abandon dialog decides and finishes on confirm;
                    // otherwise the activity closes at once.
                    if (!handleAbandonAttempt()) {
                        requireActivity().finish()
                    }
                }
            }

            voiceSearchHelper.initiateVoiceSearchPrompt = getString(R.string.crm_properties_propertySearchHint)

            propertyOptionsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            propertyOptionsList.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )

            searchBar.hint = searchBar.resources.getString(R.string.common_ui_common_search)
            searchBar.showVoiceSearch = true
            searchBar.voiceSearchHelper = voiceSearchHelper

            clearOptions.setOnClickListener {
                viewModel.clearSelectedOptions()
            }
        }

        // observeOptions only submits once an adapter exists, so observeAllowMultiSelect, which
        // creates it, is registered first and gets values first.
        observeToolbarTitle()
        observeAllowMultiSelect()
        observeOptions()
        observeAllowSave()
        observeNumberOfSelectedOptions()
        observeShowSave()
        observeShowSearch()
        observeShowLoading()
        observeShowOptionsSelection()
        observeShowClearOptions()
        observeShowPropertyRequirements()
        // Sets a callback on the search bar rather than observing LiveData.
        observeSearchInput()
        observePropertiesSaveEvent()
        observeSavePropertiesErrorEvent()
        observeSaveButtonClicks()
        observeDisabledOptionClickedEvent()
        observeOnNavigationOptionClickedEvent()
    }

    override fun onBackKeyPressed(): Boolean {
        // True only when there are unsaved edits, so the host stops the back press while the
        // abandon dialog is shown.
        return handleAbandonAttempt()
    }

    override fun onDestroyView() {
        with(binding) {
            propertyOptionsList.adapter = null // need to null out the adapter manually before the recycler view is destroyed
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result the voice helper consumes goes no further; anything else is dispatched by
        // request code.
        if (!voiceSearchHelper.handleVoiceSearchResult(data, requestCode, resultCode)) {
            when (requestCode) {
                REQUEST_CODE_COMPLETE_STAGE_PROPERTIES -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // The stage-properties screen returns its list under UpdatedProperties; a
                        // cancel or other result code reverts to the selections held before that
                        // screen opened.
                        val updatedProperties = data?.getParcelableArrayListExtra<EditProperty>(UPDATED_PROPERTIES_EXTRA_KEY) as List<EditProperty>
                        viewModel.onConfirmRequiredProperties(updatedProperties)
                    } else {
                        viewModel.restorePreviousSelections()
                    }
                }
                REQUEST_CODE_COMPLETE_OPTION_PROPERTIES -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // The nested selection screen is another instance of this fragment, so its
                        // list arrives under EditedProperties, the key observePropertiesSaveEvent
                        // writes.
                        val editedProperties = data?.getParcelableArrayListExtra<EditProperty>(EDITED_PROPERTIES_EXTRA_KEY) as List<EditProperty>
                        viewModel.onConfirmRequiredProperties(editedProperties)
                    } else {
                        viewModel.restorePreviousSelections()
                    }
                }
                else -> {
                    // Request codes not listed here fall through to the default handling.
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    private fun observeToolbarTitle() {
        viewModel.observeToolbarTitle().observe(viewLifecycleOwner) {
            binding.toolbar.title = it
        }
    }

    private fun observeOptions() {
        viewModel.observePropertyOptions().observe(viewLifecycleOwner) {
            (binding.propertyOptionsList.adapter as? PropertyOptionsSelectionAdapter)?.submitList(it)
        }
    }

    private fun observeAllowSave() {
        viewModel.observeAllowSave().observe(viewLifecycleOwner) { allowSave ->
            if (!allowSave) {
                val doneText = R.string.common_ui_common_done
                binding.toolbar.menu.findItem(R.id.save)?.setTitle(doneText)
            }
        }
    }

    private fun observeAllowMultiSelect() {
        viewModel.observeAllowMultiSelect().observe(viewLifecycleOwner) {
            // Each emission installs a fresh adapter with the new multi-select flag; the list
            // items are not copied across here and come only from later observeOptions
            // submissions.
            binding.propertyOptionsList.adapter = PropertyOptionsSelectionAdapter(this::handleOptionClickedAction, it)
            binding.numberOfOptionsSelectedText.visibility = if (it) VISIBLE else GONE
        }
    }

    private fun observeNumberOfSelectedOptions() {
        viewModel.observeNumberOfOptionsSelected().observe(viewLifecycleOwner) {
            // The count is turned into text before localizing, so 3 is passed as "3".
            binding.numberOfOptionsSelectedText.text = LocalizedStrings.Crm.Properties.countPropertyOptionsSelected(it.toString())
        }
    }

    private fun observeShowSave() {
        viewModel.observeShowSave().observe(viewLifecycleOwner) {
            binding.toolbar.menu.findItem(R.id.save).isVisible = it
        }
    }

    private fun observeShowLoading() {
        viewModel.observeShowLoading().observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) VISIBLE else GONE
        }
    }

    private fun observeShowOptionsSelection() {
        viewModel.observeShowOptionsSelection().observe(viewLifecycleOwner) {
            // Opens a nested option selection whose fifth argument, shouldSaveSelections, is true;
            // its result comes back under REQUEST_CODE_COMPLETE_OPTION_PROPERTIES.
            startActivityForResult(
                crmNavigator.getPropertyOptionsSelectionIntent(
                    PropertiesOptionSelectionScreenData(
                        it.parentPropertyId, it.propertyId, it.crmObjectId, it.crmObjectTypeId, true, it.selectedOptionIds, it.fieldType
                    )
                ),
                REQUEST_CODE_COMPLETE_OPTION_PROPERTIES
            )
        }
    }

    private fun observeShowClearOptions() {
        viewModel.observeShowClearOptions().observe(viewLifecycleOwner) {
            binding.clearOptions.visibility = if (it) VISIBLE else GONE
        }
    }

    private fun observeShowPropertyRequirements() {
        viewModel.observeShowPropertyRequirements().observe(viewLifecycleOwner) {
            with(it) {
                // The outcome returns under REQUEST_CODE_COMPLETE_STAGE_PROPERTIES and is then
                // confirmed or rolled back in onActivityResult.
                startActivityForResult(
                    crmNavigator.getStagePropertiesIntent(
                        stageKey, crmObjectId, crmObjectTypeId, saveChanges
                    ),
                    REQUEST_CODE_COMPLETE_STAGE_PROPERTIES
                )
            }
        }
    }

    private fun observeSearchInput() {
        // Copies the current view model into a local so the lambda keeps that instance instead of
        // reading the field again on each keystroke.
        val viewModel = this.viewModel
        binding.searchBar.inputChangeAction = { viewModel.onSearchInputChanged(it) }
    }

    private fun observeShowSearch() {
        viewModel.observeShowSearch().observe(viewLifecycleOwner) { showSearch ->
            binding.searchBar.visibility = if (showSearch) VISIBLE else GONE
        }
    }

    private fun observePropertiesSaveEvent() {
        // An Rx stream rather than LiveData; it is moved to the main thread because the handler
        // sets the activity result and finishes the activity.
        disposables += viewModel
            .observePropertiesSaveEvent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (properties, objectTypeId, isBulkUpdate) ->
                if (isBulkUpdate) {
                    // For bulk updates the snackbar action for this object type is placed on the
                    // shared interactor before the activity closes.
                    toastSnackbarInteractor.setSnackbarAction(CrmObjectUpdatedSnackbarAction(requireContext(), objectTypeId))
                }
                val resultIntent = Intent().apply {
                    // The extra needs an ArrayList, so the list is copied into one.
                    putParcelableArrayListExtra(EDITED_PROPERTIES_EXTRA_KEY, ArrayList(properties))
                }
                requireActivity().apply {
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
    }

    private fun observeSavePropertiesErrorEvent() {
        viewModel.observeSavePropertiesErrorEvent().observe(viewLifecycleOwner) {
            Toast.makeText(context, R.string.crm_properties_updateError, Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeSaveButtonClicks() {
        // When the menu has no save item, no click subscription is made; throttleClicks keeps
        // rapid taps from each starting a save, and stream errors are logged instead of crashing.
        binding.toolbar.menu.findItem(R.id.save)?.let {
            disposables += it.throttleClicks().subscribe(
                { viewModel.saveProperties() },
                { monitor.logException(it, From.CRM, "Properties option selection error clicking save") }
            )
        }
    }

    private fun observeDisabledOptionClickedEvent() {
        viewModel.observeShowDisabledClickedWarning().observe(viewLifecycleOwner) { resId ->
            val viewGroup = view as ViewGroup

            // resId is a string resource chosen by the view model, shown as a warning toast
            // snackbar over this fragment's root view.
            val snackbarConfig = ToastSnackBar.ToastSnackBarConfig.WarningToast(getString(resId))

            ToastSnackBar.make(viewGroup, snackbarConfig).show()
        }
    }

    private fun observeOnNavigationOptionClickedEvent() {
        viewModel.observeOnNavigationOptionClickedEvent().observe(viewLifecycleOwner) {
            // Opens the pipeline picker for this screen's object type; its result is handled by
            // navigateResultHandler.
            navigateResultHandler.launch(crmNavigator.getPipelinePicker(params.crmObjectTypeId, false))
        }
    }

    private fun handleAbandonAttempt(): Boolean {
        // With edits the dialog is shown and finishing waits for its confirmation; the result
        // tells callers whether they must hold back from closing.
        val hasEditedOptions = viewModel.hasEditedOptions()
        if (hasEditedOptions) {
            AbandonDialogHelper.showAbandonDialog(requireContext()) {
                requireActivity().finish()
            }
        }
        return hasEditedOptions
    }

    private fun handleOptionClickedAction(propertyItem: PropertyItem) {
        // Only PropertyOptionSelectionData reacts to clicks; other PropertyItem kinds are ignored.
        when (propertyItem) {
            is PropertyOptionSelectionData -> {
                if (propertyItem.isEnabled) { // Enabled
                    when (propertyItem.actionType) {
                        // Navigation options start the pipeline-picker flow, while other options
                        // toggle: an item that is currently selected is sent with false, and an
                        // unselected one with true.
                        PropertyOptionSelectionData.ActionType.NAVIGATION -> viewModel.onNavigationOptionClicked(propertyItem.propertyOption)
                        else -> viewModel.onPropertyOptionSelected(propertyItem.propertyOption, !propertyItem.isSelected)
                    }
                } else { // Disabled
                    // A disabled option is never toggled; the view model answers with the warning
                    // shown by observeDisabledOptionClickedEvent.
                    viewModel.onDisabledOptionClicked()
                }
            }
            else -> {}
        }
    }

    // Reopens the option selection for the pipeline chosen in the pipeline picker
    private val navigateResultHandler = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == PICKER_REQUEST_CODE) {
            // The picker reports success with result code 123 rather than RESULT_OK, so any other
            // code is ignored. The replacement screen is a radio selection with no preselected
            // options, built from this screen's params and the chosen pipeline id. The launcher is
            // registered while the fragment is being constructed, as the activity result API
            // requires.
            startActivity(
                crmNavigator.getPropertyOptionsSelectionIntent(
                    PropertiesOptionSelectionScreenData(
                        parentPropertyId = result.data?.getStringExtra(PICKER_PIPELINE_ID_EXTRA) ?: "",
                        propertyId = params.propertyId,
                        crmObjectId = params.crmObjectId,
                        crmObjectTypeId = params.crmObjectTypeId,
                        shouldSaveSelections = params.shouldSaveSelections,
                        selectedOptionIds = emptyList(),
                        fieldType = FieldType.RADIO,
                        source = params.source
                    )
                )
            )
            // Finishing after the new screen starts keeps this screen out of the back stack.
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * These two request codes tell the child-screen results apart in onActivityResult.
         */
        private const val REQUEST_CODE_COMPLETE_OPTION_PROPERTIES = 7836
        private const val REQUEST_CODE_COMPLETE_STAGE_PROPERTIES = 2948
        /**
         * Compared against the picker's result code, not used as a request code.
         */
        private const val PICKER_REQUEST_CODE = 123
        private const val PICKER_PIPELINE_ID_EXTRA = "extra_pipeline_id"
        /**
         * The same key is written when saving and read back from a nested instance of this screen,
         * so both uses must match.
         */
        private const val EDITED_PROPERTIES_EXTRA_KEY = "EditedProperties"
        private const val UPDATED_PROPERTIES_EXTRA_KEY = "UpdatedProperties"
    }
}
