/*
 * Shows the properties that must be filled in before a record moves to a new stage, lets the user
 * edit them, and hands the confirmed values back to the calling activity. onSessionLoaded creates
 * the view model and then wires the toolbar, the list and the LiveData observers, in that order.
 * Inline text edits and picks go straight to the view model. Multi-option properties take a round
 * trip through a separate selection screen, matched by a request code. The save button starts
 * saveProperties, and the fragment then reacts only through the confirmed-edits and save-error
 * observers.
 */
package com.hubspot.android.crm.properties.stagechange

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.crm.properties.LocalizedStrings
import com.hubspot.android.crm.properties.R
import com.hubspot.android.crm.properties.databinding.StagePropertiesFragmentBinding
import com.hubspot.crm.views.properties.actions.PropertyAction
import com.hubspot.crm.views.properties.list.PropertiesGroupAdapter
import com.hubspot.uicomponents.dialog.AbandonDialogHelper
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.getParams
import javax.inject.Inject

class StagePropertiesFragment :
    HsFragment<StagePropertiesViewModel>(R.layout.stage_properties_fragment),
    SimpleFragmentActivity.BackKeyListener {

    @Inject
    lateinit var crmNavigator: CrmNavigator

    /**
     * Both ids are read from the fragment params on first access, so the params must already be
     * set by then; each lazy reads the params separately.
     */
    private val crmObjectId by lazy { (this.getParams<StagePropertyParams>()).objectId }
    private val crmObjectTypeId by lazy { (this.getParams<StagePropertyParams>()).crmObjectTypeId }

    /**
     * Built from requireView, so it may only be touched while the fragment's view exists, which
     * holds for the view-lifecycle observers below.
     */
    private val binding by autoCleared { StagePropertiesFragmentBinding.bind(requireView()) }


    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Assigned before any setup call, because every helper and observer below reads viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[StagePropertiesViewModel::class.java]
        setUpToolbar()
        setupPropertiesList()
        observeInfoText()
        observeShowLoading()
        observeProperties()
        observePropertyChangesConfirmed()
        observePropertySaveError()
    }

    private fun setUpToolbar() {
        binding.toolbar.apply {
            inflateMenu(R.menu.save_button_menu)
            // Set the title conditionally depending on the object type
            val titleRes = when (crmObjectTypeId) {
                CrmItemType.DEAL.crmObjectTypeId -> R.string.crm_properties_moveDealTitle
                CrmItemType.TICKET.crmObjectTypeId -> R.string.crm_properties_moveTicketTitle
                else -> R.string.crm_properties_moveCustomObjectTitle
            }
            setTitle(getString(titleRes))
            // Returning true consumes the menu click; a missing save item leaves the toolbar
            // without a save action.
            menu.findItem(R.id.save)?.setOnMenuItemClickListener {
                viewModel.saveProperties()
                true
            }
            // The toolbar's navigation icon and the back key both route to the same abandon
            // dialog.
            setNavigationOnClickListener {
                showAbandonDialog()
            }
        }
    }

    /**
     * Only the option-select request is handled here; any other code goes to super.
     */
    override fun onActivityResultOk(requestCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_FOR_OPTION_SELECT) {
            // Null data or a missing extra leaves the view model untouched; associate keys the map
            // by property name, so a repeated name keeps the last editedValue.
            data?.getParcelableArrayListExtra<EditProperty>(EDITED_PROPERTIES_KEY)?.let {
                viewModel.handleSelectionPropertyUpdate(
                    it.associate { property -> property.name to property.editedValue }
                )
            }
        } else {
            super.onActivityResultOk(requestCode, data)
        }
    }

    private fun setupPropertiesList() {
        binding.stagePropertiesList.also {
            it.layoutManager = LinearLayoutManager(it.context)
            val adapter = PropertiesGroupAdapter(
                propertyClickListener = {
                    if (it is PropertyAction.OpenPropertyOptionSelect) {
                        handleOpenPropertyOptionSelectAction(it)
                    }
                },
                onTextEditListener = { property, value ->
                    viewModel.handleTextPropertyUpdate(property, value)
                },
                onPropertyValueSelected = { property, value ->
                    viewModel.handleSelectionPropertyUpdate(mapOf(property to value))
                }
            )
            it.adapter = adapter
            it.addItemDecoration(DividerItemDecoration(it.context, RecyclerView.VERTICAL))
        }
    }

    private fun observeInfoText() {
        viewModel.infoText.observe(viewLifecycleOwner) {
            binding.stagePropertiesInfoText.text =
                LocalizedStrings.Crm.Properties.mustUpdateStageProperties(
                    it.objectName,
                    it.stageName
                )
        }
    }

    private fun observeProperties() {
        // The cast relies on setupPropertiesList having installed a PropertiesGroupAdapter, which
        // onSessionLoaded does before registering this observer.
        viewModel.properties.observe(viewLifecycleOwner) {
            (binding.stagePropertiesList.adapter as PropertiesGroupAdapter).setPropertiesList(it)
        }
    }

    private fun observeShowLoading() {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.stagePropertiesLoadingPanel.show()
            } else {
                binding.stagePropertiesLoadingPanel.hide()
            }
        }
    }

    private fun observePropertyChangesConfirmed() {
        // Each confirmed name/value pair becomes an EditProperty built from the name and the same
        // value passed three times. The list is returned under UPDATED_PROPERTIES_KEY, not the
        // EDITED_PROPERTIES_KEY read in onActivityResultOk, and the activity then finishes.
        viewModel.editedPropertiesConfirmed.observe(viewLifecycleOwner) { editedPropertiesMap ->
            editedPropertiesMap.map { (key, value) ->
                EditProperty(key, value, value, value)
            }.let { editedPropertiesList ->
                val activity = requireActivity()
                activity.setResult(
                    RESULT_OK,
                    Intent().putParcelableArrayListExtra(
                        UPDATED_PROPERTIES_KEY,
                        ArrayList(editedPropertiesList)
                    ),
                )
                activity.finish()
            }
        }
    }

    private fun observePropertySaveError() {
        // The error event is turned into text with the current context and shown as an error toast
        // over the container.
        viewModel.propertySaveErrorEvent.observe(viewLifecycleOwner) {
            ToastSnackBar.make(
                binding.stagePropertiesContainer,
                ToastSnackBar.ToastSnackBarConfig.ErrorToast(it.toString(requireContext()))
            ).show()
        }
    }

    private fun handleOpenPropertyOptionSelectAction(action: PropertyAction.OpenPropertyOptionSelect) {
        // Started on the host activity, not the fragment, with the request code that
        // onActivityResultOk checks.
        requireActivity().startActivityForResult(
            crmNavigator.getPropertyOptionsSelectionIntent(
                PropertiesOptionSelectionScreenData(
                    parentPropertyId = "",
                    propertyId = action.property,
                    crmObjectId = crmObjectId,
                    crmObjectTypeId = crmObjectTypeId,
                    shouldSaveSelections = false,
                    selectedOptionIds = action.value?.split(";").orEmpty(),
                    fieldType = action.fieldType
                )
            ),
            REQUEST_CODE_FOR_OPTION_SELECT
        )
    }

    private fun showAbandonDialog() {
        // Confirming finishes the activity without setting a result here, so the edits are
        // dropped.
        AbandonDialogHelper.showAbandonDialog(requireContext()) { requireActivity().finish() }
    }

    override fun onBackKeyPressed(): Boolean {
        showAbandonDialog()
        // Always true, so the back press is treated as consumed and only the dialog decides
        // whether to leave.
        return true
    }

    companion object {
        /**
         * Must match the check in onActivityResultOk, or selection results fall through to super.
         */
        private const val REQUEST_CODE_FOR_OPTION_SELECT = 7836
        private const val EDITED_PROPERTIES_KEY = "EditedProperties"
        private const val UPDATED_PROPERTIES_KEY = "UpdatedProperties"
    }

}
