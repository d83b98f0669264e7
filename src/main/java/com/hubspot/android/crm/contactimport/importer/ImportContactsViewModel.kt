/*
 * Drives a screen that lists the device's contacts, lets the user pick some, and uploads the picks
 * as a CSV import. On creation it starts loading contact properties with the GDPR compliance
 * setting and loads all device contacts with an empty query; later searches reload through the
 * same loader. Selection lives in selectedIds and selectAllChecked, and every change rebuilds the
 * display list off the main thread before posting it to contactsData. Importing passes gates in
 * order: a non-empty selection, a missing-email check the user can override, then a legal basis
 * choice when a legal basis property was loaded; only then are the user, portal and owner resolved
 * and the repository called.
 */
package com.hubspot.android.crm.contactimport.importer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.auth.repositories.SimpleAccountValue
import com.hubspot.android.auth.repositories.UserValue
import com.hubspot.android.common.settings.HubSettingsRepository
import com.hubspot.android.crm.contactimport.ContactImportMonitor
import com.hubspot.android.crm.contactimport.R
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.models.owner.findOwnerByUser
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.crm.views.dialog.DialogOption
import com.hubspot.crm.views.dialog.SelectionDialogConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.navigation.NavigationEvent
import com.hubspot.util.string.ViewString
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ImportContactsViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val ownersRepository: OwnersRepository,
    private var contactImportRepository: ContactImportRepository,
    private val deviceContactLoader: DeviceContactLoader,
    private val importContactsMonitor: ContactImportMonitor,
    private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository,
    settingsRepository: HubSettingsRepository
) : ViewModel() {

    /**
     * Every subscription is added here and disposed together in onCleared, so callbacks stop once
     * the screen's model is cleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Loading new contacts never prunes this set, so it can hold ids that are not in the current
     * contacts map.
     */
    private var selectedIds: MutableSet<Long> = mutableSetOf()
    /**
     * Latest loaded contacts keyed by id; replaced on each load except when an empty result
     * arrives with an empty query.
     */
    private var contacts: Map<Long, DeviceContact> = mapOf()
    private var selectAllChecked: Boolean = false
    /**
     * Set once and never reset, so after one confirmation every later import in this model skips
     * the email check.
     */
    private var allowImportWithNoEmail = false

    /**
     * Stays null unless GDPR compliance is enabled; when null, importContacts skips the legal
     * basis step.
     */
    private var legalBasisProperty: CrmObjectProperty? = null

    val searchQuery: MutableLiveData<String> = MutableLiveData()
    val contactsData: MutableLiveData<List<ImportContactData>> = MutableLiveData()
    val loadingVisible: MutableLiveData<Boolean> = MutableLiveData()
    val showEmptyState: MutableLiveData<StatusPanelView.StatusPanelConfig> = MutableLiveData()
    /**
     * Carries the count of selected contacts without an email as text, for example "3".
     */
    val displayNoEmail = LiveEvent<String>()
    val displayGdprDialog = LiveEvent<SelectionDialogConfig>()
    val navigation = LiveEvent<NavigationEvent>()
    val showToast = LiveEvent<Int>()
    val importComplete = LiveEvent<Int>()

    init {
        trackScreenStart()
        loadingVisible.value = true

        // combineLatest emits whenever either source emits once both have, and each emission
        // reruns onGdprSettingsLoaded; results are observed on an io thread, not the main thread.
        disposables += Observables.combineLatest(
            crmObjectPropertiesRepository.getCrmObjectProperties(CrmItemType.CONTACT.crmObjectTypeId).toObservable(),
            settingsRepository.isGdprComplianceEnabled()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { (properties, isComplianceEnabled) ->
                    onGdprSettingsLoaded(
                        properties,
                        isComplianceEnabled
                    )
                },
                { onPropertiesLoadError(it) }
            )

        // Seeding "" before the first load makes an empty result count as no contacts at all and
        // lets onSearchInputChanged ignore an initial empty input.
        searchQuery.value = ""
        loadContacts("")
    }

    override fun onCleared() {
        disposables.dispose()
        // The abandon event is sent on every clear, whether or not loading finished.
        importContactsMonitor.trackImportScreenLoadAbandon()
        super.onCleared()
    }

    fun onSearchInputChanged(input: String) {
        // An unchanged query returns early, so no duplicate load starts.
        if (input == searchQuery.value) {
            return
        }
        searchQuery.value = input
        loadingVisible.value = true
        loadContacts(input)
    }

    fun onContactSelected(id: Long) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id)
        } else {
            selectedIds.add(id)
        }
        // Toggling one contact recomputes select-all from counts, then rebuilds the list.
        setAllSelectedState()
        refreshContacts()
    }

    fun onSelectAllSelected() {
        // The flag flips on its own state; checking adds every loaded id to the existing set,
        // while unchecking replaces the whole set, dropping ids outside the current list too.
        selectAllChecked = !selectAllChecked
        if (selectAllChecked) {
            contacts.forEach { selectedIds.add(it.value.id) }
        } else {
            selectedIds = mutableSetOf()
        }
        refreshContacts()
    }

    fun importContacts(legalBasisToProcess: String? = null) {
        // With nothing selected the call does nothing and shows no feedback.
        if (selectedIds.isEmpty()) {
            return
        }

        // Only selected ids present in the current contacts map are imported.
        val toImport = contacts.values.filter { selectedIds.contains(it.id) }
        // A missing "email" key and an empty value both count as no email.
        val noEmail = toImport.filter { it.properties["email"].isNullOrEmpty() }
        // If 2 of 5 selected contacts lack email, displayNoEmail gets "2";
        // allowImportWithNoEmailClicked then sets the flag and calls again without a legal basis.
        if (noEmail.isNotEmpty() && !allowImportWithNoEmail) {
            displayNoEmail.value = noEmail.size.toString()
            return
        }
        
        // With a legal basis property but no chosen basis, a multi-select dialog of the property's
        // options (name as value, translated label as text) is shown and import stops;
        // onLegalBasisSelected re-enters with the choices joined by ";".
        legalBasisProperty?.let { legalBasis ->
            if (legalBasisToProcess.isNullOrEmpty()) {
                displayGdprDialog.value =
                    SelectionDialogConfig.MultiSelectDialogConfig(
                        ViewString.ResourceString(R.string.crm_core_contacts_legalBasisRequired),
                        ViewString.ResourceString(R.string.common_ui_common_ok),
                        ViewString.ResourceString(R.string.common_ui_common_cancel),
                        legalBasis.options.map { option ->
                            DialogOption(
                                option.name,
                                PropertyTranslations.getPropertyTranslation(option.label)
                            )
                        }
                    )

                return
            }
        }

        loadingVisible.value = true

        // firstOrError takes the first combined triple; filter turns it into a Maybe that
        // completes empty unless the user is logged in and the portal is an account, and toSingle
        // then errors, reaching the error callback below.
        disposables += Flowables.combineLatest(
            sessionRepository.currentUserInfoV2,
            sessionRepository.currentPortalInfoV2,
            ownersRepository.getOwnersSingle().toFlowable()
        )
            .firstOrError()
            .filter { (currentUserInfo, currentPortalInfo, _) ->
                (currentUserInfo is UserValue.LoggedInUser) && (currentPortalInfo is SimpleAccountValue.Account)
            }
            .toSingle()
            .flatMap { (currentUserInfo, currentPortalInfo, owners) ->
                val userInfo = (currentUserInfo as UserValue.LoggedInUser).user
                // These casts hold because the filter above passed only these subtypes.
                val portalInfo = (currentPortalInfo as SimpleAccountValue.Account).simpleAccount

                // When no owner matches the user id, the added value is an empty string.
                val owner: Owner? = owners.findOwnerByUser(userInfo.userId)
                // Map plus replaces any existing hubspot_owner_id value with the matched owner's
                // email.
                val whatToImport = toImport.map { importContact ->
                    importContact.copy(properties = importContact.properties + ("hubspot_owner_id" to owner?.email.orEmpty()))
                }

                // legalBasisToProcess is null when no legal basis step ran, or the ";"-joined
                // choices otherwise.
                contactImportRepository.importContactsCsv(
                    whatToImport,
                    userInfo.userId,
                    portalInfo.portalId,
                    legalBasisToProcess
                )
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { importResult -> // success
                    when (importResult) {
                        is ContactImportRepository.ImportCsvResult.Success -> {
                            // On success, status watching starts for the returned import id, then
                            // the count is reported; the loading indicator is left visible.
                            contactImportRepository.observeImportStatus(importResult.importId)
                            importComplete.value = importResult.contactCount
                        }

                        is ContactImportRepository.ImportCsvResult.Failed -> {
                            // A Failed result and a thrown error both show the same toast and hide
                            // loading.
                            showToast.value = R.string.crm_contactImport_error
                            loadingVisible.value = false
                        }
                    }
                },
                { // error
                    showToast.value = R.string.crm_contactImport_error
                    Logger.logException(
                        it,
                        From.CRM,
                        "Error importing in ImportContactsViewModel"
                    )
                    loadingVisible.value = false
                }
            )
    }

    fun allowImportWithNoEmailClicked() {
        allowImportWithNoEmail = true
        importContacts()
    }

    fun onLegalBasisSelected(legalBasisToProcess: List<String>) {
        importContacts(legalBasisToProcess.joinToString(";"))
    }

    private fun loadContacts(query: String) {
        // Each call adds a new subscription; an earlier load still in progress is not cancelled.
        disposables += deviceContactLoader.getContacts(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateContacts(it) },
                {
                    // On a load error, loading stays visible because updateContacts is never
                    // reached.
                    importContactsMonitor.trackImportScreenLoadFail(it)
                    Logger.logException(
                        it,
                        From.CRM,
                        "Import contacts failed to load device contacts"
                    )
                }
            )
    }

    /**
     * The number of loaded contacts is tracked before any branching.
     */
    private fun updateContacts(contacts: Map<Long, DeviceContact>) {
        importContactsMonitor.trackImportScreenLoadComplete(contacts.size)
        if (contacts.isEmpty()) {
            // An empty result with no query shows the empty state and keeps the previous map; with
            // a query it empties the list instead.
            if (searchQuery.value.isNullOrEmpty()) {
                onNoContacts()
            } else {
                this.contacts = contacts
                refreshContacts()
            }
        } else {
            this.contacts = contacts
            refreshContacts()
        }
        // Runs on every load result, including after onNoContacts.
        loadingVisible.value = false
    }

    private fun trackScreenStart() {
        importContactsMonitor.trackStartImportScreenLoad()
        // The start event pairs the contacts screen with the import-contact method.
        val se = TrackingEvents.StartCreateCrmObject.ScreenEnum.CONTACTS
        val me = TrackingEvents.StartCreateCrmObject.MethodEnum.IMPORT_CONTACT
        TrackingEvents.StartCreateCrmObject(me, se).enqueue()
    }

    private fun refreshContacts() {
        // The list is built on the computation scheduler and posted to contactsData on the main
        // thread.
        disposables += Single
            .fromCallable {
                // While searching, the select-all row is left out; otherwise it leads the list
                // with the current select-all state.
                if (!searchQuery.value.isNullOrEmpty()) {
                    buildDeviceContactData()
                } else {
                    listOf(ImportContactData.ImportAllContactsData(selectAllChecked)) + buildDeviceContactData()
                }
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { contactsData.value = it },
                {
                    Logger.logException(
                        it,
                        From.CRM,
                        "Error refreshing contacts ImportContactsViewModel"
                    )
                })
    }


    /**
     * Sorting ignores case, so "Bob", "amy", "bill" come out as "amy", "bill", "Bob" with headers "A"
     * (shown), "B" (shown), "B" (hidden). A blank display name gives an empty header.
     */
    private fun buildDeviceContactData(): List<ImportContactData.ImportDeviceContactData> {
        // Holds the headers already shown, so in the sorted order only the first contact per
        // letter displays its header.
        val encounteredLetters = mutableSetOf<String>()

        return contacts.values.sortedBy { it.displayName.lowercase() }.map {
            // Headers use the uppercased first character, so "amy" and "Adam" share header "A".
            val letterHeader = it.displayName.firstOrNull()?.uppercaseChar()?.toString().orEmpty()
            val displayHeader = !encounteredLetters.contains(letterHeader)
            if (displayHeader) {
                encounteredLetters.add(letterHeader)
            }

            ImportContactData.ImportDeviceContactData(
                it,
                letterHeader,
                displayHeader,
                selectedIds.contains(it.id)
            )
        }
    }

    private fun setAllSelectedState() {
        // Counts are compared, not ids: with 5 loaded contacts and 5 selected ids, select-all is
        // checked even if some ids came from an earlier search.
        selectAllChecked = selectedIds.size == contacts.size
    }

    private fun onNoContacts() {
        loadingVisible.value = false
        showEmptyState.value = StatusPanelView.StatusPanelConfig(
            R.drawable.illustration_contacts,
            ViewString.ResourceString(R.string.crm_core_contacts_none)
        )
    }

    private fun onGdprSettingsLoaded(properties: List<CrmObjectProperty>, isGdprComplianceEnabled: Boolean) {
        if (isGdprComplianceEnabled) {
            // first throws if no property has this name, and RxJava passes a throw from the
            // success lambda to onPropertiesLoadError; when compliance is disabled, an earlier
            // value is not cleared.
            this.legalBasisProperty = properties.first { it.name == "hs_legal_basis" }
        }
    }

    private fun onPropertiesLoadError(throwable: Throwable) {
        // postValue is used because this callback runs on an io thread.
        loadingVisible.postValue(false)
        Logger.logException(throwable, From.CRM, "Error loading properties in ImportContactsViewModel")
    }
}
