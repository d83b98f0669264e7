/*
 * Shows one CRM object's properties as a grouped, searchable list and turns taps on it into view
 * model calls or new screens. onSessionLoaded creates PropertiesViewModelV2, wires the views to it
 * and subscribes to its LiveData, which drives the list, status panels, toasts and navigation. The
 * fragment runs in two modes chosen by its params: VIEW_ALL shows the toolbar and search bar,
 * while any other mode hides them and may offer a view-all entry that opens a VIEW_ALL copy of
 * this fragment for a result. Edits made in child screens return through onActivityResult, go to
 * the view model and are also set as this activity's result for its own caller.
 */
package com.hubspot.android.crm.properties.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleBottomSheetWrapperActivity
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragmentAssisted
import com.hubspot.android.crm.core.CALL_OUTCOME_REQUEST_CODE
import com.hubspot.android.crm.core.DeleteObjectFailedSnackbarAction
import com.hubspot.android.crm.core.EDIT_PROPERTIES_REQUEST_CODE
import com.hubspot.android.crm.core.OBJECT_DELETED_RESULT_CODE
import com.hubspot.android.crm.core.PROPERTY_OPTIONS_SELECTED_REQUEST_CODE
import com.hubspot.android.crm.core.snackbar.CrmObjectDeleteSnackbarAction
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.properties.R
import com.hubspot.android.crm.properties.bottomsheet.PropertyActionsBottomSheet
import com.hubspot.android.crm.properties.bottomsheet.ViewRichTextPropertyBottomSheet
import com.hubspot.android.crm.properties.databinding.PropertiesFragmentV2Binding
import com.hubspot.android.phone.PhoneInteractor
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.crm.views.animation.fadeIn
import com.hubspot.crm.views.properties.actions.PropertyAction
import com.hubspot.crm.views.properties.list.PropertiesGroupAdapter
import com.hubspot.crm.views.strings.CrmObjectTypeStrings
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.search.VoiceSearchHelper
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.getParams
import com.hubspot.util.withParams
import com.hubspot.util.string.ViewString
import javax.inject.Inject

/**
 * Also acts as the listener for PropertyActionsBottomSheet, so the sheet's delete and edit choices
 * come back here through onPropertyDeleteSelected and onPropertyEditSelected.
 */
