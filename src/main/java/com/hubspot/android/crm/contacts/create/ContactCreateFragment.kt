/*
 * Runs the create-contact screen by linking a toolbar, a bottom bar with import and scan buttons,
 * and a property edit view to ContactCreateViewModel. onSessionLoaded builds the view model first
 * and then sets up views and observers. LiveData observers are tied to viewLifecycleOwner, while
 * Rx subscriptions are collected in one shared CompositeDisposable. Results from child screens
 * come back through onActivityResult (business card scan, property option selection) and
 * onRequestPermissionsResult (contacts read permission). When a contact is created or found and
 * handed back, the activity gets FOUND_CONTACT_RESULT_CODE with the id under
 * "CreateContactFragment.CONTACT_ID_EXTRA" and is finished.
 */
package com.hubspot.android.crm.contacts.create

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.contacts.R
import com.hubspot.android.crm.contacts.databinding.FragmentContactCreateBinding
import com.hubspot.android.crm.core.CREATE_CONTACT_BUSSINESS_CARD_REQUEST_CODE
import com.hubspot.android.crm.core.FOUND_CONTACT_RESULT_CODE
import com.hubspot.android.crm.core.PROPERTY_OPTIONS_SELECTED_REQUEST_CODE
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.integration.MeetingAttendeeContactInfo
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.image.ImageLoadContext
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.crm.views.properties.PropertiesCustomiseHintViewHolder
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import com.hubspot.uicomponents.dialog.AbandonDialogHelper
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.FragmentParams
import com.hubspot.util.addAnimationListener
import com.hubspot.util.extensions.closeKeyboard
import com.hubspot.util.extensions.dpToPixel
import com.hubspot.util.extensions.setCompoundDrawable
import com.hubspot.util.extensions.throttleClicks
import com.hubspot.util.params
import com.xwray.groupie.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * As a BackKeyListener, the fragment routes hardware back presses through the same abandon check
 * that the toolbar's navigation button uses.
 */
