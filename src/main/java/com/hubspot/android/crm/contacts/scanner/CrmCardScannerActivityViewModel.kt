/*
 * Turns a scanned business card into a CRM contact and reports progress as a stream of status
 * events. onCardResult maps the card fields to contact property keys. When the card has an email,
 * it searches for a contact with that address: a match is updated in place, otherwise a GDPR check
 * may ask the screen for a legal basis before the contact is created. Rx subscriptions held in
 * disposables run the lookups on the IO scheduler and deliver on the main thread, while the create
 * and update calls run as coroutines in viewModelScope. Every outcome goes through the shared
 * contactCreationStatus processor, so the screen must subscribe to getContactCreationTracker
 * before it passes in a card.
 */
package com.hubspot.android.crm.contacts.scanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.bizcard.integration.models.Card
import com.hubspot.android.common.feedback.delightfulactions.DelightfulAction
import com.hubspot.android.common.feedback.integration.FeedbackIntegration
import com.hubspot.android.common.settings.HubSettingsRepository
import com.hubspot.android.crm.contacts.ContactsMonitor
import com.hubspot.android.crm.contacts.R
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.integration.CrmObjectLoader
import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.contact.ContactCreationMethod
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.views.dialog.DialogOption
import com.hubspot.crm.views.dialog.SelectionDialogConfig
import com.hubspot.util.string.ViewString
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class CrmCardScannerActivityViewModel @Inject constructor(
    private val crmObjectLoader: CrmObjectLoader,
    private val crmObjectsEditor: CrmObjectEditor,
    private val hubSettingsRepository: HubSettingsRepository,
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
    private val monitor: ContactsMonitor,
    private val feedbackIntegration: FeedbackIntegration
) : ViewModel() {

    /**
     * Holds the email search and GDPR subscriptions so that onCleared can drop them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishProcessor keeps no past values, so subscribers receive only the statuses emitted
     * after they subscribe.
     */
    private val contactCreationStatus = PublishProcessor.create<ContactCreationStatus>()

    fun getContactCreationTracker(): Flowable<ContactCreationStatus> = contactCreationStatus

    /**
     * Entry point for a scanned card. After a LegalBasisRequired status, the screen can call this
     * again with the same card and the chosen option keys, which skips the dialog and stores those
     * keys on the new contact.
     */
    fun onCardResult(card: Card, legalBasis: List<String>? = null) {
        createOrUpdateContact(card, legalBasis)
    }

    /**
     * Runs onGdprCompliant unless compliance is on and no legal basis was supplied. In that case
     * it emits LegalBasisRequired instead, and creation stops until the card is resubmitted.
     */
    private fun checkGdprCompliance(
        card: Card,
        legalBasis: List<String>? = null,
        onGdprCompliant: () -> Unit
    ) {
        // Pairs the hub's compliance flag with the contact property definitions, which supply the
        // legal basis choices for the dialog.
        disposables += Observables.combineLatest(
            hubSettingsRepository.isGdprComplianceEnabled(),
            crmObjectPropertiesRepository.getCrmObjectProperties(CrmItemType.CONTACT.crmObjectTypeId).toObservable()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (isComplianceEnabled, properties) ->
                    if (isComplianceEnabled && legalBasis.isNullOrEmpty()) {
                        // The dialog options come from the contact property named hs_legal_basis:
                        // its option names become the dialog keys, and its labels are translated
                        // for display.
                        val options =
                            properties.first { it.name == "hs_legal_basis" }.options.map {
                                DialogOption(
                                    key = it.name,
                                    label = PropertyTranslations.getPropertyTranslation(it.label)
                                )
                            }
                        val dialogConfig = SelectionDialogConfig.MultiSelectDialogConfig(
                            title = ViewString.ResourceString(R.string.crm_core_contacts_legalBasisRequired),
                            multiChoiceItems = options,
                            positiveButton = ViewString.ResourceString(R.string.common_ui_common_ok),
                            negativeButton = ViewString.ResourceString(R.string.common_ui_common_cancel)
                        )
                        // The card travels in the status so that the caller can resubmit it with
                        // the selected keys.
                        contactCreationStatus.onNext(ContactCreationStatus.LegalBasisRequired(dialogConfig, card))
                    } else {
                        onGdprCompliant()
                    }

                },
                {
                    // A failed settings or property lookup does not block the scan: creation goes
                    // ahead without a legal basis, and the error is logged.
                    onGdprCompliant()
                    monitor.logException(it, From.CRM, "Check GDPR compliance home screen error")
                }
            )
    }

    /**
     * The property map is built once here and then feeds either the create path or the update
     * path.
     */
    private fun createOrUpdateContact(card: Card, legalBasis: List<String>? = null) {
        val newContactProperties = mutableMapOf<String, String>()
        card.name?.let {
            // Splits at the first space only, so "Ana Maria Silva" gives firstname "Ana" and
            // lastname "Maria Silva"; a single word sets only firstname.
            val firstName = it.split(" ", limit = 2)
            firstName.firstOrNull()?.let { firstName -> newContactProperties["firstname"] = firstName }
            firstName.getOrNull(1)?.let { lastName -> newContactProperties["lastname"] = lastName }
        }
        card.jobTitle?.let { newContactProperties["jobtitle"] = it }
        card.phone?.let { newContactProperties["mobilephone"] = it }
        card.email?.let { newContactProperties["email"] = it }
        card.url?.let { newContactProperties["website"] = it }

        // With an email, the contact is deduplicated by that address. Without one, the let yields
        // null and the elvis creates a contact directly, skipping the GDPR check.
        card.email?.let { email ->
            disposables += crmObjectLoader.searchContactsByEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { matchingContacts ->
                        if (matchingContacts.isEmpty()) {
                            // A legal basis is considered only for new contacts; an existing match
                            // is updated without one.
                            checkGdprCompliance(card, legalBasis) {
                                legalBasis?.let {
                                    // Several selected keys are stored as one value, so ["a", "b"]
                                    // becomes "a;b".
                                    newContactProperties["hs_legal_basis"] =
                                        it.joinToString(separator = ";")
                                }
                                createContact(newContactProperties)
                            }
                        } else {
                            // When several contacts share the email, only the first one returned
                            // is updated.
                            val contact = matchingContacts.first()
                            updateContact(contact, newContactProperties)
                        }
                    },
                    {
                        // A failed search is only logged, so no status is emitted and the screen
                        // receives neither Creating nor Error.
                        monitor.logException(it, From.CRM, "error checking if contact email exists")
                    }
                )
        } ?: createContact(newContactProperties)
    }

    /**
     * Emits Creating before the call, then exactly one of ContactCreated or Error from the
     * coroutine.
     */
    private fun createContact(properties: Map<String, String>) {
        val extraProps = mapOf(
            "createdate" to DateTime.now().millis.toString()
        )

        contactCreationStatus.onNext(ContactCreationStatus.Creating)
        // Runs on the main dispatcher so that emissions reach subscribers on the main thread; the
        // handler logs anything that escapes the try block.
        viewModelScope.launch(
            context = Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(
                    exception,
                    From.INFRASTRUCTURE,
                    "Error in CrmCardScannerActivityViewModel"
                )
            }
        ) {
            try {
                // The plus operator applies extraProps last, so createdate would override a
                // createdate key in the card map, although createOrUpdateContact never sets one.
                val propertiesMap = properties + extraProps
                val result = crmObjectsEditor.createContactWithDefaultOwner(
                    propertiesMap,
                    ContactCreationMethod.BUSINESS_CARD_SCANNER
                )
                when (result) {
                    is CrmObjectEditor.ContactCreationResult.Successful -> {
                        // The delightful action is logged only on success.
                        feedbackIntegration.logDelightfulAction(DelightfulAction.SCANNED_BUSINESS_CARD)
                        contactCreationStatus.onNext(ContactCreationStatus.ContactCreated(result.contact))
                    }
                    is CrmObjectEditor.ContactCreationResult.Failure -> contactCreationStatus.onNext(
                        ContactCreationStatus.Error(ViewString.RawString(result.errorMessage))
                    )
                }
            } catch (e: Exception) {
                // An exception here is logged and reported as an error status after Creating.
                monitor.logException(e, From.CRM, "error creating contact with default owner")
                // Uses the exception message when there is one, and falls back to the generic
                // update error string when it is null.
                contactCreationStatus.onNext(
                    ContactCreationStatus.Error(
                        e.message?.let { ViewString.RawString(it) }
                            ?: ViewString.ResourceString(R.string.crm_core_properties_updateError)
                    )
                )
            }
        }
    }

    /**
     * Writes the card properties to the existing contact, then compares them with the values held
     * by the contact passed in to tell the user what changed. Updating is emitted first, and
     * exactly one result status follows.
     */
    private fun updateContact(contact: Contact, properties: Map<String, String>) {
        contactCreationStatus.onNext(ContactCreationStatus.Updating)
        viewModelScope.launch(
            context = Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(
                    exception,
                    From.INFRASTRUCTURE,
                    "Error in CrmCardScannerActivityViewModel"
                )
            }
        ) {
            try {
                // The whole map is sent even when the values match; the comparison below affects
                // only the reported status, not what is written.
                crmObjectsEditor.updateProperties(
                    CrmItemType.CONTACT.crmObjectTypeId,
                    contact.id,
                    properties
                )

                // These lists hold string resource ids that name the changed fields, not the
                // values themselves.
                val updateProperties = mutableListOf<Int>()
                val additionProperties = mutableListOf<Int>()
                for (newPropertyEntry in properties) {
                    val originalProperty = contact.properties?.get(newPropertyEntry.key)
                    when {
                        // Addition is checked first, so a field that was empty or absent counts as
                        // an addition and never as an update.
                        isPropertyAddition(originalProperty, newPropertyEntry) ->
                            additionProperties.add(getStringResourceForKey(newPropertyEntry.key))
                        isPropertyUpdate(originalProperty, newPropertyEntry) ->
                            updateProperties.add(getStringResourceForKey(newPropertyEntry.key))
                        else -> {
                        }
                    }
                }
                // When every card value matches the stored one, ContactNoUpdate is emitted
                // instead.
                if (updateProperties.isEmpty() && additionProperties.isEmpty()) {
                    contactCreationStatus.onNext(ContactCreationStatus.ContactNoUpdate(contact))
                } else {
                    contactCreationStatus.onNext(
                        ContactCreationStatus.ContactUpdated(
                            contact,
                            additionProperties,
                            updateProperties
                        )
                    )
                }
            } catch (e: Exception) {
                // Unlike in createContact, an update failure is not logged and always shows the
                // generic error string.
                contactCreationStatus.onNext(
                    ContactCreationStatus.Error(
                        ViewString.ResourceString(
                            R.string.crm_core_properties_updateError
                        )
                    )
                )
            }
        }
    }

    /**
     * Maps a property key to the label shown in the update summary. Each key that
     * createOrUpdateContact can put in the map has an entry, and any other key gives -1.
     */
    private fun getStringResourceForKey(key: String): Int {
        return when (key) {
            "jobtitle" -> R.string.crm_contacts_jobTitle
            "mobilephone" -> R.string.crm_contacts_mobilePhone
            "email" -> R.string.common_ui_common_email
            "firstname" -> R.string.crm_contacts_firstName
            "lastname" -> R.string.crm_contacts_lastName
            "website" -> R.string.common_ui_common_website
            "hs_legal_basis" -> R.string.crm_contacts_legalBasis
            else -> -1
        }
    }

    /**
     * True when the stored value is null, empty or missing and the card supplies non-empty text.
     * An empty card value paired with an empty stored value counts as neither addition nor update.
     */
    private fun isPropertyAddition(
        originalProperty: BaseCrmObject.PropertyValue?,
        newValue: Map.Entry<String, String>
    ) = originalProperty?.value.isNullOrEmpty() && newValue.value.isNotEmpty()

    private fun isPropertyUpdate(
        originalProperty: BaseCrmObject.PropertyValue?,
        newValue: Map.Entry<String, String>
    ) = (originalProperty?.value != newValue.value) &&
        isUpdatedWebsiteUrl(originalProperty, newValue)

    // A website that only differs from the stored one by its "http://" prefix is not an update.
    private fun isUpdatedWebsiteUrl(
        originalProperty: BaseCrmObject.PropertyValue?,
        newValue: Map.Entry<String, String>
    ) = !((newValue.key == "website") and
        (newValue.value == originalProperty?.value?.removePrefix("http://")))

    /**
     * Disposing stops pending email searches and GDPR lookups, while coroutines in viewModelScope
     * are cancelled by the ViewModel itself.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Creating leads to ContactCreated or Error, and Updating leads to ContactUpdated,
     * ContactNoUpdate or Error. LegalBasisRequired ends a pass until the card is resubmitted.
     */
    sealed class ContactCreationStatus {
        object Creating : ContactCreationStatus()
        object Updating : ContactCreationStatus()
        data class ContactCreated(val contact: Contact) : ContactCreationStatus()
        /**
         * additions and updates hold string resource ids of field labels, not property keys or
         * values.
         */
        data class ContactUpdated(
            val contact: Contact,
            val additions: List<Int>,
            val updates: List<Int>
        ) : ContactCreationStatus()
        data class ContactNoUpdate(val contact: Contact) : ContactCreationStatus()
        data class Error(val message: ViewString) : ContactCreationStatus()
        data class LegalBasisRequired(
            val dialogConfig: SelectionDialogConfig,
            val card: Card
        ) : ContactCreationStatus()
    }
}