class PropertiesV2Fragment :
    HsFragmentAssisted<PropertiesViewModelV2>(R.layout.properties_fragment_v2),
    PropertyActionsBottomSheet.OverflowBottomSheetOptionListener {

    @Inject
    lateinit var crmNavigator: CrmNavigator

    @Inject
    lateinit var phoneInteractor: PhoneInteractor

    @Inject
    lateinit var toastSnackbarInteractor: ToastSnackbarInteractor

    /**
     * These three values are read lazily from the params attached with withParams, so the fragment
     * must be started with PropertiesV2Params or the first access fails.
     */
    private val crmObjectId: Long by lazy { getParams<PropertiesV2Params>().crmObjectId }
    private val crmObjectTypeId: String by lazy { getParams<PropertiesV2Params>().crmObjectTypeId }
    private val viewType: PropertiesScreenViewType by lazy { getParams<PropertiesV2Params>().viewType }

    private val voiceSearchHelper by autoCleared {
        VoiceSearchHelper.FragmentVoiceSearchHelper(this)
    }

    /**
     * Binds to requireView(), so it can only be used while the fragment's view exists, which is
     * why every use sits in setup code or in observers tied to viewLifecycleOwner.
     */
    private val binding by autoCleared { PropertiesFragmentV2Binding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Must be assigned before the setup calls below, because setupPropertiesList already asks
        // the view model whether to show view-all and every observe method reads its LiveData.
        viewModel = ViewModelProvider(this, assistedFactory).get(PropertiesViewModelV2::class.java)

        setupToolbar()
        setupSearchBar()
        setupRetry()
        setupPropertiesList()
        setupSwipeRefresh()

        observeSearchInput()
        observeListContent()
        observeLocationData()
        observePropertiesSaved()
        observePropertySaveError()
        observeDeleteCompleted()
        observeDeleteError()
        observeErrorState()
        observeLoadingState()
        observeOpenViewAll()
        observeOpenPropertyOptionSelect()
        observeOpenEmail()
    }

    /**
     * Handles results from the view-all or edit screen, the option selection screen and voice
     * search; only the deletion case acts on a result other than RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 3879: view-all / edit screen request, 3880: the object was deleted there
        if (requestCode == EDIT_PROPERTIES_REQUEST_CODE &&
            resultCode == OBJECT_DELETED_RESULT_CODE
        ) {
            // A deleted object leaves nothing to show, so this screen closes too. In a chain such
            // as list screen, VIEW_ALL copy, then deletion, the VIEW_ALL copy sets
            // OBJECT_DELETED_RESULT_CODE and finishes, and the list screen lands here and finishes
            // as well.
            requireActivity().finish()
        }

        // Every branch below needs a successful result, so cancelled or failed results stop here.
        if (resultCode != Activity.RESULT_OK) return

        // Voice search gets the first chance at the result; if it consumes it, the request-code
        // branches are skipped.
        if (voiceSearchHelper.handleVoiceSearchResult(
                data,
                requestCode,
                Activity.RESULT_OK
            )
        ) return

        when (requestCode) {
            // This request code covers both the VIEW_ALL copy of this fragment and the edit
            // screen; both return the changes as a serializable map under the "EditedProperties"
            // extra.
            EDIT_PROPERTIES_REQUEST_CODE -> if (data != null) {
                val editedPropertiesHashMap =
                    data.getSerializableExtra("EditedProperties") as HashMap<String, String>
                // An empty map means nothing changed, so neither the caller's result nor the view
                // model is touched.
                if (editedPropertiesHashMap.isNotEmpty()) {
                    // Passing the edits on as this activity's result lets a VIEW_ALL screen hand
                    // its changes back to the list screen that opened it, which then takes this
                    // same branch.
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "EditedProperties",
                            HashMap(
                                editedPropertiesHashMap
                            )
                        )
                    )

                    viewModel.onPropertiesEdited(editedPropertiesHashMap)
                }
            }

            // option selection screen
            PROPERTY_OPTIONS_SELECTED_REQUEST_CODE -> {
                // The option selection screen returns a list of EditProperty rather than a map, so
                // it is flattened to name to edited value; if a name appears twice, associate
                // keeps the later entry, e.g. [a=x, a=y] gives {a=y}.
                data?.getParcelableArrayListExtra<EditProperty>("EditedProperties")
                    ?.let {
                        val propertiesMap = it.associate { propertyData ->
                            propertyData.name to (propertyData.editedValue)
                        }

                        viewModel.onPropertiesEdited(propertiesMap)
                    }
            }

            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The menu handler returns true for every item, so clicks are always reported as consumed.
     */
    private fun setupToolbar() {
        with(binding.toolbar) {
            inflateMenu(R.menu.menu_properties)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // A null action opens the edit screen without a focused property, unlike a tap
                    // on a single row.
                    R.id.edit -> handleOpenEditMode(null)
                    R.id.delete -> handleShowDeleteDialog()
                }
                true
            }
            // The toolbar, and with it the edit and delete menu, appears only in VIEW_ALL mode.
            visibility =
                if (viewType == PropertiesScreenViewType.VIEW_ALL) View.VISIBLE else View.GONE
            setTitle(getString(R.string.crm_properties_viewAllTitle))
            setNavigationOnClickListener {
                requireActivity().finish()
            }
        }
    }

    private fun setupSearchBar() {
        // The same hint text is used as the voice prompt and the search bar hint.
        voiceSearchHelper.initiateVoiceSearchPrompt = getString(R.string.crm_properties_propertySearchHint)

        with(binding.searchBar) {
            hint = getString(R.string.crm_properties_propertySearchHint)
            showVoiceSearch = true
            voiceSearchHelper = this@PropertiesV2Fragment.voiceSearchHelper
            visibility = when (viewType) {
                PropertiesScreenViewType.VIEW_ALL -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    private fun setupRetry() {
        binding.propertiesSearchStatusPanel.setButtonClickListener {
            viewModel.onReloadRequested()
        }
    }

    private fun setupPropertiesList() {
        with(binding.propertiesList) {
            layoutManager = LinearLayoutManager(context)
            // Each row action is sent either to the view model, when it needs data or a save
            // first, or to a local handler that opens a screen or shows a toast directly; actions
            // not listed are ignored.
            adapter = PropertiesGroupAdapter(
                propertyClickListener = { action ->
                    when (action) {
                        is PropertyAction.OpenPropertyOptionSelect -> {
                            viewModel.onOpenPropertyOptionSelectClicked(action)
                        }

                        is PropertyAction.OpenEditMode -> handleOpenEditMode(action)
                        is PropertyAction.DisplayFieldLevelEditPermissionAlert -> handleFieldLevelEditPermissionAlertAction()
                        is PropertyAction.DisplayFieldLevelViewPermissionAlert -> handleFieldLevelViewPermissionAlertAction()
                        is PropertyAction.Call -> handleCallAction(action)
                        is PropertyAction.OpenEmail -> viewModel.handleOpenEmail(action)
                        is PropertyAction.OpenRichText -> handleRichText(action)
                        else -> {}
                    }
                },
                onTextEditListener = { _, _ -> },
                onPropertyValueSelected = { property, newValue ->
                    viewModel.savePropertyChanges(mapOf(property to newValue))
                },
                onOverflowClickListener = { clickedProperty ->
                    PropertyActionsBottomSheet.newInstance(clickedProperty).apply {
                        // The target fragment is what lets the bottom sheet reach this fragment
                        // through OverflowBottomSheetOptionListener.
                        setTargetFragment(this@PropertiesV2Fragment, 1)
                    }.show(parentFragmentManager, "PropertyActionsBottomSheet")
                },
                onViewAllListener = if (viewModel.shouldShowViewAll()) {
                    { viewModel.onViewAllClicked() }
                } else {
                    null
                }
            )
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onReloadRequested()
        }
    }

    private fun observeSearchInput() {
        // Each change in the search bar text goes straight to the view model, which publishes the
        // filtered result through listContent.
        binding.searchBar.inputChangeAction = viewModel::onSearchInputChanged
    }

    private fun observeListContent() {
        viewModel.listContent.observe(viewLifecycleOwner) { data ->
            if (data.content.isNotEmpty()) {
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
            // The cast depends on setupPropertiesList having installed a PropertiesGroupAdapter
            // earlier in onSessionLoaded.
            with(binding.propertiesList.adapter as PropertiesGroupAdapter) {
                setProperties(data.content, null, data.expandAllGroups)
            }
        }
    }

    private fun observeLocationData() {
        // The map card is made visible and faded in each time location data arrives.
        viewModel.location.observe(viewLifecycleOwner) { data ->
            with(binding.mapCardView) {
                visibility = View.VISIBLE
                fadeIn()
                setLocationData(data)
            }
        }
    }

    private fun observePropertiesSaved() {
        viewModel.propertiesSavedEvent.observe(viewLifecycleOwner) { _ ->
            ToastSnackBar.make(
                parent = binding.propertiesContainer,
                config = ToastSnackBar.ToastSnackBarConfig.SuccessToast(
                    title = getString(R.string.crm_core_custom_updated)
                )
            ).show()
        }
    }

    private fun observePropertySaveError() {
        viewModel.propertySaveErrorEvent.observe(viewLifecycleOwner) { error ->
            ToastSnackBar.make(
                parent = binding.propertiesContainer,
                config = ToastSnackBar.ToastSnackBarConfig.ErrorToast(
                    title = error.toString(requireContext())
                )
            ).show()
        }
    }

    private fun observeDeleteCompleted() {
        // The snackbar action is handed to the interactor because this activity finishes right
        // away, so the deletion notice has to be shown after this screen is gone.
        viewModel.deleteCompletedEvent.observe(viewLifecycleOwner) { _ ->
            toastSnackbarInteractor.setSnackbarAction(
                CrmObjectDeleteSnackbarAction(
                    context = requireContext(),
                    crmObjectTypeId = crmObjectTypeId
                )
            )
            // The caller sees this code in its onActivityResult; a list screen that opened this
            // VIEW_ALL copy with EDIT_PROPERTIES_REQUEST_CODE then finishes as well.
            requireActivity().setResult(OBJECT_DELETED_RESULT_CODE)
            requireActivity().finish()
        }
    }

    private fun observeDeleteError() {
        viewModel.showDeleteErrorEvent.observe(viewLifecycleOwner) { _ ->
            val errorMessage =
                CrmObjectTypeStrings.deleteObjectError(requireContext(), crmObjectTypeId)
            ToastSnackBar.make(
                parent = binding.propertiesContainer,
                config = DeleteObjectFailedSnackbarAction(errorMessage).config
            ).show()
        }
    }

    private fun observeErrorState() {
        // A true value shows the shared error panel, whose button is wired to reload in
        // setupRetry; false hides the same panel.
        viewModel.errorState.observe(viewLifecycleOwner) { errorDisplayed ->
            if (errorDisplayed) {
                binding.propertiesSearchStatusPanel.show(
                    ErrorStatusPanelConfig
                )
            } else {
                binding.propertiesSearchStatusPanel.hide()
            }
        }
    }

    private fun observeLoadingState() {
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.propertiesLoadingPanel.show()
            } else {
                binding.propertiesLoadingPanel.hide()
                // Clears the swipe-to-refresh spinner, because a pull-to-refresh triggers
                // onReloadRequested and only the end of loading tells the fragment it is done.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun observeOpenViewAll() {
        viewModel.openViewAllEvent.observe(viewLifecycleOwner) {
            // Started from the fragment rather than the activity, so the result comes back to this
            // fragment's onActivityResult under EDIT_PROPERTIES_REQUEST_CODE.
            startActivityForResult(
                Intent(requireContext(), SimpleFragmentActivity::class.java)
                    .putExtra(
                        "fragment_class_name_to_attach",
                        PropertiesV2Fragment::class.java.name
                    )
                    .withParams(
                        PropertiesV2Params(
                            crmObjectTypeId = crmObjectTypeId,
                            crmObjectId = crmObjectId,
                            viewType = PropertiesScreenViewType.VIEW_ALL
                        )
                    ),
                EDIT_PROPERTIES_REQUEST_CODE
            )
        }
    }

    private fun observeOpenPropertyOptionSelect() {
        viewModel.openPropertyOptionSelectEvent.observe(viewLifecycleOwner) { data ->
            requireActivity().startActivityForResult(
                crmNavigator.getPropertyOptionsSelectionIntent(
                    PropertiesOptionSelectionScreenData(
                        parentPropertyId = "",
                        propertyId = data.property,
                        crmObjectId = crmObjectId,
                        crmObjectTypeId = crmObjectTypeId,
                        shouldSaveSelections = true,
                        selectedOptionIds = data.value?.split(";").orEmpty(),
                        fieldType = data.fieldType
                    )
                ),
                PROPERTY_OPTIONS_SELECTED_REQUEST_CODE
            )
        }
    }

    /**
     * Serves both the toolbar edit item and row taps; in VIEW_ALL mode the edit screen is asked to
     * show all properties.
     */
    private fun handleOpenEditMode(action: PropertyAction.OpenEditMode?) {
        requireActivity().startActivityForResult(
            crmNavigator.getPropertyEditIntent(
                crmObjectId = crmObjectId,
                crmObjectTypeId = crmObjectTypeId,
                focusProperty = action?.property,
                viewAllProperties = viewType == PropertiesScreenViewType.VIEW_ALL
            ),
            EDIT_PROPERTIES_REQUEST_CODE
        )
    }

    private fun handleShowDeleteDialog() {
        // Deletion runs only after the positive button is pressed; the view model then reports
        // back through deleteCompletedEvent or showDeleteErrorEvent.
        AlertDialogBuilder.builder(requireContext())
            .setMessage(CrmObjectTypeStrings.confirmDelete(requireContext(), crmObjectTypeId))
            .setPositiveButton(getString(R.string.common_ui_common_delete)) { _, _ ->
                viewModel.onDeleteConfirmed()
            }
            .setNegativeButton(getString(R.string.common_ui_common_cancel), null)
            .create()
            .show()
    }

    private fun handleFieldLevelEditPermissionAlertAction() {
        ToastSnackBar.make(
            parent = binding.propertiesContainer,
            config = ToastSnackBar.ToastSnackBarConfig.WarningToast(
                title = getString(R.string.crm_views_noEditPropertyPermissions)
            )
        ).show()
    }

    private fun handleFieldLevelViewPermissionAlertAction() {
        ToastSnackBar.make(
            parent = binding.propertiesContainer,
            config = ToastSnackBar.ToastSnackBarConfig.WarningToast(
                title = getString(R.string.crm_views_noViewEditPropertyPermissions)
            )
        ).show()
    }

    private fun observeOpenEmail() {
        viewModel.openEmailEvent.observe(viewLifecycleOwner) { params ->
            startActivity(
                crmNavigator.getComposeEmailIntent(
                    crmObjectId = params.crmObjectId,
                    email = params.email,
                    name = params.displayName
                )
            )
        }
    }

    private fun handleCallAction(action: PropertyAction.Call) {
        // A missing phone number is passed on as an empty string rather than null.
        val phoneNumber = action.phoneNumber.orEmpty()
        phoneInteractor.launchCall(
            this,
            phoneNumber,
            cellCallFinished = {
                val logCallIntent =
                    crmNavigator.getCallOutcomeIntent(
                        crmObjectId,
                        crmObjectTypeId,
                        null
                    )
                logCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivityForResult(logCallIntent, CALL_OUTCOME_REQUEST_CODE)
            }
        )
    }

    private fun handleRichText(action: PropertyAction.OpenRichText) {
        // Rich text opens in a bottom sheet hosted by its own activity, carrying the label and raw
        // HTML as params, with the opening animation turned off.
        startActivity(
            Intent(requireContext(), SimpleBottomSheetWrapperActivity::class.java)
                .putExtra(
                    "fragment_class_name_to_attach",
                    ViewRichTextPropertyBottomSheet::class.java.name
                )
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                .withParams(
                    ViewRichTextPropertyBottomSheet.ViewRichTextPropertyBottomSheetParams(
                        propertyLabel = action.propertyLabel,
                        propertyRawValue = action.html
                    )
                )
        )
    }

    override fun onPropertyDeleteSelected(property: String) {
        // Clearing a property from the bottom sheet saves it with an empty string through the same
        // save path as an inline value change.
        viewModel.savePropertyChanges(mapOf(property to ""))
    }

    override fun onPropertyEditSelected(property: String) {
        // Reuses the row-tap edit path so the edit screen opens focused on the chosen property.
        handleOpenEditMode(PropertyAction.OpenEditMode(property))
    }
}
