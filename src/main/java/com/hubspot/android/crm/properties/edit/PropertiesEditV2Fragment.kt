/*
 * A screen for editing a CRM object's properties, acting as a thin view layer over
 * PropertiesEditV2ViewModel. onSessionLoaded obtains the view model, builds the toolbar, search
 * bar, list and retry button, then subscribes to the view model's LiveData. User input reaches the
 * view model through adapter callbacks, the search bar, toolbar clicks and activity results. View
 * model events come back as list updates, toasts, abandon dialogs, or the activity finishing with
 * a result. Screen settings are read lazily from the fragment params, which must be
 * PropertiesEditV2Params.
 */
package com.hubspot.android.crm.properties.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.core.EDIT_PROPERTIES_REQUEST_CODE
import com.hubspot.android.crm.core.PROPERTY_OPTIONS_SELECTED_REQUEST_CODE
import com.hubspot.android.crm.core.snackbar.CrmObjectUpdatedSnackbarAction
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.properties.R
import com.hubspot.android.crm.properties.databinding.PropertiesEditFragmentV2Binding
import com.hubspot.android.crm.properties.view.PropertiesScreenViewType
import com.hubspot.android.crm.repositories.contact.domain.EmailValidatorStatus
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.crm.views.properties.actions.PropertyAction
import com.hubspot.crm.views.properties.list.PropertiesGroupAdapter
import com.hubspot.uicomponents.dialog.AbandonDialogHelper
import com.hubspot.uicomponents.search.VoiceSearchHelper
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.params
import com.hubspot.util.withParams
import com.hubspot.util.string.ViewString
import javax.inject.Inject

/**
 * Implements BackKeyListener so the hardware back key takes the same path as the toolbar's
 * navigation button.
 */
