/*
 * Hosts the deal-creation form. Once the session loads, it wires the toolbar and properties edit
 * view to the view model and subscribes to its LiveData and Rx streams. Option picks go to another
 * screen through startActivityForResult and come back through onActivityResult as edited
 * properties for the view model. A save click asks the view model to create the deal, and the
 * created event returns the new id to the calling activity and finishes it. Back and navigation
 * presses both go through handleAbandonAttempt.
 */
package com.hubspot.android.crm.deals.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.hubspot.android.crm.models.properties.EditProperty
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.deals.DealsMonitor
import com.hubspot.android.crm.deals.R
import com.hubspot.android.crm.deals.databinding.FragmentDealCreateBinding
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.crm.views.properties.PropertiesCustomiseHintViewHolder
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.hubspot.uicomponents.dialog.AbandonDialogHelper
import com.hubspot.util.extensions.closeKeyboard
import com.hubspot.util.extensions.throttleClicks
import com.xwray.groupie.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class DealCreateFragment :
    HsFragment<DealCreateViewModel>(R.layout.fragment_deal_create), SimpleFragmentActivity.BackKeyListener {
    @Inject
    lateinit var crmNavigator: CrmNavigator

    @Inject
    lateinit var monitor: DealsMonitor

    @Inject
    lateinit var snackbarInteractor: ToastSnackbarInteractor

    /**
     * Holds the Rx subscriptions made for the save button and edit events; they are disposed
     * together in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Bound from requireView(), so it must only be read once the view exists, which holds for
     * every caller reached from onSessionLoaded.
     */
    private val binding by autoCleared { FragmentDealCreateBinding.bind(requireView()) }

    override fun onSessionLoaded(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onSessionLoaded(view, savedInstanceState)
        // Assigned before any setup or observe call, because each of them reads viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DealCreateViewModel::class.java)

        // setUpToolbar must run before observeSaveButtonClicks: it inflates the menu, and without
        // it findItem(R.id.save) returns null and the save subscription is skipped silently.
        setUpToolbar()
        setUpPropertiesView()
        addPropertyOptionsSelectionAction()

        observeProperties()
        observeIsLoading()
        observePropertyEditEvents()
        observeDealCreateErrorEvent()
        observeDealCreatedEvent()
        observeSaveButtonClicks()
    }

    override fun onStart() {
        super.onStart()

        // onStart runs again each time the fragment restarts, for example after returning from the
        // option selection screen, so this event can be enqueued more than once per form.
        TrackingEvents.OpenCreateRecordScreen(TrackingEvents.OpenCreateRecordScreen.TypeEnum.DEAL).enqueue()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only results for the request code used in addPropertyOptionsSelectionAction are handled
        // here. A cancelled result or one without data is ignored.
        if (requestCode == PROPERTY_SELECTION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val editedProperties =
                    data.getParcelableArrayListExtra<EditProperty>(EDITED_PROPERTIES_RESULT)

                // A missing extra comes back as null and is passed on as an empty list.
                viewModel.handledEditedProperties(editedProperties.orEmpty())
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Passes on whether an abandon dialog was shown.
     */
    override fun onBackKeyPressed(): Boolean {
        return handleAbandonAttempt()
    }

    private fun setUpToolbar() {
        val toolbar = binding.toolbar

        toolbar.inflateMenu(R.menu.save_button_menu)
        toolbar.setNavigationOnClickListener {
            val hasHandledAbandon = handleAbandonAttempt()

            if (!hasHandledAbandon) {
                // If there's nothing to abandon then just close.
                requireActivity().finish()
            }
        }

        // The save item is made visible explicitly after the menu is inflated.
        toolbar.menu.findItem(R.id.save)?.isVisible = true
    }

    private fun setUpPropertiesView() {
        binding.propertiesEditView.createCustomItemAction = (this::createCustomListItem)
    }

    private fun addPropertyOptionsSelectionAction() {
        // Each request starts the selection screen with the clicked field's ids, selected options
        // and field type. The answer arrives in onActivityResult under
        // PROPERTY_SELECTION_REQUEST_CODE.
        binding.propertiesEditView.openOptionsSelectionAction = { propertyOptionsSelectionData ->

            startActivityForResult(
                crmNavigator.getPropertyOptionsSelectionIntent(
                    PropertiesOptionSelectionScreenData(
                        "",
                        propertyOptionsSelectionData.propertyId,
                        propertyOptionsSelectionData.crmObjectId,
                        propertyOptionsSelectionData.crmObjectTypeId,
                        false,
                        propertyOptionsSelectionData.selectedOptionIds,
                        propertyOptionsSelectionData.fieldType,
                    ),
                ),
                PROPERTY_SELECTION_REQUEST_CODE,
            )
        }
    }

    private fun observeProperties() {
        viewModel.observeProperties().observe(viewLifecycleOwner) {
            // Each emission replaces the edit view's whole field data.
            binding.propertiesEditView.propertyData = (it.propertyFieldData)
        }
    }

    private fun observePropertyEditEvents() {
        // Moved to the main thread because notifyInputFieldsChanged updates views. An error is
        // logged through monitor and ends this subscription, so no later edit events are applied.
        disposables += viewModel.observePropertyEditEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    binding.propertiesEditView.notifyInputFieldsChanged(it)
                },
                {
                    monitor.logException(
                        it,
                        From.CRM,
                        "Error observing property edit events",
                    )
                },
            )
    }

    private fun observeIsLoading() {
        viewModel.observeIsLoading().observe(viewLifecycleOwner) {
            if (it) {
                binding.createDealLoading.show()
            } else {
                binding.createDealLoading.hide()
            }
        }
    }

    private fun observeDealCreateErrorEvent() =
        viewModel.observeDealCreateErrorEvent().observe(viewLifecycleOwner) {
            // Shows one short toast per error event; the form and its values stay as they are.
            Toast.makeText(
                requireContext(),
                R.string.crm_core_deals_createError,
                Toast.LENGTH_SHORT,
            ).show()
        }

    @Suppress("UsePropertyAccessSyntax")
    private fun observeDealCreatedEvent() =
        viewModel.observeDealCreatedEvent().observe(viewLifecycleOwner) { id ->
            val activity = requireActivity()

            // The action is built now, while a context exists, because its strings and record
            // intent are read in its constructor.
            snackbarInteractor.setSnackbarAction(
                DealCreateSnackbarAction(
                    requireContext(),
                    crmNavigator,
                    id,
                )
            )

            val resultIntent = Intent()
            // The new deal id goes back to the caller under SELECTED_ITEMS_RESULT with RESULT_OK.
            resultIntent.putExtra(SELECTED_ITEMS_RESULT, id)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }

    private fun handleAbandonAttempt(): Boolean {
        // Returns true only when properties were edited; then finishing waits for confirmation in
        // the dialog. On false the caller decides, for example setUpToolbar finishes at once.
        val hasEditedProperties = viewModel.hasEditedProperties()

        if (hasEditedProperties) {
            AbandonDialogHelper.showAbandonDialog(requireContext()) {
                requireActivity().finish()
            }
        }

        return hasEditedProperties
    }

    private fun observeSaveButtonClicks() {
        binding.toolbar.menu.findItem(R.id.save)?.let {
            // throttleClicks limits how quickly repeated taps reach createDeal, and the keyboard
            // is closed after each accepted click.
            disposables += it.throttleClicks().subscribe(
                {
                    viewModel.createDeal()
                    closeKeyboard()
                },
                {
                    monitor.logException(it, From.CRM, "Create deal save button click error")
                },
            )
        }
    }

    /**
     * Gives the edit view a hint holder for customise-hint data and null for every other field
     * type.
     */
    private fun createCustomListItem(data: PropertyFormFieldData): Item<*>? =
        when (data) {
            is PropertiesCustomiseHintViewHolder.PropertiesCustomiseHintViewData -> {
                PropertiesCustomiseHintViewHolder()
            }

            else -> {
                null
            }
        }

    private companion object {
        /**
         * Shared by the launch in addPropertyOptionsSelectionAction and the check in
         * onActivityResult, so the two must stay equal.
         */
        const val PROPERTY_SELECTION_REQUEST_CODE = 7836
        const val EDITED_PROPERTIES_RESULT = "EditedProperties"
        const val SELECTED_ITEMS_RESULT = "SELECTED_ITEMS_RESULT"
    }
}
