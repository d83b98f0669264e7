/*
 * Hosts a screen for creating a CRM object of the type named in the fragment params, showing
 * editable properties and association chips. User input from the adapter callbacks, the chip
 * listener, the toolbar and picker results goes into CrmObjectCreateViewModel, and the view
 * model's LiveData comes back to drive the list, chips, loading indicator and error panel. Pickers
 * are started for a result, and their outcomes are routed by request code in onActivityResultOk.
 * On success it registers a snackbar action, returns the type id and new object id as the activity
 * result, and finishes the activity.
 */
package com.hubspot.android.crm.objectcreate.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.core.picker.CrmObjectPickerResult
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.objectcreate.ObjectCreatedSnackbarAction
import com.hubspot.android.crm.objectcreate.R
import com.hubspot.android.crm.objectcreate.databinding.CrmObjectCreateBinding
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.crm.views.properties.actions.PropertyAction
import com.hubspot.crm.views.properties.list.PropertiesGroupAdapter
import com.hubspot.uicomponents.chip.ChipData
import com.hubspot.uicomponents.chip.ChipsView
import com.hubspot.uicomponents.dialog.AbandonDialogHelper
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.extensions.closeKeyboard
import com.hubspot.util.extensions.throttleClicks
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class CrmObjectCreateFragment : HsFragment<CrmObjectCreateViewModel>(R.layout.crm_object_create) {

    @Inject lateinit var crmNavigator: CrmNavigator
    @Inject lateinit var snackbarInteractor: ToastSnackbarInteractor

    /**
     * Bound lazily from requireView(), so it may only be read between view creation and view
     * destruction.
     */
    private val binding by autoCleared { CrmObjectCreateBinding.bind(requireView()) }
    /**
     * Cleared in onDestroyView rather than disposed, so the same container can take new
     * subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read once from the fragment params on first access; the params must be present by then.
     */
    private val crmObjectTypeId by lazy {
        getParams<CrmObjectCreateBundle>().crmObjectTypeId
    }

    /**
     * Order matters: viewModel is assigned before any helper that reads it.
     */
    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CrmObjectCreateViewModel::class.java)

        binding.createObjectStatusPanel.setButtonClickListener {
            viewModel.onRetryClicked()
        }

        // The toolbar menu must be inflated before observeSaveButtonClicks looks up the save item;
        // otherwise that lookup finds nothing and save clicks are never observed.
        setUpToolbar()
        observeSaveButtonClicks()
        setupAssociations()
        setupPropertiesList()
        observeProperties()
        observeOpenPropertyOptionSelect()
        observeShowAbandonDialog()
        observeCloseCreateScreen()

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.run {
            isLoading.observe(viewLifecycleOwner, ::handleIsLoading)
            crmObjectCreated.observe(viewLifecycleOwner, ::handleObjectCreated)
            showErrorState.observe(viewLifecycleOwner, ::handleScreenLoadError)
            // The emitted value is ignored; every emission shows the same toast.
            objectCreateError.observe(viewLifecycleOwner) { handleObjectCreateError() }
            associations.observe(viewLifecycleOwner, ::handleAssociations)
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onActivityResultOk(requestCode: Int, data: Intent?) {
        when (requestCode) {
            CRM_OBJECT_PICKER_REQUEST_CODE -> {
                // A null intent or a missing result is passed on as an empty map.
                val objectsArray = data?.getParams<CrmObjectPickerResult>()?.result
                viewModel.onAssociationsSelected(associations = objectsArray ?: emptyMap())
            }
            PROPERTY_OPTION_SELECT_REQUEST_CODE -> {
                // Each returned EditProperty becomes name to editedValue; if two share a name,
                // toMap keeps the last one.
                val editedProperties = data?.getParcelableArrayListExtra<EditProperty>(EDITED_PROPERTIES)?.map {
                    it.name to it.editedValue
                }?.toMap()
                // With no data or no list extra, the view model is not notified.
                if (editedProperties != null) {
                    viewModel.onPropertyValuesChanged(editedProperties)
                }
            }
            else -> let {
                // Request codes not started by this fragment are handled by the base class.
                super.onActivityResultOk(requestCode, data)
            }
        }
    }

    private fun setupPropertiesList() {
        with(binding.propertiesList) {
            layoutManager = LinearLayoutManager(context)
            // The adapter takes three callbacks: property actions, text edits and direct value
            // changes. Only OpenPropertyOptionSelect actions are forwarded; all other actions are
            // ignored.
            adapter = PropertiesGroupAdapter(
                { action ->
                    when (action) {
                        is PropertyAction.OpenPropertyOptionSelect -> viewModel.onOptionSelectPropertyClicked(action)
                        else -> { /* no-op */ }
                    }
                },
                { propertyName, propertyValue ->
                    viewModel.onTextPropertyEdited(
                        property = propertyName,
                        value = propertyValue
                    )
                },
                { propertyName, propertyValue ->
                    viewModel.onPropertyValuesChanged(mapOf(propertyName to propertyValue))
                }
            )
            // Draws a vertical divider between rows.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun observeProperties() {
        // The cast relies on setupPropertiesList having set this adapter first, which
        // onSessionLoaded guarantees by calling it earlier.
        viewModel.properties.observe(viewLifecycleOwner) {
            (binding.propertiesList.adapter as PropertiesGroupAdapter).setPropertiesList(it)
        }
    }

    private fun observeOpenPropertyOptionSelect() {
        // The current value is split on semicolons to preselect options, e.g. "a;b" gives ["a",
        // "b"], and a null value gives an empty list. The edits come back through
        // onActivityResultOk under PROPERTY_OPTION_SELECT_REQUEST_CODE.
        viewModel.openPropertyOptionSelect.observe(viewLifecycleOwner) {
            requireActivity().startActivityForResult(
                crmNavigator.getPropertyOptionsSelectionIntent(
                    PropertiesOptionSelectionScreenData(
                        parentPropertyId = "",
                        propertyId = it.property,
                        crmObjectId = -1,
                        crmObjectTypeId = crmObjectTypeId,
                        shouldSaveSelections = false,
                        selectedOptionIds = it.value?.split(";") ?: emptyList(),
                        fieldType = it.fieldType
                    )
                ),
                PROPERTY_OPTION_SELECT_REQUEST_CODE
            )
        }
    }

    private fun observeShowAbandonDialog() {
        // The activity finishes only if the user confirms abandoning; otherwise the screen stays
        // open with its edits.
        viewModel.showAbandonWarning.observe(viewLifecycleOwner) {
            AbandonDialogHelper.showAbandonDialog(requireContext(), onAbandonClicked = {
                requireActivity().finish()
            })
        }
    }

    private fun observeCloseCreateScreen() {
        viewModel.closeCreateScreen.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    private fun setUpToolbar() {
        with(binding.toolbar) {
            inflateMenu(R.menu.save_button_menu)
            // The title depends on crmObjectTypeId; see toolbarTitle.
            title = toolbarTitle

            setNavigationOnClickListener {
                // Back navigation goes through the view model, which decides whether to close or
                // warn via showAbandonWarning or closeCreateScreen.
                viewModel.onBackPressed()
            }

            menu.findItem(R.id.save)?.isVisible = true
        }
    }

    private fun setupAssociations() {
        with(binding.associationsChips) {
            title = getString(R.string.crm_objectcreate_associations)
            mode = ChipsView.Mode.CREATE
            minChipNumber = 0
            enableClose = true
            chipListener = object : ChipsView.ChipListener {
                override fun onAddButtonClicked() {
                    // The current associations are passed so the picker can show them as selected;
                    // they stay listed because hideAssociatedItems is false, and the user may
                    // unselect all of them. The result arrives under
                    // CRM_OBJECT_PICKER_REQUEST_CODE.
                    val associatedItems = viewModel.associatedItems
                    val chipPickerAssociationTypes = viewModel.getChipPickerAssociationTypes()
                    this@CrmObjectCreateFragment.startActivityForResult(
                        crmNavigator.getCrmMultiObjectPickerIntent(
                            chipPickerAssociationTypes,
                            associatedItems,
                            hideAssociatedItems = false,
                            allowUnselectAll = true
                        ),
                        CRM_OBJECT_PICKER_REQUEST_CODE
                    )
                }

                override fun onChipRemoved(chipData: ChipData) {
                    // The chip's data must be a String; any other type makes this cast throw.
                    val data = chipData.data as String
                    viewModel.onAssociatedItemRemoved(data, chipData.id)
                }
            }
        }
    }

    private fun observeSaveButtonClicks() {
        // If the menu has no save item, no click subscription is made.
        val saveMenuItem = binding.toolbar.menu.findItem(R.id.save) ?: return
        // Clicks are throttled to limit repeated saves. Errors in the stream are logged, not
        // rethrown.
        disposables += saveMenuItem.throttleClicks().subscribe(
            {
                viewModel.onSaveClicked()
                // The keyboard is closed after each save request.
                closeKeyboard()
            },
            {
                Logger.logException(it, From.CRM, "Create crm object save button click error")
            }
        )
    }

    private fun handleIsLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.createObjectLoading.show()
        } else {
            binding.createObjectLoading.hide()
        }
    }

    private fun handleAssociations(associations: List<ChipData>) {
        // The first association emission reveals the chips and divider; nothing here hides them
        // again.
        binding.associationsChips.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.associationsChips.setChips(associations)
    }

    private fun handleObjectCreated(crmObject: CrmObject) {

        // Set before finishing so a snackbar can be shown for the new object, identified by type
        // id and object id.
        snackbarInteractor.setSnackbarAction(
            ObjectCreatedSnackbarAction(
                context = requireContext(),
                crmNavigator = crmNavigator,
                crmObjectTypeId = crmObjectTypeId,
                crmObjectId = crmObject.id
            )
        )

        requireActivity().apply {
            // The caller receives the object type id and the created object's id.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(SELECTED_CRM_OBJECT_TYPE_ID, crmObjectTypeId)
                putExtra(SELECTED_ITEMS_RESULT, crmObject.id)
            })
            finish()
        }
    }

    private fun handleScreenLoadError(showError: Boolean) {
        if (showError) {
            binding.createObjectStatusPanel.show()
        } else {
            binding.createObjectStatusPanel.hide()
        }
    }

    private fun handleObjectCreateError() {
        // Every create failure shows the same generic message.
        Toast.makeText(requireContext(), R.string.crm_core_tickets_createError, Toast.LENGTH_SHORT).show()
    }

    /**
     * Recomputed on each access: deals and tickets have their own titles, and any other type id
     * uses the custom-object title.
     */
    private val toolbarTitle: String
        get() = when (crmObjectTypeId) {
            CrmItemType.DEAL.crmObjectTypeId -> {
                getString(R.string.crm_objectcreate_createDeal)
            }
            CrmItemType.TICKET.crmObjectTypeId -> {
                getString(R.string.crm_objectcreate_createTicket)
            }
            else -> {
                getString(R.string.crm_objectcreate_createCustom)
            }
        }

    /**
     * Parcelable fragment arguments; this fragment reads only crmObjectTypeId directly.
     */
    @Parcelize
    data class CrmObjectCreateBundle(
        val crmObjectTypeId: String,
        val prePopulatedProperties: Map<String, String>,
        val associations: Map<String, List<Long>>
    ) : FragmentParams

    companion object {
        /**
         * Request codes let onActivityResultOk tell the association picker result apart from the
         * option-selection result.
         */
        private const val CRM_OBJECT_PICKER_REQUEST_CODE = 123
        private const val PROPERTY_OPTION_SELECT_REQUEST_CODE = 7836
        /**
         * Extra key under which the option-selection screen returns its list of EditProperty
         * values.
         */
        private const val EDITED_PROPERTIES = "EditedProperties"
        /**
         * Result extra keys read by whoever started this screen for a result.
         */
        private const val SELECTED_CRM_OBJECT_TYPE_ID = "SELECTED_CRM_OBJECT_TYPE_ID"
        private const val SELECTED_ITEMS_RESULT = "SELECTED_ITEMS_RESULT"
    }
}
