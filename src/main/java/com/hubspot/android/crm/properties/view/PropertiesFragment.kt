/*
 * Shows a CRM record's properties in a searchable, grouped edit view, passing user actions from
 * the view to the view model and drawing the view model's streams back onto the view.
 * onSessionLoaded gets the view model, wires the view callbacks, then starts the observers. The
 * edit and option-selection screens report back through onActivityResult. That method gives the
 * voice-search helper first look, then routes by request code to the view model. The navigate-back
 * event comes through an Rx subscription that lives until onDestroy, while the other observers
 * follow the view lifecycle.
 */
package com.hubspot.android.crm.properties.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.properties.R
import com.hubspot.android.crm.properties.databinding.PropertiesFragmentBinding
import com.hubspot.android.phone.PhoneInteractor
import com.hubspot.uicomponents.search.VoiceSearchHelper
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.string.ViewString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PropertiesFragment :
    HsFragment<PropertiesViewModel>(R.layout.properties_fragment) {
    @Inject
    lateinit var crmNavigator: CrmNavigator
    @Inject
    lateinit var phoneInteractor: PhoneInteractor
    
    /**
     * Built on first access from requireView(), so it may only be read while the fragment has a
     * view, as in onSessionLoaded and the callbacks it registers.
     */
    private val binding: PropertiesFragmentBinding by autoCleared {
        PropertiesFragmentBinding.bind(requireView())
    }
    
    /**
     * One helper is shared by the search bar and onActivityResult, so the prompt it launches and
     * the result it parses belong to the same instance.
     */
    private val voiceSearchHelper: VoiceSearchHelper.FragmentVoiceSearchHelper by autoCleared {
        VoiceSearchHelper.FragmentVoiceSearchHelper(this)
    }
    
    /**
     * Holds only the navigate-back subscription, which is disposed in onDestroy rather than with
     * the view.
     */
    private val disposables = CompositeDisposable()
    
    override
    fun onSessionLoaded(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onSessionLoaded(view, savedInstanceState)
        // Must be assigned before the add and observe calls below, because their lambdas and
        // subscriptions all reach viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            PropertiesViewModel::class.java
        )
        
        // Voice Search setup.
        voiceSearchHelper.initiateVoiceSearchPrompt = getString(R.string.crm_properties_propertySearchHint)
        
        // Setup view bindings.
        binding.searchBar.apply {
            val hint = resources.getString(R.string.crm_properties_propertySearchHint)
            this.hint = hint
            showVoiceSearch = true
            // The qualified this is needed, since inside apply a bare voiceSearchHelper would
            // resolve to the search bar's own property.
            voiceSearchHelper = this@PropertiesFragment.voiceSearchHelper
        }
        
        // Each callback either launches another screen or forwards to the view model; none of them
        // changes the view directly.
        addFullEditAction()
        addPropertyOptionsSelectionAction()
        addExpandGroupAction()
        addEmailAction()
        addPhoneCallAction()
        
        // Observe ViewModel.
        observeSearchInput()
        // Both grouped streams write the same propertyData, so whichever emits last decides what
        // the list shows.
        observeGroupedProperties()
        observeFilteredGroupedProperties()
        observeEditedProperties()
        observeIsLoading()
        observeNavigateToEditScreenEvents()
        observeNavigateBackEvent()
        observeOpenEmailEvent()
    }
    
    override
    fun onDestroy() {
        // After dispose, the CompositeDisposable disposes anything added to it at once, so no back
        // event is handled after destruction.
        disposables.dispose()
        super.onDestroy()
    }
    
    override
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // When the helper claims the result, this returns early, so the request codes below never
        // see voice results.
        if (voiceSearchHelper.handleVoiceSearchResult(data, requestCode, resultCode)) {
            return
        }
        
        when (requestCode) {
            // Any other code, including CALL_OUTCOME_REQUEST_CODE, goes to super.
            SCREEN_REQUEST_CODE -> handleEditPropertiesResult(resultCode, data)
            PROPERTY_OPTION_SELECTION_REQUEST_CODE ->
                handlePropertyOptionSelectionResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
    
    private fun handleEditPropertiesResult(
        resultCode: Int,
        data: Intent?
    ) {
        // Cancelled results, or results without data, are ignored. A true ObjectDeleted flag wins
        // over any edited list, and a missing list becomes empty.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra(ObjectDeleted, false)) {
                viewModel.onObjectDeleted()
            } else {
                viewModel.onPropertiesEdited(
                    data.getParcelableArrayListExtra(EditedProperties)
                        ?: emptyList()
                )
            }
        }
    }
    
    private fun handlePropertyOptionSelectionResult(
        resultCode: Int,
        data: Intent?
    ) {
        // Unlike the full-edit result, there is no deletion case here; only the edited list is
        // applied.
        if (resultCode == Activity.RESULT_OK && data != null) {
            viewModel.onPropertiesEdited(
                data.getParcelableArrayListExtra(EditedProperties)
                    ?: emptyList()
            )
        }
    }
    
    private fun observeSearchInput() {
        binding.searchBar.inputChangeAction = { viewModel.onSearchInputChanged(it) }
    }
    
    private fun observeGroupedProperties() {
        viewModel.observePropertyGroups().observe(
            viewLifecycleOwner
        ) { groupedProperties ->
            binding.propertiesEditView.propertyData = groupedProperties
            // A fresh full list clears any no-results panel that an earlier empty filter left
            // visible.
            binding.propertiesSearchStatusPanel.hide()
        }
    }
    
    private fun observeFilteredGroupedProperties() {
        viewModel.observeFilteredPropertyGroups().observe(
            viewLifecycleOwner
        ) { groupedProperties ->
            binding.propertiesEditView.propertyData = groupedProperties
            
            // For example, a search matching no property yields an empty list and shows the
            // no-results illustration instead of a blank view.
            if (groupedProperties.isNotEmpty()) {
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
        }
    }
    
    private fun observeEditedProperties() {
        viewModel.observeEditedProperties().observe(
            viewLifecycleOwner
        ) { editedProperties ->
            binding.propertiesEditView.notifyInputFieldsChanged(
                editedProperties
            )
        }
    }
    
    private fun observeIsLoading() {
        viewModel.observeIsLoading().observe(
            viewLifecycleOwner
        ) { isLoading: Boolean ->
            if (isLoading) {
                // A loading panel shows or hides from a single Boolean, so the last value emitted
                // decides its state.
                binding.propertiesViewLoadingPanel.show()
            } else {
                binding.propertiesViewLoadingPanel.hide()
            }
        }
    }
    
    private fun observeNavigateToEditScreenEvents() {
        // Opens the full edit screen with no focused property. Its result returns under
        // SCREEN_REQUEST_CODE, the same code used by addFullEditAction.
        viewModel.observeNavigateToEditScreen().observe(
            viewLifecycleOwner
        ) { data ->
            startActivityForResult(
                crmNavigator.getPropertyEditIntent(
                    crmObjectId = data.crmObjectId,
                    crmObjectTypeId = data.itemType.crmObjectTypeId,
                    focusProperty = null
                ),
                SCREEN_REQUEST_CODE
            )
        }
    }
    
    private fun observeNavigateBackEvent() {
        // If this runs again, clear drops the earlier subscription, so one back event causes only
        // one onBackPressed.
        disposables.clear()
        disposables += viewModel.observeNavigateBack()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requireActivity().onBackPressed() }
    }
    
    private fun observeOpenEmailEvent() {
        viewModel.observeOpenEmail().observe(
            viewLifecycleOwner
        ) { data ->
            startActivity(
                crmNavigator.getComposeEmailIntent(
                    crmObjectId = data.id,
                    email = data.emailAddress,
                    name = data.name
                )
            )
        }
    }
    
    private fun addFullEditAction() {
        // Unlike the view-model-driven edit, this passes the tapped property's key as
        // focusProperty.
        binding.propertiesEditView.fullEditAction = { data ->
                startActivityForResult(
                    crmNavigator.getPropertyEditIntent(
                        crmObjectId = data.crmObjectId,
                        crmObjectTypeId = data.objectType.crmObjectTypeId,
                        focusProperty = data.propertyKey
                    ),
                    SCREEN_REQUEST_CODE
                )
            }
    }
    
    private fun addPropertyOptionsSelectionAction() {
        // With shouldSaveSelections set, the result comes back under
        // PROPERTY_OPTION_SELECTION_REQUEST_CODE and is applied as edited properties.
        binding.propertiesEditView.openOptionsSelectionAction = { data ->
                startActivityForResult(
                    crmNavigator.getPropertyOptionsSelectionIntent(
                        PropertiesOptionSelectionScreenData(
                            "",
                            propertyId = data.propertyId,
                            crmObjectId = data.crmObjectId,
                            crmObjectTypeId = data.crmObjectTypeId,
                            shouldSaveSelections = true,
                            selectedOptionIds = data.selectedOptionIds,
                            fieldType = data.fieldType
                        )
                    ),
                    PROPERTY_OPTION_SELECTION_REQUEST_CODE
                )
            }
    }
    
    private fun addExpandGroupAction() {
        binding.propertiesEditView.expandGroupAction = {
            viewModel.handleGroupExpanded()
        }
    }
    
    private fun addEmailAction() {
        binding.propertiesEditView.emailAction = { emailAddress ->
            viewModel.onEmailClicked(emailAddress)
        }
    }
    
    private fun addPhoneCallAction() {
        // The trailing lambda is handed to launchCall. Only contacts and companies then open the
        // call-outcome screen; other object types end after the call.
        binding.propertiesEditView.phoneCallAction = { data ->
            phoneInteractor.launchCall(
                fragment = this,
                phone = data.phoneNumber
            ) {
                if (data.objectType == CrmItemType.CONTACT || data.objectType == CrmItemType.COMPANY) {
                    // The screen is started from the host activity, so its result goes to the
                    // activity. If the fragment is detached by then, nothing is launched.
                    activity?.startActivityForResult(
                        crmNavigator.getCallOutcomeIntent(
                            crmObjectId = data.crmObjectId,
                            crmObjectTypeId = data.objectType.crmObjectTypeId,
                            engagementId = null
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        },
                        CALL_OUTCOME_REQUEST_CODE
                    )
                }
            }
        }
    }
    
    companion object {
        /**
         * These codes tell results apart in onActivityResult; they must stay distinct from each
         * other.
         */
        private const val SCREEN_REQUEST_CODE = 3879
        private const val PROPERTY_OPTION_SELECTION_REQUEST_CODE = 7836
        private const val CALL_OUTCOME_REQUEST_CODE = 101
        
        /**
         * Extra keys read from the result intents of the edit and option-selection screens.
         */
        private const val ObjectDeleted = "ObjectDeleted"
        private const val EditedProperties = "EditedProperties"
    }
}
