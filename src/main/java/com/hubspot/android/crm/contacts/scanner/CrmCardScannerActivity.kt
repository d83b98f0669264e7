/*
 * Runs a business-card scan and turns its result into a CRM contact. On first load it launches the
 * scanner activity for a result. Once the scan succeeds, it subscribes to the view model's
 * contact-creation stream, then passes the card to the view model. Each status on that stream
 * shows a dialog, asks for legal-basis choices, or returns the contact id to the caller and
 * closes.
 */
package com.hubspot.android.crm.contacts.scanner

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.bizcard.integration.BusinessCardScannerFeature
import com.hubspot.android.bizcard.integration.models.Card
import com.hubspot.android.crm.contacts.R
import com.hubspot.android.crm.contacts.scanner.CrmCardScannerActivityViewModel.ContactCreationStatus
import com.hubspot.android.crm.core.FOUND_CONTACT_RESULT_CODE
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.contact.ScannedContactData
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.crm.views.dialog.SelectionDialog
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class CrmCardScannerActivity :
    HsActivity<CrmCardScannerActivityViewModel>() {
    @Inject
    lateinit var businessCardScannerFeature: BusinessCardScannerFeature

    @Inject
    lateinit var crmNavigator: CrmNavigator


    @Inject lateinit var toastSnackbarInteractor: ToastSnackbarInteractor


    /**
     * Holds the progress dialog from Creating or Updating so that a later result or error status
     * can dismiss it. It stays null until the first progress status.
     */
    private var contactCreationDialog: Dialog? = null

    companion object {
        /**
         * onActivityResult matches this code to pick out the scanner's result from any other.
         */
        const val SCAN_CARD_REQUEST_CODE = 1
    }

    override fun onSessionLoaded(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, viewModelFactory)[CrmCardScannerActivityViewModel::class.java]

        // The scanner launches only on a fresh start. After the activity is recreated, the bundle
        // is non-null and the scanner is not launched again.
        if (savedInstanceState == null) {
            startCardScanner()
        }
    }

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Disposing the subscriptions stops status callbacks from reaching an activity that is
        // being destroyed.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Each call adds a new subscription. It is called once per successful scan result.
     */
    private fun observeContactCreation() = disposables.plusAssign(
        viewModel.getContactCreationTracker().subscribe(
            {
                when (it) {
                    is ContactCreationStatus.LegalBasisRequired -> {
                        SelectionDialog(it.dialogConfig).run {
                            // Picking choices sends the same card back to viewModel.onCardResult
                            // along with the selections.
                            multiChoiceSelectedListener = { choices ->
                                viewModel.onCardResult(it.card, choices)
                            }
                            // Cancelling only shows a toast and leaves the activity open.
                            negativeClickListener = {
                                Toast.makeText(
                                    this@CrmCardScannerActivity,
                                    getString(R.string.crm_contacts_cancelled),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            show(this@CrmCardScannerActivity)
                        }
                    }
                    is ContactCreationStatus.ContactCreated -> {
                        contactCreationDialog?.dismiss()
                        // The snackbar action is registered with the interactor before
                        // navigateToContact finishes this activity.
                        toastSnackbarInteractor.setSnackbarAction(ContactCreatedSnackbarAction(this, crmNavigator))
                        navigateToContact(it.contact, ScannedContactData())
                    }

                    is ContactCreationStatus.ContactUpdated -> {
                        contactCreationDialog?.dismiss()
                        // An update passes the view model's additions and updates into
                        // ScannedContactData for the record screen.
                        navigateToContact(it.contact, ScannedContactData(false, it.additions, it.updates))
                    }

                    is ContactCreationStatus.ContactNoUpdate -> {
                        contactCreationDialog?.dismiss()
                        navigateToContact(it.contact, ScannedContactData(true))
                    }

                    is ContactCreationStatus.Creating -> {

                        // The arguments are context, no title, a message, indeterminate true and
                        // cancelable false, so the user cannot dismiss the dialog. The reference
                        // is kept so a later status can close it.
                        contactCreationDialog =
                            ProgressDialog.show(
                                this,
                                null,
                                getString(R.string.crm_core_contacts_creatingContactBizCard),
                                true,
                                false
                            ).apply { show() }

                    }

                    is ContactCreationStatus.Updating -> {

                        contactCreationDialog =
                            ProgressDialog.show(
                                this,
                                null,
                                getString(R.string.crm_core_contacts_updatingContactBizCard),
                                true,
                                false
                            ).apply { show() }

                    }

                    is ContactCreationStatus.Error -> {
                        contactCreationDialog?.dismiss()
                        // Pressing OK finishes without calling setResult, so the caller gets the
                        // default canceled result.
                        AlertDialogBuilder.builder(this).setTitle(R.string.common_ui_common_error)
                            .setMessage(it.message.toString(this))
                            .setPositiveButton(R.string.common_ui_common_ok) { dialog, _ ->
                                dialog.dismiss()
                                finish()
                            }
                            .show()
                    }
                }

            }, {
                // An error ends the subscription, so later statuses are never handled. The error
                // is only logged, and no dialog is shown.
                Logger.logException(it, From.CRM, "error observing contact creation")
            })
    )


    @Parcelize
    data class CrmCardScannerActivityParams(val showRecordOnComplete: Boolean): FragmentParams


    /**
     * The value is read lazily, on first use, when a contact is ready to navigate to.
     */
    private val showRecordOnComplete by lazy {
        getParams<CrmCardScannerActivityParams>().showRecordOnComplete
    }


    private fun navigateToContact(contact: Contact, scannedContactData: ScannedContactData? = null) {
        // The contact id goes back to the caller under this literal key, with
        // FOUND_CONTACT_RESULT_CODE as the result code.
        val intent = Intent().apply { putExtra("CreateContactFragment.CONTACT_ID_EXTRA", contact.id) }
        setResult(FOUND_CONTACT_RESULT_CODE, intent)
        // The record screen opens only when the launch parameters ask for it. The activity
        // finishes either way.
        if(showRecordOnComplete) {
            startActivity(
                crmNavigator.getCrmRecordIntent(
                    contact.id,
                    CrmItemType.CONTACT.crmObjectTypeId,
                    scannedContactData
                )
            )
        }
        finish()
    }

    private fun startCardScanner() {
        TrackingEvents.BusinessCardScanner(
                        action = TrackingEvents.BusinessCardScanner.ActionEnum.STARTED_CARD_SCAN
                ).enqueue()
        val screenAndAction = TrackingEvents.StartCreateCrmObject(
                method = TrackingEvents.StartCreateCrmObject.MethodEnum.SCAN_CARD,
                screen = TrackingEvents.StartCreateCrmObject.ScreenEnum.CONTACTS
        )
        screenAndAction.enqueue()
        // ShortcutManager exists only from API 25 (N_MR1). This reports use of the shortcut with
        // id "bizcard".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            getSystemService(ShortcutManager::class.java).reportShortcutUsed("bizcard")
        }
        // The scanner's result comes back to onActivityResult with SCAN_CARD_REQUEST_CODE.
        startActivityForResult(
                businessCardScannerFeature.getScannerActivityIntent(this),
                SCAN_CARD_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SCAN_CARD_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Subscribing happens before onCardResult, so statuses caused by that call can
                    // reach the handler.
                    observeContactCreation()
                    TrackingEvents.BusinessCardScanner(
                                    action = TrackingEvents.BusinessCardScanner.ActionEnum.COMPLETED_CARD_SCAN
                            ).enqueue()
                    // If the result intent or its card extra is missing, the !! throws even though
                    // the scan returned RESULT_OK.
                    val card: Card = data?.getParcelableExtra(BusinessCardScannerFeature.CARD_RESULT)!!
                    viewModel.onCardResult(card = card)
                } else {
                    TrackingEvents.BusinessCardScanner(
                                    action = TrackingEvents.BusinessCardScanner.ActionEnum.CANCELLED_CARD_SCAN
                            ).enqueue()
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