class PropertiesEditV2Fragment : HsFragment<PropertiesEditV2ViewModel>(R.layout.properties_edit_fragment_v2),
  SimpleFragmentActivity.BackKeyListener {

  @Inject
  lateinit var crmNavigator: CrmNavigator

  @Inject
  lateinit var toastSnackbarInteractor: ToastSnackbarInteractor

  /**
   * Each of these lazy values casts params on first access, so params of any other type make the
   * cast throw.
   */
  private val viewType: PropertiesScreenViewType by lazy {
    (params as PropertiesEditV2Params).viewType
  }
  private val crmObjectId: Long by lazy {
    (params as PropertiesEditV2Params).crmObjectId
  }
  private val crmObjectTypeId: String by lazy {
    (params as PropertiesEditV2Params).crmObjectTypeId
  }
  /**
   * Handed to the adapter on every list emission.
   */
  private val focusProperty: String? by lazy {
    (params as PropertiesEditV2Params).focusProperty
  }

  /**
   * Bound from requireView(), so it can only be read while the fragment has a view.
   */
  private val binding by autoCleared { PropertiesEditFragmentV2Binding.bind(requireView()) }

  /**
   * Created with the fragment so it can be given to the search bar and checked first in
   * onActivityResultOk.
   */
  private val voiceSearchHelper = VoiceSearchHelper.FragmentVoiceSearchHelper(this)

  override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
    super.onSessionLoaded(view, savedInstanceState)
    // Must come before the setup calls, because setupPropertiesList reads
    // viewModel.shouldShowViewAll().
    viewModel = ViewModelProvider(this, viewModelFactory).get(PropertiesEditV2ViewModel::class.java)

    setUpToolbar()
    setupSearchBar()
    setupPropertiesList()
    setupRetry()

    observeSearchInput()
    observeListContents()
    observeShowLoading()
    observeErrorState()
    observePropertiesSaved()
    observePropertySaveError()
    observeInvalidDomain()
    observeInvalidEmail()
    observeOpenViewAll()
    observeAttemptToLeave()
  }

  override fun onActivityResultOk(requestCode: Int, data: Intent?) {
    // A voice search result is consumed here and never reaches the request code handling below.
    if (voiceSearchHelper.handleVoiceSearchResult(data, requestCode, Activity.RESULT_OK)) return

    when (requestCode) {
      // The options screen returns a list of EditProperty, flattened to a name to editedValue map.
      // If two entries share a name, associate keeps the later value, so a then b for "x" gives
      // {x: b}. Null data or a missing extra does nothing.
      PROPERTY_OPTIONS_SELECTED_REQUEST_CODE -> data?.getParcelableArrayListExtra<EditProperty>("EditedProperties")
        ?.let { properties ->
          viewModel.handleSelectionPropertyUpdate(
            properties.associate { property -> property.name to property.editedValue }
          )
        }
      else -> super.onActivityResultOk(requestCode, data)
    }
  }

  /**
   * Always reports the key as handled. Whether the screen closes is decided later in
   * observeAttemptToLeave.
   */
  override fun onBackKeyPressed(): Boolean {
    viewModel.handleBackButton()
    return true
  }

  private fun setUpToolbar() {
    binding.toolbar.apply {
      inflateMenu(R.menu.save_button_menu)
      // Any type id that is not one of the four listed falls through to the custom object title.
      title = when (crmObjectTypeId) {
        CrmItemType.CONTACT.crmObjectTypeId ->
          getString(R.string.crm_properties_editContactTitle)
        CrmItemType.COMPANY.crmObjectTypeId ->
          getString(R.string.crm_properties_editCompanyTitle)
        CrmItemType.DEAL.crmObjectTypeId ->
          getString(R.string.crm_properties_editDealTile)
        CrmItemType.TICKET.crmObjectTypeId ->
          getString(R.string.crm_properties_editTicketTitle)
        else -> getString(R.string.crm_properties_editCustomObjectTitle)
      }

      // Saving only asks the view model. The outcome arrives through propertiesSavedEvent or
      // propertySaveErrorEvent.
      menu.findItem(R.id.save)?.setOnMenuItemClickListener {
        viewModel.saveProperties()
        true
      }
      setNavigationOnClickListener {
        viewModel.handleBackButton()
      }
    }
  }

  private fun setupSearchBar() {
    voiceSearchHelper.initiateVoiceSearchPrompt = getString(R.string.crm_properties_propertySearchHint)
    binding.searchBar.apply {
      hint = getString(R.string.crm_properties_propertySearchHint)
      showVoiceSearch = true
      voiceSearchHelper = this@PropertiesEditV2Fragment.voiceSearchHelper
      // The search bar is shown only in the VIEW_ALL mode.
      visibility = if (viewType == PropertiesScreenViewType.VIEW_ALL) View.VISIBLE else View.GONE
    }
  }

  private fun setupPropertiesList() {
    binding.propertiesList.apply {
      layoutManager = LinearLayoutManager(context)
      // Only two PropertyAction kinds are acted on; any other action is ignored. An inline
      // selection is wrapped in a one-entry map so it reuses the same handler as results from the
      // options screen.
      adapter = PropertiesGroupAdapter(
        propertyClickListener = { propertyAction ->
          if (propertyAction is PropertyAction.OpenPropertyOptionSelect) {
            handleOpenPropertyOptionSelectAction(propertyAction)
          } else if (propertyAction is PropertyAction.DisplayEditOnDesktopOnlyWarningAlert) {
            handleEditOnDesktopWarning()
          }
        },
        onTextEditListener = { propertyName, editedValue ->
          viewModel.handleTextPropertyUpdate(propertyName, editedValue)
        },
        onPropertyValueSelected = { property, updatedValue ->
          viewModel.handleSelectionPropertyUpdate(
            mapOf(property to updatedValue)
          )
        },
        onViewAllListener = if (viewModel.shouldShowViewAll()) {
          { viewModel.onViewAllClicked() }
        } else {
          null
        }
      )
      addItemDecoration(
        DividerItemDecoration(context, RecyclerView.VERTICAL)
      )
    }
  }

  private fun handleEditOnDesktopWarning() {
    ToastSnackBar.make(
      binding.root as ViewGroup,
      ToastSnackBar.ToastSnackBarConfig.WarningToast(
        getString(R.string.crm_views_noEditDesktopOnly)
      )
    ).show()
  }

  private fun setupRetry() {
    binding.propertiesSearchStatusPanel.setButtonClickListener {
      viewModel.onRetryClicked()
    }
  }

  private fun observeSearchInput() {
    // Every text change in the search bar is passed straight to the view model.
    binding.searchBar.inputChangeAction = viewModel::onSearchInputChanged
  }

  private fun observeListContents() {
    // The same status panel serves both this no-results message and the error state, so whichever
    // emission comes last decides what it shows.
    viewModel.listContent.observe(viewLifecycleOwner) { info ->
      (binding.propertiesList.adapter as PropertiesGroupAdapter)
        .setProperties(
            propertyGroups = info.content,
            focusProperty = focusProperty,
            expandAllGroups = info.expandAllGroups
          )

      if (info.content.isNotEmpty()) {
        binding.propertiesSearchStatusPanel.hide()
      } else {
        binding.propertiesSearchStatusPanel.show(
          StatusPanelView.StatusPanelConfig(
            iconResourceId = R.drawable.illustration_no_result,
            title = ViewString.ResourceString(R.string.crm_properties_noSearchPropertiesFoundTitle),
            body = ViewString.ResourceString(R.string.crm_properties_noSearchPropertiesFoundMessage)
          )
        )
      }
    }
  }

  private fun observeShowLoading() {
    viewModel.showLoading.observe(viewLifecycleOwner) { showLoading ->
      if (showLoading) {
        binding.propertiesViewLoadingPanel.show()
      } else {
        binding.propertiesViewLoadingPanel.hide()
      }
    }
  }

  private fun observeErrorState() {
    viewModel.errorState.observe(viewLifecycleOwner) { showError ->
      if (showError) {
        // The retry button wired in setupRetry belongs to this panel. A false value hides the
        // panel, including any no-results message.
        binding.propertiesSearchStatusPanel.show(ErrorStatusPanelConfig)
      } else {
        binding.propertiesSearchStatusPanel.hide()
      }
    }
  }

  private fun observePropertiesSaved() {
    // The snackbar action is stored in the interactor before finishing, so the next screen can
    // show it. The properties are copied into a HashMap and stored under "EditedProperties" with
    // RESULT_OK.
    viewModel.propertiesSavedEvent.observe(viewLifecycleOwner) { properties ->
      toastSnackbarInteractor.setSnackbarAction(
        CrmObjectUpdatedSnackbarAction(
          requireContext(),
          crmObjectTypeId
        )
      )
      val result = Intent().apply {
        putExtra("EditedProperties", HashMap(properties))
      }
      requireActivity().setResult(Activity.RESULT_OK, result)
      requireActivity().finish()
    }
  }

  private fun observeInvalidEmail() {
    viewModel.invalidEmailEvent.observe(viewLifecycleOwner) { emailStatus ->
      val errorMessage = when (emailStatus) {
        EmailValidatorStatus.Invalid.InvalidFormat ->
          getString(R.string.crm_views_emailErrors_invalidEmailError)
        EmailValidatorStatus.Invalid.AlreadyExists ->
          getString(R.string.crm_views_emailErrors_emailDuplicateError)
        EmailValidatorStatus.Invalid.BlackListed ->
          getString(R.string.crm_views_emailErrors_invalidEmailGdprError)
        else -> return@observe
      }

      ToastSnackBar.make(view as ViewGroup, ToastSnackBar.ToastSnackBarConfig.ErrorToast(errorMessage)).show()
    }
  }

  private fun observeInvalidDomain() {
    viewModel.invalidDomainEvent.observe(viewLifecycleOwner) { domainStatus ->
      if (domainStatus == ValidateDomainUseCase.ValidatorStatus.Invalid.InvalidFormat) {
        val errorMessage = getString(R.string.crm_views_invalidDomain)
        ToastSnackBar.make(view as ViewGroup, ToastSnackBar.ToastSnackBarConfig.ErrorToast(errorMessage)).show()
      }
    }
  }

  private fun observePropertySaveError() {
    // The message is resolved against the current context when the event arrives.
    viewModel.propertySaveErrorEvent.observe(viewLifecycleOwner) { errorMessage ->
      ToastSnackBar.make(
        binding.propertiesContainer as ViewGroup,
        ToastSnackBar.ToastSnackBarConfig.ErrorToast(errorMessage.toString(requireContext()))
      ).show()
    }
  }

  private fun observeAttemptToLeave() {
    viewModel.attemptToLeaveEvent.observe(viewLifecycleOwner) { hasEditedProperties ->
      if (hasEditedProperties) {
        AbandonDialogHelper.showAbandonDialog(requireContext()) {
          requireActivity().finish()
        }
      } else {
        requireActivity().finish()
      }
    }
  }

  private fun observeOpenViewAll() {
    // Follows the same rule as leaving the screen: with unsaved edits the user must confirm before
    // switching to the full list.
    viewModel.openViewAllEvent.observe(viewLifecycleOwner) { hasEditedProperties ->
      if (hasEditedProperties) {
        AbandonDialogHelper.showAbandonDialog(requireContext()) {
          openEditAllProperties()
        }
      } else {
        openEditAllProperties()
      }
    }
  }

  private fun openEditAllProperties() {
    // Relaunches this same fragment inside SimpleFragmentActivity in VIEW_ALL mode. No
    // focusProperty is passed here.
    val intent = Intent(requireContext(), SimpleFragmentActivity::class.java).apply {
      putExtra(
        "fragment_class_name_to_attach",
        PropertiesEditV2Fragment::class.java.name
      )
    }.withParams(PropertiesEditV2Params(crmObjectTypeId, crmObjectId, PropertiesScreenViewType.VIEW_ALL))

    startActivityForResult(intent, EDIT_PROPERTIES_REQUEST_CODE)
    // The current activity finishes right after the launch, so the new screen replaces this one.
    requireActivity().finish()
  }

  private fun handleOpenPropertyOptionSelectAction(
    action: PropertyAction.OpenPropertyOptionSelect
  ) {
    // The activity starts this launch, not the fragment. The stored value is split on ";" into
    // selected option ids, so "a;b" becomes [a, b], and a null value becomes an empty list.
    requireActivity()
      .startActivityForResult(
        crmNavigator.getPropertyOptionsSelectionIntent(
          PropertiesOptionSelectionScreenData(
            parentPropertyId = "",
            propertyId = action.property,
            crmObjectId = crmObjectId,
            crmObjectTypeId = crmObjectTypeId,
            shouldSaveSelections = true,
            selectedOptionIds = action.value?.split(";")
              ?: listOf(),
            fieldType = action.fieldType
          )
        ),
        PROPERTY_OPTIONS_SELECTED_REQUEST_CODE
      )
  }
}