class ContactCreateFragment :
    HsFragment<ContactCreateViewModel>(R.layout.fragment_contact_create), SimpleFragmentActivity.BackKeyListener {

    companion object {
        /**
         * Request code for the READ_CONTACTS prompt; it is matched only in
         * onRequestPermissionsResult below.
         */
        private const val REQUEST_READ_CONTACTS_PERMISSION = 2
    }

    /**
     * Bound from requireView(), so it must only be read while the fragment has a view, from
     * onSessionLoaded until the view is destroyed.
     */
    private val binding by autoCleared { FragmentContactCreateBinding.bind(requireView()) }

    /**
     * Casts the screen params on first read and caches the value; a screen opened with any other
     * params type would throw here. It decides whether a found contact opens its record or is
     * returned to the caller.
     */
    private val showRecordOnComplete by lazy { (params as ContactCreateScreenParams).showRecordOnComplete }

    @Inject
    lateinit var crmNavigator: CrmNavigator

    /**
     * Keeps showBottomButtons from starting a second show animation while one is running; only the
     * show animation's onEnd clears it.
     */
    private var animating = false

    /**
     * Holds the Rx subscriptions for the save, import and scan clicks and for property edit
     * events; LiveData observers are not kept here.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var snackbarInteractor: ToastSnackbarInteractor

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Must be assigned before the setup and observe calls below, because each of them reads
        // viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[ContactCreateViewModel::class.java]

        setUpToolbar()
        setUpImportContactsButton()
        setUpScanContactButton()
        setUpPropertiesView()

        addPropertyOptionsSelectionAction()

        observeProperties()
        observeBottomButtons()
        observeIsLoading()
        observePropertyEditEvents()
        observeHintChangeEvents()
        observeViewExistingContactEvents()
        // A missing view permission shows a warning snackbar instead of navigating to the existing
        // contact.
        viewModel.viewExistingContactNoPermission.observe(viewLifecycleOwner) {
            handleViewExistingContactNoPermission()
        }
        observeContactCreationResult()
        observeEnableSave()
    }

    override fun onStart() {
        super.onStart()

        // Fires from onStart, so the event is sent each time the screen becomes visible again, for
        // example after returning from the scanner.
        TrackingEvents.OpenCreateRecordScreen(TrackingEvents.OpenCreateRecordScreen.TypeEnum.CONTACT).enqueue()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CREATE_CONTACT_BUSSINESS_CARD_REQUEST_CODE -> {
                // Pass the scanned contact's id on, then close this screen whatever the scan result.
                if (resultCode == FOUND_CONTACT_RESULT_CODE) {
                    // -1 marks a missing extra or null data; in that case the forwarded intent
                    // carries no id.
                    val contactId = data?.getLongExtra("CreateContactFragment.CONTACT_ID_EXTRA", -1L) ?: -1L
                    requireActivity().setResult(
                        FOUND_CONTACT_RESULT_CODE,
                        Intent().apply {
                            if (contactId != -1L)
                                putExtra("CreateContactFragment.CONTACT_ID_EXTRA", contactId)
                        }
                    )
                }
                requireActivity().finish()
            }

            PROPERTY_OPTIONS_SELECTED_REQUEST_CODE -> {
                // Cancelled or data-less results leave the form unchanged; a missing
                // "EditedProperties" list is applied as an empty list.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    viewModel.handleEditedProperties(
                        data.getParcelableArrayListExtra("EditedProperties") ?: emptyList(),
                        forceUpdate = false
                    )
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when {
            // On grant, import starts right away and this screen closes. A denial falls through to
            // super, and the user can tap import again to be asked once more.
            requestCode == REQUEST_READ_CONTACTS_PERMISSION &&
                grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED -> {
                launchImportContacts()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onBackKeyPressed(): Boolean {
        // Returns whether edited properties exist; in that case the abandon dialog is also shown.
        return handleAbandonAttempt()
    }

    override fun onDestroyView() {
        // Subscriptions made in onSessionLoaded are disposed when the view is destroyed, since
        // they touch the view binding and are made again with each new view.
        disposables.clear()

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Subscriptions made in onSessionLoaded are also disposed when the fragment is destroyed.
        disposables.clear()

        super.onDestroy()
    }

    private fun setUpToolbar() {
        with(binding.toolbar) {
            inflateMenu(R.menu.save_button_menu)
            setNavigationOnClickListener {
                // With no edits the screen closes at once; otherwise only the dialog's abandon
                // action finishes the activity.
                if (!handleAbandonAttempt()) {
                    requireActivity().finish()
                }
            }

            // If the save item is missing, no subscription is made. Clicks are throttled so quick
            // repeated taps start fewer create requests, and the keyboard is closed after creation
            // starts.
            menu.findItem(R.id.save)?.throttleClicks()
                ?.subscribe(
                    {
                        viewModel.createContact()
                        closeKeyboard()
                    },
                    { Logger.logException(it, From.CRM, "Create contact save button click error") }
                )?.let {
                    disposables += it
                }
        }
    }

    private fun setUpPropertiesView() {
        binding.propertiesEditView.apply {
            // The properties view calls createCustomItem for rows it does not build itself.
            createCustomItemAction = (::createCustomItem)
        }
    }

    private fun addPropertyOptionsSelectionAction() {
        // The option screen is told not to save its selections. The chosen options come back under
        // PROPERTY_OPTIONS_SELECTED_REQUEST_CODE and are applied to the unsaved form in
        // onActivityResult.
        binding.propertiesEditView.openOptionsSelectionAction = { optionSelectionData ->
            startActivityForResult(
                crmNavigator.getPropertyOptionsSelectionIntent(
                    PropertiesOptionSelectionScreenData(
                        parentPropertyId = "",
                        propertyId = optionSelectionData.propertyId,
                        crmObjectId = optionSelectionData.crmObjectId,
                        crmObjectTypeId = optionSelectionData.crmObjectTypeId,
                        shouldSaveSelections = false,
                        selectedOptionIds = optionSelectionData.selectedOptionIds,
                        fieldType = optionSelectionData.fieldType
                    )
                ),
                PROPERTY_OPTIONS_SELECTED_REQUEST_CODE
            )
        }
    }

    private fun setUpImportContactsButton() {
        binding.contactCreateBottomButtons.importContactTextView.setCompoundDrawable(
            R.drawable.ic_import,
            tint = R.color.pantera
        )
        // Tapping import first checks the contacts permission; see
        // handleImportContactsButtonClick.
        disposables += binding.contactCreateBottomButtons.importContactButton.throttleClicks().subscribeBy(
            onNext = { handleImportContactsButtonClick() }
        )
    }

    private fun setUpScanContactButton() {
        binding.contactCreateBottomButtons.scanContactTextView.setCompoundDrawable(
            R.drawable.ic_card_scan,
            tint = R.color.pantera
        )
        // The scanner gets showRecordOnComplete, and its result is handled in onActivityResult
        // under the business card request code.
        disposables += binding.contactCreateBottomButtons.scanContactButton.throttleClicks()
            .subscribeBy(
                onNext = {
                    startActivityForResult(
                        crmNavigator.getCrmBusinessCardScanner(showRecordOnComplete),
                        CREATE_CONTACT_BUSSINESS_CARD_REQUEST_CODE,
                    )
                }
            )
    }

    private fun observeProperties() {
        viewModel.observeProperties().observe(viewLifecycleOwner) {
            // Each emission replaces the whole list of field data in the edit view.
            binding.propertiesEditView.propertyData = it.propertyFieldData
        }
    }

    private fun observeBottomButtons() {
        viewModel.observeBottomButtonState().observe(viewLifecycleOwner) {
            updateBottomButtons(it)
        }
    }

    private fun observeIsLoading() {
        viewModel.observeIsLoading().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.contactCreateLoadingPanel.show()
            } else {
                binding.contactCreateLoadingPanel.hide()
            }
        }
    }

    private fun observePropertyEditEvents() {
        // Observed on the main thread because the handler updates views; being an Rx stream, it
        // must be disposed through disposables rather than by the lifecycle.
        viewModel.observePropertyEditEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { propertyEditedData ->
                    binding.propertiesEditView.notifyInputFieldsChanged(propertyEditedData)
                },
                {
                    Logger.logException(it, From.CRM, "Error observing property edit events")
                }
            )
            .apply { disposables += this }
    }

    private fun observeHintChangeEvents() {
        // Only the first ContactCreateHintViewHolder among the custom rows is refreshed; if there
        // is none, the event does nothing.
        viewModel.observeHintChangeEvents().observe(viewLifecycleOwner) {
            binding.propertiesEditView
                .customFields
                .find { it is ContactCreateHintViewHolder }
                ?.notifyChanged()
        }
    }

    private fun observeViewExistingContactEvents() {
        viewModel.observeViewExistingContactEvents().observe(viewLifecycleOwner) { contactId ->
            with(requireActivity()) {
                // When true, the record screen opens and no result is set. When false, the id is
                // returned to the caller. Both paths finish the activity.
                if (showRecordOnComplete) {
                    startActivity(
                        crmNavigator.getCrmRecordIntent(
                            crmObjectId = contactId,
                            crmObjectTypeId = CrmItemType.CONTACT.crmObjectTypeId
                        )
                    )
                } else {
                    setResult(FOUND_CONTACT_RESULT_CODE, Intent().apply {
                        putExtra("CreateContactFragment.CONTACT_ID_EXTRA", contactId)
                    })
                }

                finish()
            }
        }
    }

    private fun handleViewExistingContactNoPermission() {
        val message = requireContext().getString(R.string.crm_contacts_noViewPermission)
        val config = ToastSnackBar.ToastSnackBarConfig.WarningToast(message)
        ToastSnackBar.make(binding.snackbarContainer, config).show()
    }

    private fun observeContactCreationResult() {
        viewModel.observeContactCreationResult().observe(viewLifecycleOwner) {
            // After success, a snackbar action for the new contact is registered with
            // snackbarInteractor, then the id is returned and the activity finishes. After
            // failure, a short toast is shown and the screen stays open for another try.
            if (it is CrmObjectEditor.ContactCreationResult.Successful) {
                val context = requireContext()
                snackbarInteractor.setSnackbarAction(
                    ContactCreatedSnackbarAction(context, crmNavigator, it.contact.id)
                )
                with(requireActivity()) {
                    setResult(
                        FOUND_CONTACT_RESULT_CODE,
                        Intent().apply { putExtra("CreateContactFragment.CONTACT_ID_EXTRA", it.contact.id) }
                    )
                    finish()
                }
            } else if (it is CrmObjectEditor.ContactCreationResult.Failure) {
                Toast.makeText(requireContext(), R.string.crm_core_contacts_createError, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeEnableSave() {
        viewModel.observeEnableSave().observe(viewLifecycleOwner) {
            // The save item's visibility follows the view model's enable-save flag.
            binding.toolbar.menu.findItem(R.id.save).isVisible = it
        }
    }

    private fun showBottomButtons() {
        // If two show events arrive in a row, only the first starts an animation until its onEnd
        // resets the flag.
        if (animating) return
        animating = true
        // Slides the bar back to translationY 0. At the start, the bar is made visible and the
        // bottom of propertiesEditView is pinned to the bar's top so the fields end above it. If
        // fragmentContainer is null, only the slide runs.
        binding.contactCreateBottomButtons.root.animate()
            .translationY(0f)
            .addAnimationListener(onStart = {
                                                binding.fragmentContainer?.let { contentView ->
                                                    binding.contactCreateBottomButtons.root.visibility = View.VISIBLE
                                                    ConstraintSet().apply {
                                                        clone(contentView)
                                                        connect(
                                                            R.id.propertiesEditView,
                                                            ConstraintSet.BOTTOM,
                                                            R.id.contactCreateBottomButtons,
                                                            ConstraintSet.TOP
                                                        )
                                                        applyTo(contentView)
                                                    }
                                                }
            }, onEnd = {
                animating = false
            })
    }

    private fun hideBottomButtons() {
        // The slide is relative: each hide moves the bar 200dp further down, so two hides in a row
        // give 400dp. A later show still returns it to 0. At the start, the fields are pinned back
        // to the parent's bottom, and the bar is set to GONE when the slide ends.
        binding.contactCreateBottomButtons.root.animate()
            .translationYBy(resources.dpToPixel(200).toFloat())
            .addAnimationListener(onStart = {
                                                val contentView = binding.fragmentContainer
                                                ConstraintSet().apply {
                                                    clone(contentView)
                                                    connect(
                                                        R.id.propertiesEditView,
                                                        ConstraintSet.BOTTOM,
                                                        ConstraintSet.PARENT_ID,
                                                        ConstraintSet.BOTTOM
                                                    )
                                                    applyTo(contentView)
                                                }

            }, onEnd = {
                binding.contactCreateBottomButtons.root.visibility = View.GONE
            })
    }

    private fun handleImportContactsButtonClick() {
        // Without the permission, the system prompt is requested and the answer arrives in
        // onRequestPermissionsResult. With it, import launches directly.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                REQUEST_READ_CONTACTS_PERMISSION
            )
        } else {
            launchImportContacts()
        }
    }

    private fun handleAbandonAttempt(): Boolean =
        viewModel.hasEditedProperties().also {
            if (it) {
                AbandonDialogHelper.showAbandonDialog(requireContext(), onAbandonClicked = {
                    requireActivity().finish()
                })
            }
        }

    private fun updateBottomButtons(state: ContactCreateViewModel.BottomButtonState) {
        // Visibility is set from the state first, then read back below. For example,
        // importEnabled=false and scannerEnabled=false hide both buttons and return before any
        // show or hide animation.
        binding.contactCreateBottomButtons.importContactButton.visibility =
            if (state.importEnabled) View.VISIBLE else View.GONE
        binding.contactCreateBottomButtons.scanContactButton.visibility =
            if (state.scannerEnabled) View.VISIBLE else View.GONE

        val visible =
            binding.contactCreateBottomButtons.importContactButton.visibility == View.VISIBLE ||
                binding.contactCreateBottomButtons.scanContactButton.visibility == View.VISIBLE

        if (!visible) return

        if (state.show) showBottomButtons() else hideBottomButtons()
    }

    private fun launchImportContacts() {
        with(requireActivity()) {
            // Starts the import screen and finishes this one, so import replaces the create screen
            // instead of returning to it.
            startActivity(crmNavigator.getContactImportIntent())
            finish()
        }
    }

    /**
     * Returns null for data types it does not recognize. ContactExistsViewData is copied with an
     * image load context bound to this fragment before its row is built.
     */
    private fun createCustomItem(data: PropertyFormFieldData): Item<*>? =
        when (data) {
            is PropertiesCustomiseHintViewHolder.PropertiesCustomiseHintViewData -> PropertiesCustomiseHintViewHolder()
            is ContactExistsViewHolder.ContactExistsViewData ->
                ContactExistsViewHolder(data.copy(imageLoadContext = ImageLoadContext.ImageLoadFragmentContext(this)))
            is ContactCreateHintViewHolder.ContactCreateHintViewData -> ContactCreateHintViewHolder(data)
            else -> null
        }

    /**
     * Parcelable screen params; in this class only showRecordOnComplete is read, and it has no
     * default, so callers must set it.
     */
    @Parcelize
    data class ContactCreateScreenParams(
        val enableImport: Boolean = true,
        val enableScanner: Boolean = true,
        val showRecordOnComplete: Boolean,
        val meetingAttendeeContactInfo: MeetingAttendeeContactInfo? = null
    ) : FragmentParams, Parcelable
}
