/*
 * Hosts a screen for editing a CRM record's properties, driven by PropertiesEditViewModel. The
 * screen has a toolbar with a save item, a search bar with voice input and a grouped property
 * editor view. Once the session loads, the view model is fetched. onActivityCreated then inflates
 * the menu, wires the search bar and editor callbacks, and subscribes to the view model's streams:
 * mostly LiveData tied to the view lifecycle, plus two Rx streams kept in a CompositeDisposable.
 * User actions go to the view model, which answers with state, one-off events or a launch of the
 * option selection screen. Selections from that screen come back through onActivityResult, and a
 * successful save finishes the activity with the edited properties as its result.
 */
package com.hubspot.android.crm.properties.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.core.snackbar.CrmObjectUpdatedSnackbarAction
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.properties.PropertiesMonitor
import com.hubspot.android.crm.properties.R
import com.hubspot.android.crm.properties.databinding.PropertiesEditFragmentBinding
import com.hubspot.android.crm.repositories.contact.domain.EmailValidatorStatus
import com.hubspot.android.logger.From
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.uicomponents.dialog.AbandonDialogHelper
import com.hubspot.uicomponents.search.VoiceSearchHelper
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.extensions.throttleClicks
import com.hubspot.util.string.ViewString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PropertiesEditFragment : HsFragment<PropertiesEditViewModel>(
    R.layout.properties_edit_fragment
), SimpleFragmentActivity.BackKeyListener {

    companion object {
        /**
         * Request code for the option selection screen; onActivityResult compares against it to
         * tell that screen's result apart from voice search and other results.
         */
        private const val PROPERTIES_OPTION_SELECTION_ACTIVITY_REQUEST_CODE = 7836
    }

    @Inject lateinit var crmNavigator: CrmNavigator
    @Inject lateinit var monitor: PropertiesMonitor
    @Inject lateinit var toastSnackbarInteractor: ToastSnackbarInteractor
    /**
     * Shared by the search bar and onActivityResult, so voice input launched from the bar is also
     * resolved here.
     */
    private val voiceSearchHelper = VoiceSearchHelper.FragmentVoiceSearchHelper(this)
    /**
     * Holds the Rx subscriptions for save clicks and property edit events; they are released only
     * in onDestroy.
     */
    private val disposables = CompositeDisposable()
    private val binding: PropertiesEditFragmentBinding by autoCleared {
        PropertiesEditFragmentBinding.bind(requireView())
    }
    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Every listener and observer set up in onActivityCreated reads viewModel, so it must be
        // assigned before those run.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(
                PropertiesEditViewModel::class.java
            )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.apply {
            // The save item must be inflated before observeSide runs; otherwise findItem in
            // observeSaveButtonClicks returns null and no save handler is attached.
            inflateMenu(R.menu.save_button_menu)
            // The toolbar's navigation button and the back key both defer to the view model, which
            // answers through observeConfirmLeaveEvents.
            setNavigationOnClickListener { viewModel.handleLeaveEdit() }
        }
        voiceSearchHelper.initiateVoiceSearchPrompt = getString(R.string.crm_properties_propertySearchHint)
        binding.searchBar.apply {
            hint = resources.getString(R.string.crm_properties_propertySearchHint)
            showVoiceSearch = true
            voiceSearchHelper = this@PropertiesEditFragment.voiceSearchHelper
        }

        addExpandAction()
        addPropertyOptionsSelectionAction()

        observeSide()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun observeSide() {
        // Side Effects
        observeSaveButtonClicks()
        observeSearchInputChanges()
        // State
        observeLoading()
        observeToolbarTitle()
        observePropertyGroups()
        observeFilteredPropertyGroups()
        // Events
        observeFocusOnPropertyEvents()
        observeConfirmLeaveEvents()
        observePropertyEditEvents()
        observePropertiesSaved()
        observeInvalidEmail()
        observeInvalidDomain()
        observeToastMessage()
    }

    /**
     * onActivityResult captures results from other activities,
     * specifically the properties option selection activity and the voice search result activity.
     * This is so that the attached Fragment will be able to handle the results from the other activities
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Voice search gets the first chance; only when it declines the result are option
        // selection and super considered.
        if (!voiceSearchHelper.handleVoiceSearchResult(data, requestCode, resultCode)) {
            if (requestCode == PROPERTIES_OPTION_SELECTION_ACTIVITY_REQUEST_CODE) {
                // A cancelled or empty selection result is dropped here and is not passed to
                // super, so the edited state stays unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result =
                        data.getParcelableArrayListExtra<EditProperty>("EditedProperties")

                    // A missing extra becomes an empty list, so the view model never receives
                    // null.
                    viewModel.handleEditedProperties(result.orEmpty(), false)
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackKeyPressed(): Boolean {
        viewModel.handleLeaveEdit()

        // Returning true consumes the back press; closing the activity is left to the
        // leave-confirmation flow.
        return true
    }

    private fun observeSaveButtonClicks() {
        binding.toolbar.menu.findItem(R.id.save)?.run {
            // throttleClicks limits how often repeated taps on save can trigger saveProperties;
            // stream errors are logged instead of crashing.
            disposables += throttleClicks()
                .subscribe(
                    { viewModel.saveProperties() },
                    {
                        monitor.logException(
                            it,
                            From.CRM,
                            "Edit properties save button click error"
                        )
                    }
                )
        }
    }

    private fun observeSearchInputChanges() {
        // Each change in the search text goes straight to the view model, whose filtered results
        // arrive in observeFilteredPropertyGroups.
        binding.searchBar.inputChangeAction = viewModel::onSearchInputChanged
    }

    private fun observeLoading() {
        viewModel.observeShowLoading().observe(viewLifecycleOwner, {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    private fun observeToolbarTitle() {
        viewModel.observeToolbarTitle().observe(viewLifecycleOwner, {
            binding.toolbar.title = it.toString(requireContext())
        })
    }

    private fun observePropertyGroups() {
        viewModel.observePropertyGroups().observe(viewLifecycleOwner, {
            // A fresh unfiltered list replaces whatever the search produced, so any no-results
            // panel is hidden.
            binding.propertiesEditView.propertyData = it
            binding.propertiesSearchStatusPanel.hide()
        })
    }

    private fun observeFilteredPropertyGroups() {
        viewModel.observeFilteredPropertyGroups().observe(viewLifecycleOwner, {
            binding.propertiesEditView.propertyData = it
            // Only an empty filtered list shows the no-results panel. For example, a search
            // matching no property gives an empty list and the illustration appears, while one
            // match hides it again.
            if (it.isNotEmpty()) {
                binding.propertiesSearchStatusPanel.hide()
            } else {
                binding.propertiesSearchStatusPanel.show(
                    StatusPanelView.StatusPanelConfig(
                        R.drawable.illustration_no_result,
                        ViewString.ResourceString(R.string.crm_properties_noSearchPropertiesFoundTitle),
                        ViewString.ResourceString(R.string.crm_properties_noSearchPropertiesFoundMessage)
                    )
                )
            }
        })
    }

    private fun observeFocusOnPropertyEvents() {
        viewModel.observeFocusOnPropertyEvents().observe(viewLifecycleOwner, { propertyName ->
            binding.propertiesEditView.focusOnProperty(propertyName)
        })
    }

    private fun observeConfirmLeaveEvents() {
        viewModel.observeConfirmLeaveEvents().observe(viewLifecycleOwner, { isConfirmLeave ->
            if (isConfirmLeave) {
                AbandonDialogHelper.showAbandonDialog(
                    requireContext(),
                    onAbandonClicked = {
                        requireActivity().finish()
                    }
                )
            } else {
                requireActivity().finish()
            }
        })
    }

    private fun observePropertyEditEvents() {
        disposables += viewModel.observePropertyEditEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    binding.propertiesEditView.notifyInputFieldsChanged(it)
                },
                { error ->
                    monitor.logException(error, From.CRM, "Properties edit observe edit events error")
                }
            )
    }

    private fun observePropertiesSaved() {
        // The emitted value is destructured into the saved properties and the CRM item type; the
        // type supplies the object type id for the updated-object snackbar.
        viewModel.observePropertiesSaved().observe(viewLifecycleOwner, { (properties, crmItemType) ->
            toastSnackbarInteractor.setSnackbarAction(
                CrmObjectUpdatedSnackbarAction(
                    requireContext(),
                    crmItemType.crmObjectTypeId
                )
            )
            requireActivity().apply {
                val resultIntent = Intent().apply {
                    // putParcelableArrayListExtra takes an ArrayList, so the list is copied into
                    // one. The extra key matches the one read back in onActivityResult.
                    putParcelableArrayListExtra("EditedProperties", ArrayList(properties))
                }
                // The result must be set before finish so that it is delivered with the closing
                // activity.
                setResult(Activity.RESULT_OK, resultIntent)
            }
            requireActivity().finish()
        })
    }

    private fun observeInvalidEmail() {
        viewModel.observeInvalidEmail().observe(viewLifecycleOwner, { status ->
            when (status) {
                EmailValidatorStatus.Invalid.InvalidFormat -> {
                    // Each known invalid status maps to its own error text, which is shown as an
                    // error toast on the fragment's root view.
                    getString(R.string.crm_views_emailErrors_invalidEmailError)
                }
                EmailValidatorStatus.Invalid.AlreadyExists -> {
                    getString(R.string.crm_views_emailErrors_emailDuplicateError)
                }
                EmailValidatorStatus.Invalid.BlackListed -> {
                    getString(R.string.crm_views_emailErrors_invalidEmailGdprError)
                }
                else -> {
                    // Any other status leaves the observer lambda early, so no toast is shown.
                    return@observe
                }
            }.let { toastMessage ->
                ToastSnackBar.make(
                    view as ViewGroup,
                    ToastSnackBar.ToastSnackBarConfig.ErrorToast(toastMessage)
                ).show()
            }
        })
    }

    private fun observeInvalidDomain() {
        viewModel.observeInvalidDomain().observe(viewLifecycleOwner, { status ->
            if (status == ValidateDomainUseCase.ValidatorStatus.Invalid.InvalidFormat) {
                getString(R.string.crm_views_invalidDomain).let { toastMessage ->
                    ToastSnackBar.make(
                        view as ViewGroup,
                        ToastSnackBar.ToastSnackBarConfig.ErrorToast(toastMessage)
                    ).show()
                }
            }
        })
    }

    private fun observeToastMessage() {
        viewModel.observeToastMessage().observe(viewLifecycleOwner, {
            when(it) {
                is ViewString.ResourceString -> {
                    // Only resource-backed strings are shown; any other ViewString kind is
                    // silently skipped.
                    Toast.makeText(requireContext(), it.toString(requireContext()), Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {}
            }
        })
    }

    private fun addExpandAction() {
        // The view model is told when a property group is expanded.
        binding.propertiesEditView.expandGroupAction = {
            viewModel.handleGroupExpanded()
        }
    }

    private fun addPropertyOptionsSelectionAction() {
        // Opens the option selection screen for the tapped property with shouldSaveSelections
        // false, so choices come back through onActivityResult and handleEditedProperties instead
        // of being saved there.
        binding.propertiesEditView.openOptionsSelectionAction = {
            startActivityForResult(
                crmNavigator.getPropertyOptionsSelectionIntent(
                    PropertiesOptionSelectionScreenData(
                        parentPropertyId = "",
                        propertyId = it.propertyId,
                        crmObjectId = it.crmObjectId,
                        crmObjectTypeId = it.crmObjectTypeId,
                        shouldSaveSelections = false,
                        selectedOptionIds = it.selectedOptionIds,
                        fieldType = it.fieldType
                    )
                ),
                PROPERTIES_OPTION_SELECTION_ACTIVITY_REQUEST_CODE
            )
        }
    }
}
