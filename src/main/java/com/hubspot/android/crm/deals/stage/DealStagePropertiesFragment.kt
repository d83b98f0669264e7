/*
 * Screen that lets the user update a deal's properties in order to move it into a stage; the view
 * model supplies the content and the fragment renders it. Once the session loads, the view model
 * is created and its LiveData is observed for the hint text, property groups, loading state and
 * save outcomes. An Rx stream of edits feeds the properties view. Picking options opens a separate
 * screen whose result goes back to the view model. A confirmation returns the confirmed properties
 * to the calling activity.
 */
package com.hubspot.android.crm.deals.stage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.deals.DealsMonitor
import com.hubspot.android.crm.deals.LocalizedStrings
import com.hubspot.android.crm.deals.R
import com.hubspot.android.crm.deals.databinding.FragmentDealStagePropertiesBinding
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.logger.From
import com.hubspot.crm.views.properties.PropertyHeaderViewHolder
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.hubspot.util.FragmentParams
import com.hubspot.util.extensions.showLongToast
import com.hubspot.util.extensions.throttleClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlin.Pair
import kotlin.collections.emptyList
import kotlinx.android.parcel.Parcelize

class DealStagePropertiesFragment : HsFragment<DealStagePropertiesViewModel>(R.layout.fragment_deal_stage_properties) {

    /**
     * After the dispose in onDestroy, any subscription added with += is disposed at once rather
     * than kept.
     */
    private val disposables = CompositeDisposable()

    /**
     * Binds lazily to the current view through requireView, so it may only be read between view
     * creation and onDestroyView.
     */
    private val binding by autoCleared { FragmentDealStagePropertiesBinding.bind(requireView()) }

    @Inject lateinit var crmNavigator: CrmNavigator

    @Inject lateinit var monitor: DealsMonitor

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // The view model must be assigned before the toolbar setup and the observers below,
        // because each of them reads it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DealStagePropertiesViewModel::class.java)

        setupToolbar()
        addPropertyOptionsSelectionAction()

        viewModel.screenHintData.observe(viewLifecycleOwner, ::handleScreenHintData)
        viewModel.propertyGroups.observe(viewLifecycleOwner, ::handlePropertyGroups)
        viewModel.isLoading.observe(viewLifecycleOwner, ::handleIsLoading)
        viewModel.changesSavedEvents.observe(viewLifecycleOwner, { handleChangesSavedEvent() })
        viewModel.saveChangesErrorEvents.observe(viewLifecycleOwner, { handleSaveChangesErrorEvents() })
        viewModel.confirmChangeEvents.observe(viewLifecycleOwner, ::handleConfirmChangeEvents)
        // Edit events are moved to the main thread before they touch views. An error is logged and
        // ends this subscription, so later edits are not shown until the view is recreated.
        disposables += viewModel.propertyEditEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handlePropertyEditEvents(it) },
                { monitor.logException(it, From.CRM, "Deal stage properties - Error observing property edit events") }
            )
    }

    /**
     * The edit-event and save-click subscriptions are cleared with the view and made again when
     * the view is recreated.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onActivityResultOk(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // A missing Intent is ignored, while a missing "EditedProperties" extra is passed to
            // the view model as an empty list.
            REQUEST_CODE_OPTIONS_SELECTION ->
                data?.let { viewModel.handleEditedProperties(it.getParcelableArrayListExtra("EditedProperties") ?: emptyList()) }
            else -> super.onActivityResultOk(requestCode, data)
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.dealStagePropertiesToolbar
        toolbar.inflateMenu(R.menu.save_button_menu)
        toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // If the inflated menu has no save item, the method returns here and no save subscription
        // is made.
        val saveItem = toolbar.menu.findItem(R.id.save) ?: return
        // Each click emitted by throttleClicks asks the view model to save. Success and failure
        // come back through changesSavedEvents and saveChangesErrorEvents.
        disposables += saveItem.throttleClicks().subscribe(
            { viewModel.saveChanges() },
            { monitor.logException(it, From.CRM, "Deal stage properties save button click error") }
        )
    }

    private fun handleScreenHintData(screenHintData: DealStagePropertiesViewModel.ScreenHintData) {
        binding.dealStageRequirementText.text = LocalizedStrings.Crm.Deals.mustUpdateProperties(screenHintData.dealName, screenHintData.stageName)
    }

    private fun handlePropertyGroups(propertyGroups: List<Pair<PropertyHeaderViewHolder.PropertyHeaderViewData?, List<PropertyFormFieldData>>>) {
        // Replaces the whole list of header and field groups shown by the edit view.
        binding.propertiesEditView.propertyData = (propertyGroups)
    }

    private fun handlePropertyEditEvents(propertyEditEvents: List<PropertyEditViewData>) {
        // Passes only the changed fields, so the edit view updates its inputs in place instead of
        // being rebuilt.
        binding.propertiesEditView.notifyInputFieldsChanged(propertyEditEvents)
    }

    private fun handleIsLoading(isLoading: Boolean) {
        binding.dealStageLoadingPanel.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun handleChangesSavedEvent() {
        // A successful save closes the activity without setting a result, unlike the confirm path,
        // which returns RESULT_OK.
        requireActivity().finish()
    }

    private fun handleSaveChangesErrorEvents() {
        requireContext().showLongToast(R.string.crm_deals_saveChangesError)
    }

    private fun handleConfirmChangeEvents(confirmedProperties: List<EditProperty>) {
        requireActivity().run {
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only that type. The caller reads it under "UpdatedProperties".
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("UpdatedProperties", ArrayList(confirmedProperties)))
            finish()
        }
    }

    private fun addPropertyOptionsSelectionAction() {
        // When the edit view asks for option selection, the screen data is built from that
        // request's fields and launched for a result. The result arrives in onActivityResultOk
        // under REQUEST_CODE_OPTIONS_SELECTION.
        binding.propertiesEditView.openOptionsSelectionAction = { options ->
            startActivityForResult(
                crmNavigator.getPropertyOptionsSelectionIntent(
                    PropertiesOptionSelectionScreenData(
                        "",
                        options.propertyId,
                        options.crmObjectId,
                        options.crmObjectTypeId,
                        false,
                        options.selectedOptionIds,
                        options.fieldType
                    )
                ),
                REQUEST_CODE_OPTIONS_SELECTION
            )
        }
    }

    @Parcelize
    data class DealStageParams(
        val crmObjectId: Long,
        val desiredStage: String,
        val saveChanges: Boolean
    ) : FragmentParams

    companion object {
        // Request code for the property options selection screen
        private const val REQUEST_CODE_OPTIONS_SELECTION = 7836
    }
}
