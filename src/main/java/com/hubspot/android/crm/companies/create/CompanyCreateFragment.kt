/*
 * Runs a screen for creating a company record. The view model supplies property fields, loading
 * state, edit and hint events and the creation outcome, and this fragment binds each one to the
 * properties edit view, the loading panel or navigation. Setup waits for the session to load, and
 * the view model is fetched first because every observer and click handler calls it. User input
 * flows back the other way: save starts creation, option pickers open as a separate activity whose
 * result goes to the view model, and back or up asks for confirmation when edits exist. Rx
 * subscriptions share one CompositeDisposable, while LiveData observers are bound to
 * viewLifecycleOwner.
 */
package com.hubspot.android.crm.companies.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.companies.CompaniesMonitor
import com.hubspot.android.crm.companies.R
import com.hubspot.android.crm.companies.databinding.FragmentCompanyCreateBinding
import com.hubspot.android.crm.core.FOUND_COMPANY_RESULT_CODE
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.repositories.companies.CompanyCreationResult
import com.hubspot.android.image.ImageLoadContext
import com.hubspot.android.logger.From
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.crm.views.properties.PropertiesCustomiseHintViewHolder
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.hubspot.uicomponents.dialog.AbandonDialogHelper
import com.hubspot.util.extensions.closeKeyboard
import com.hubspot.util.extensions.throttleClicks
import com.xwray.groupie.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CompanyCreateFragment :
    HsFragment<CompanyCreateViewModel>(R.layout.fragment_company_create), SimpleFragmentActivity.BackKeyListener {

    /**
     * Built lazily from requireView(), so it must only be read while the fragment has a view.
     */
    private val binding by autoCleared { FragmentCompanyCreateBinding.bind(requireView()) }

    @Inject
    lateinit var crmNavigator: CrmNavigator

    @Inject
    lateinit var monitor: CompaniesMonitor

    @Inject
    lateinit var snackbarInteractor: ToastSnackbarInteractor

    /**
     * Lives for the whole fragment; cleared when the view is destroyed and disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Assigned before any setup step, since each setUp and observe method below dereferences
        // viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CompanyCreateViewModel::class.java)
        setUpToolbar()
        setUpPropertiesView()
        addPropertyOptionsSelectionAction()
        observeProperties()
        observeIsLoading()
        observePropertyEditEvents()
        observeHintChangeEvents()
        observeViewExistingCompanyEvents()
        observeCompanyCreationResult()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            PROPERTY_OPTION_SELECTION_REQUEST_CODE -> {
                // A cancelled picker or a missing intent changes nothing. A missing
                // EditedProperties extra is passed on as an empty list.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    viewModel.handleEditedProperties(
                        data.getParcelableArrayListExtra("EditedProperties") ?: emptyList(),
                        false
                    )
                }
            }

            else -> {
                // Results for any other request code are left to the base class.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroyView() {
        // clear() disposes the current subscriptions but keeps the container usable, so later
        // subscriptions can still be added to it.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // dispose() is final: after this, anything added to the container is disposed at once.
        disposables.dispose()
        super.onDestroy()
    }

    //back button
    override fun onBackKeyPressed(): Boolean = handleAbandonAttempt()

    private fun setUpToolbar() {
        //set up the back arrow and the save menu item
        binding.createCompanyToolbar.apply {
            inflateMenu(R.menu.save_button_menu)
            setNavigationOnClickListener {
                // If the abandon dialog was shown, finishing is left to the dialog's confirm
                // callback. Otherwise there are no edits and the screen closes at once.
                if (!handleAbandonAttempt()) {
                    requireActivity().finish()
                }
            }
            menu.findItem(R.id.save)?.let {
                // Each click that passes throttleClicks starts creation and hides the keyboard. A
                // stream error is logged instead of propagating.
                disposables += it.throttleClicks().subscribe({
                    viewModel.createCompany()
                    closeKeyboard()
                }, {
                    monitor.logException(it, From.CRM, "Create company save click error")
                })
            }
        }
    }

    /**
     * Returns true when edits exist and the dialog is showing. Callers treat true as handled, so
     * the activity finishes only if the user confirms. onBackKeyPressed returns this value, so
     * true consumes the back key.
     */
    private fun handleAbandonAttempt(): Boolean {
        return viewModel.hasEditedProperties().also {
            if (it) {
                AbandonDialogHelper.showAbandonDialog(requireContext()) {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun setUpPropertiesView() {
        // The properties view calls createCustomItem to build rows for data types it does not
        // render itself.
        binding.propertiesEditView.createCustomItemAction = (::createCustomItem)
    }

    private fun addPropertyOptionsSelectionAction() {
        // The picker opens with an empty first argument and a false flag, along with the current
        // selection. Its edits come back through onActivityResult under
        // PROPERTY_OPTION_SELECTION_REQUEST_CODE.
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
                        propertyOptionsSelectionData.fieldType
                    )
                ),
                PROPERTY_OPTION_SELECTION_REQUEST_CODE
            )
        }
    }

    private fun observeProperties() {
        viewModel.observeProperties().observe(viewLifecycleOwner) {
            // Each emission replaces the whole set of field data shown in the view.
            binding.propertiesEditView.propertyData = (it.propertyFieldData)
        }
    }

    private fun observeIsLoading() {
        viewModel.observeIsLoading().observe(viewLifecycleOwner) {
            if (it) {
                binding.companyCreateLoadingPanel.show()
            } else {
                binding.companyCreateLoadingPanel.hide()
            }
        }
    }

    private fun observePropertyEditEvents() {
        // Switches to the main thread before touching views, because this Rx stream gives no
        // thread guarantee.
        disposables += viewModel.observePropertyEditEvents().observeOn(AndroidSchedulers.mainThread()).subscribe({
            binding.propertiesEditView.notifyInputFieldsChanged(it)
        }, {
            monitor.logException(it, From.CRM, "Error observing property edit events")
        })
    }

    private fun observeHintChangeEvents() {
        viewModel.observeHintChangeEvents().observe(viewLifecycleOwner) {
            val hintField =
                binding.propertiesEditView.customFields.firstOrNull { item -> item is CompanyCreateHintViewHolder }
            // Only the first hint item is refreshed. If no such item exists, the event is ignored.
            hintField?.notifyChanged()
        }
    }

    private fun observeViewExistingCompanyEvents() {
        viewModel.observeViewExistingCompanyEvents().observe(viewLifecycleOwner) {
            requireActivity().let { activity ->
                val intent = crmNavigator.getCrmRecordIntent(it, CrmItemType.COMPANY.crmObjectTypeId)
                // Opens the existing company's record, then finishes this screen so that going
                // back does not return to the unsaved form.
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    private fun observeCompanyCreationResult() {
        viewModel.observeCompanyCreationResult().observe(viewLifecycleOwner) {
            when (it) {
                is CompanyCreationResult.Success -> {
                    // Registers a snackbar action that carries the new company's id and is built
                    // with the navigator and the current context.
                    snackbarInteractor.setSnackbarAction(
                        CompanyCreateSnackbarAction(
                            requireContext(),
                            crmNavigator,
                            it.company.id
                        )
                    )
                    requireActivity().apply {
                        // Returns the new id to the calling activity under
                        // FOUND_COMPANY_RESULT_CODE rather than RESULT_OK.
                        setResult(FOUND_COMPANY_RESULT_CODE, Intent().apply {
                            putExtra("CreateCompanyFragment.FOUND_COMPANY_ID", it.company.id)
                        })
                    }
                    requireActivity().finish()
                }

                is CompanyCreationResult.Failure -> {
                    // On failure the form stays open with its edits, so the user can press save
                    // again.
                    Toast.makeText(
                        requireContext(),
                        R.string.crm_core_companies_createError,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Maps custom field data to list items. CompanyExists data is copied with an image context
     * tied to this fragment. Any other type yields null.
     */
    private fun createCustomItem(data: PropertyFormFieldData): Item<*>? = when (data) {
        is PropertiesCustomiseHintViewHolder.PropertiesCustomiseHintViewData -> PropertiesCustomiseHintViewHolder()
        is CompanyExistsViewHolder.CompanyExistsViewData -> CompanyExistsViewHolder(data.copy(ImageLoadContext.ImageLoadFragmentContext(this)))
        is CompanyCreateHintViewHolder.CompanyCreateHintViewData -> CompanyCreateHintViewHolder(data)
        else -> null
    }

    companion object {
        /**
         * Tells the option picker's result apart from other results in onActivityResult.
         */
        private const val PROPERTY_OPTION_SELECTION_REQUEST_CODE = 7836
    }
}
