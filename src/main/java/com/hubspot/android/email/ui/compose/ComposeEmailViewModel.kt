/*
 * Backs an email compose screen: it keeps the To, CC and BCC recipients in insertion-ordered sets,
 * mirrors each change to LiveData, and renders a chosen template for the first To recipient.
 * Contact search runs in a coroutine and drops anyone already selected, while accounts load as a
 * Single that flattens connected accounts into sendable aliases. Sending may first pass a GDPR
 * check, then builds an EmailApi.Email and moves the view state through a BehaviorSubject. Send,
 * GDPR and template subscriptions go into one CompositeDisposable, which is cleared in onCleared;
 * the template id is kept in SavedStateHandle.
 */
package com.hubspot.android.email.ui.compose

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.di.AssistedViewModelFactory
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.architecture.viewmodel.savestate.SavableState
import com.hubspot.android.auth.integration.model.Gate
import com.hubspot.android.auth.models.Session
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.email.EmailReport
import com.hubspot.android.email.SalesEmailTracker
import com.hubspot.android.email.domain.usecase.SearchContactsUseCase
import com.hubspot.android.email.domain.usecase.TemplateRendererUseCase
import com.hubspot.android.email.integration.model.EmailContact
import com.hubspot.android.email.integration.model.ManualEmail
import com.hubspot.android.email.model.email.Alias
import com.hubspot.android.email.model.email.ConnectedAccountType
import com.hubspot.android.email.model.email.EmailAccounts
import com.hubspot.android.email.model.email.EmailAssociation
import com.hubspot.android.email.model.email.SendEmailAddress
import com.hubspot.android.email.monitor.EmailMonitor
import com.hubspot.android.email.network.email.EmailApi
import com.hubspot.android.email.network.email.SendingEmailError
import com.hubspot.android.email.repository.ConnectedAccountsRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class ComposeEmailViewModel
@AssistedInject constructor(
    private val emailApi: EmailApi,
    private val monitor: EmailMonitor,
    private val session: Session,
    private val connectedAccountsRepository: ConnectedAccountsRepository,
    private val salesEmailTracker: SalesEmailTracker,
    private val emailMonitor: EmailMonitor,
    initialContactTo: EmailContact?,
    private val manualEmail: ManualEmail?,
    private val gatesRepository: GatesRepository,
    private val templateRendererUseCase: TemplateRendererUseCase,
    @Assisted val savedState: SavedStateHandle,
    private val searchContactsUseCase: SearchContactsUseCase
) : ViewModel() {

    // Dagger assisted factory: only the SavedStateHandle is passed at creation time; every other
    // constructor argument is injected.
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<ComposeEmailViewModel> {
        override fun create(savedState: SavedStateHandle): ComposeEmailViewModel
    }

    // Set only by onTemplateSelected and read by doSendEmail to fire trackSentTemplate; unlike
    // templateId it is not kept in saved state, and a template id from manualEmail does not set
    // it.
    private var templateUsed = false // Tracks whether a template was used in this email

    private val disposable = CompositeDisposable()

    // Live data for the UI to show a list of contacts selected for email
    val selectedContactsToLD = MutableLiveData<List<EmailContact>>()
    val selectedContactsCCLD = MutableLiveData<List<EmailContact>>()
    val selectedContactsBCCLD = MutableLiveData<List<EmailContact>>()

    // Set once in init, and only when a manualEmail was injected.
    val manualEmailLD = MutableLiveData<ManualEmail>()
    // Written on the main thread by selectTemplate's success callback, with the rendered HTML and
    // subject.
    val renderTemplateLD = MutableLiveData<RenderTemplateData>()

    // True while a render is in flight; both the success and error callbacks reset it to false.
    val emailTemplateLoadingLD = MutableLiveData<Boolean>()

    // Posted from a background thread by searchContacts, after recipients who are already selected
    // have been filtered out.
    val contactsSearchResultLD = LiveEvent<List<EmailContact>>()

    // Receives the blocked contacts from the GDPR check; when this list is non-empty the email is
    // not sent.
    val restrictedEmailsLD = LiveEvent<List<EmailContact>>()

    // Gets the error from a SendEmailResult.Error, after the view state has gone back to Initial.
    val errorsLD = LiveEvent<SendingEmailError>()

    // Starts at Initial, so a new subscriber at once receives the latest state.
    private val _viewState: BehaviorSubject<ViewState> = BehaviorSubject.createDefault(ViewState.Initial)

    // Each read wraps the subject again, so every subscriber receives states on the main thread
    // whichever thread called onNext.
    val viewState: Observable<ViewState> get() = _viewState.observeOn(AndroidSchedulers.mainThread())

    sealed class ConnectedAccounts {
        // signature is the repository's signature or an empty string; lastUsedEmail is null when
        // no flattened alias matches the stored last-used address.
        data class Success(
            val aliases: List<Alias>,
            val signature: String,
            val lastUsedEmail: Alias?
        ) : ConnectedAccounts()

        object UnexpectedError : ConnectedAccounts()
    }

    /*
     * MutableSet
     * It won't ever be duplicated
     * */
    private val selectedContactsTo = mutableSetOf<EmailContact>()
    private val selectedContactsCC = mutableSetOf<EmailContact>()
    private val selectedContactsBCC = mutableSetOf<EmailContact>()

    // Backed by savedState under the key TEMPLATE_ID with a null default; a non-null value makes
    // contact changes re-render the template.
    private var templateId: Long? by SavableState(savedState, "TEMPLATE_ID", null)

    // The initial contact is added before templateId is copied from manualEmail, so that add
    // renders a template only if a TEMPLATE_ID was already saved.
    init {
        salesEmailTracker.trackComposeEmailViewed()
        @Suppress("LeakingThis") // Need to trigger it at the creation time to set the right state
        initialContactTo?.let {
            onAddContact(ComposeEmailFragment.ContactsType.CONTACT_TO, it)
        }
        if (manualEmail != null) {
            manualEmailLD.value = manualEmail
            templateId = manualEmail.templateId
        }
    }

    // Cold Single on the IO scheduler; any result other than Success maps to UnexpectedError. The
    // caller owns the subscription, since it is not added to disposable.
    fun getAccounts(): Single<ConnectedAccounts> =
        connectedAccountsRepository.connectedAccounts
            .subscribeOn(Schedulers.io())
            .map {
                if (it is ConnectedAccountsRepository.ConnectedAccountsResult.Success) {
                    val accounts = flattenAccounts(it.accounts)
                    ConnectedAccounts.Success(
                        accounts,
                        it.accounts.signature.orEmpty(),
                        getLastUsedEmail(accounts)
                    )
                } else {
                    ConnectedAccounts.UnexpectedError
                }
            }

    fun searchContacts(query: String) {
        // Runs on the IO scheduler as a coroutine dispatcher; the handler logs anything that
        // escapes the try block.
        viewModelScope.launch(
            Schedulers.io().asCoroutineDispatcher() +
                CoroutineExceptionHandler { _, throwable ->
                    Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ComposeEmailViewModel")
                }
        ) {
            try {
                val contactsList = searchContactsUseCase.search(query)
                // The three sets are changed by add and remove on the main thread, so their union
                // is read there. Example: search returns ids 1, 2 and 3 while To holds id 2, so 1
                // and 3 are posted.
                val currentContactSelected = withContext(AndroidSchedulers.mainThread().asCoroutineDispatcher()) {
                    selectedContactsTo + selectedContactsCC + selectedContactsBCC
                }
                // We don't want to show the contacts already selected
                val modifiedList = contactsList.filter { contact ->
                    currentContactSelected.none { contact.id == it.id }
                }
                // postValue is used because this code runs off the main thread.
                contactsSearchResultLD.postValue(modifiedList)
            } catch (e: Exception) {
                Logger.logException(e, From.SALES, "Error loading email list from query")
            }
        }
    }

    fun changeInbox() {
        salesEmailTracker.trackChangeInbox()
    }

    // Needs at least one To contact: first() throws on an empty set. The template is rendered for
    // the first To recipient's email.
    fun onTemplateSelected(id: Long) {
        templateUsed = true
        templateId = id
        selectTemplate(id, getContactListFromContactType(ComposeEmailFragment.ContactsType.CONTACT_TO).first().email)
    }

    fun sendEmail(
        alias: Alias,
        to: List<EmailContact>,
        cc: List<EmailContact>,
        bcc: List<EmailContact>,
        subject: String,
        body: String,
        signature: String?
    ) {
        // The EMAIL_GDPR gate decides whether recipients are screened before sending.
        if (gatesRepository.syncUngatedFor(Gate.EMAIL_GDPR)) {
            checkGDPRAndSendEmail(to, cc, bcc, alias, subject, body, signature)
        } else {
            doSendEmail(alias, to, cc, bcc, subject, body, signature)
        }
    }

    private fun checkGDPRAndSendEmail(
        to: List<EmailContact>,
        cc: List<EmailContact>,
        bc: List<EmailContact>,
        alias: Alias,
        subject: String,
        body: String,
        signature: String?
    ) {
        // All recipients are checked together, and the callback runs only when the blocked list
        // comes back empty.
        checkGDPR(to + cc + bc) {
            doSendEmail(alias, to, cc, bc, subject, body, signature)
        }
    }

    private fun doSendEmail(
        alias: Alias,
        to: List<EmailContact>,
        cc: List<EmailContact>,
        bc: List<EmailContact>,
        subject: String,
        body: String,
        signature: String?
    ) {
        // The state goes to SendingEmail before the request starts, and the last-used address is
        // saved before the result is known.
        _viewState.onNext(ViewState.SendingEmail)
        EmailReport.logSendEmail(body.length)
        salesEmailTracker.trackSendEmail(numberOfBccContacts = bc.size.toDouble(), numberOfCcContacts = cc.size.toDouble(), numberOfToContacts = to.size.toDouble())
        if (templateUsed) salesEmailTracker.trackSentTemplate()
        connectedAccountsRepository.updateLastUsedEmail(alias.accountId, alias.email)
        // The sender address carries the accountId, while the from address carries the alias email
        // and its resolvedFromName.
        val fromAccount = SendEmailAddress.create(session.user.firstName, session.user.lastName, alias.accountId)
        val fromEmail = SendEmailAddress.create(session.user.firstName, session.user.lastName, alias.email, alias.resolvedFromName)
        // The signature is appended to the body; associations are made only for CONVERSATIONS
        // aliases, one per To contact id, and are null otherwise.
        val email = EmailApi.Email(
            from = fromEmail,
            sender = fromAccount,
            to = to.map { it.email },
            cc = cc.map { it.email },
            bcc = bc.map { it.email },
            subject = subject,
            body = body + getSignature(signature),
            templateId = templateId,
            trackerKey = manualEmail?.trackerKey,
            replyToEngagementId = manualEmail?.replyToEngagementId,
            associations = if (alias.accountType == ConnectedAccountType.CONVERSATIONS) to.map { EmailAssociation(it.id) }
            else null,
            connectedAccountAddress = alias.accountId
        )
        // Monitor hooks: start on subscribe, success or error by result type, and abandon if the
        // subscription is disposed before it finishes, for example when onCleared runs.
        val single = emailApi.sendEmail(email, alias.accountType)
            .doOnSubscribe { emailMonitor.trackSendEmailStart() }
            .doOnSuccess {
                if (it is EmailApi.SendEmailResult.Success) emailMonitor.trackSendEmailSuccess()
                else if (it is EmailApi.SendEmailResult.Error) emailMonitor.trackSendEmailError(it.error.error, "Error sending email")
            }
            .doOnError { emailMonitor.trackSendEmailError(it, "Error sending email") }
            .doOnDispose { emailMonitor.trackSendEmailAbandon() }
            .subscribeOn(Schedulers.io())
        disposable += single
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        is EmailApi.SendEmailResult.Success -> _viewState.onNext(ViewState.EmailSent)
                        is EmailApi.SendEmailResult.Error -> {
                            // Going back to Initial re-enables the compose state, so the user can
                            // retry after seeing the posted error.
                            _viewState.onNext(ViewState.Initial)
                            errorsLD.postValue(it.error)
                        }
                    }
                }
            )
    }

    // doOnSubscribe shows SendingEmail while the check runs, and doOnEvent resets to Initial on
    // success or error; on a clean result doSendEmail then sets SendingEmail again.
    private fun checkGDPR(contacts: List<EmailContact>, onSuccess: () -> Unit) {
        val single = emailApi.getGDPRBlockedEmails(contacts)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _viewState.onNext(ViewState.SendingEmail) }
            .doOnEvent { _, _ -> _viewState.onNext(ViewState.Initial) }
        disposable += single.subscribeBy(
            onError = {
                Logger.logException(it, From.SALES, "Could not check GDPR restrictions")
            },
            onSuccess = {
                if (it.isEmpty()) onSuccess.invoke()
                else restrictedEmailsLD.postValue(it)
            }
        )
    }

    // null gives an empty string; "Thanks" gives "<br><br>Thanks".
    private fun getSignature(signature: String?): String {
        return if (signature == null) ""
        else "<br><br>$signature"
    }

    // Each alias of each account becomes a SALES Alias that shares the account's id, and each
    // fallback account becomes a CONVERSATIONS Alias whose accountId is its email; a null fallback
    // list adds nothing. Example: accounts with 2 and 1 aliases plus 1 fallback give 4 aliases.
    private fun flattenAccounts(emailAccounts: EmailAccounts): List<Alias> =
        emailAccounts.accounts.flatMap { account ->
            account.aliases.map {
                Alias(account.accountId, it, accountType = ConnectedAccountType.SALES, account.resolvedFromName)
            }
        } + (
            emailAccounts.fallbackAccounts?.map {
                Alias(it.email, it.sendEmailFrom, accountType = ConnectedAccountType.CONVERSATIONS, it.resolvedFromName)
            }
                ?: emptyList<Alias>()
            )

    // Both accountId and email must match the stored last-used entry; otherwise the result is
    // null.
    private fun getLastUsedEmail(accounts: List<Alias>): Alias? {
        val lastUsedEmail = connectedAccountsRepository.getLastUsedEmail()
        return accounts.find { it.accountId == lastUsedEmail?.accountId && it.email == lastUsedEmail?.email }
    }

    override fun onCleared() {
        // Disposing any in-flight send or render fires its abandon tracking through doOnDispose.
        disposable.clear()
    }

    // The first email is read before removal, because removal may change which contact is first.
    // mutableSetOf keeps insertion order, so first() is the earliest added contact that remains.
    fun onRemoveContact(contactType: ComposeEmailFragment.ContactsType, contactId: Long, contact: EmailContact) {
        val contactList = getContactListFromContactType(contactType)
        val firstContact = contactList.firstOrNull()?.email
        contactList.removeAll { it.id == contactId }

        // If the template was rendered with the removed contact's email, render it again with the next contact
        if (contact.email == firstContact && contactType == ComposeEmailFragment.ContactsType.CONTACT_TO && templateId != null && contactList.isNotEmpty()) {
            selectTemplate(templateId!!, contactList.first().email)
        }

        updateContactListLiveData(contactType, contactList)
    }

    fun onAddContact(contactType: ComposeEmailFragment.ContactsType, contact: EmailContact) {
        onAddContacts(contactType, listOf(contact))
    }

    // Contacts equal to ones already in the set are not added again. A render happens only when
    // the set's size is exactly 1 afterwards, so adding two contacts to an empty To field renders
    // nothing.
    fun onAddContacts(contactType: ComposeEmailFragment.ContactsType, contacts: List<EmailContact>) {
        val contactList = getContactListFromContactType(contactType)
        contactList.addAll(contacts)
        // If the field is empty we want to select the template tappped with this new email selected
        if (contactList.size == 1 && contactType == ComposeEmailFragment.ContactsType.CONTACT_TO && templateId != null) {
            selectTemplate(templateId!!, contactList.first().email)
        }
        updateContactListLiveData(contactType, contactList)
    }

    private fun selectTemplate(templateId: Long, email: String) {
        // Setting .value needs the main thread, so callers must run there.
        emailTemplateLoadingLD.value = true
        val disposable = templateRendererUseCase.selectTemplate(templateId, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                monitor.trackRenderTemplateScreenLoadStarted()
            }
            .doOnSuccess {
                monitor.trackRenderTemplateScreenLoadFinished()
            }
            .doOnDispose {
                monitor.trackRenderTemplateScreenLoadAbandon()
            }
            .doOnError {
                monitor.trackRenderTemplateScreenLoadFailed(it, "Template loading fail")
            }
            .subscribe(
                {
                    emailTemplateLoadingLD.value = false
                    renderTemplateLD.value = RenderTemplateData(it.html, it.subject)
                },
                {
                    emailTemplateLoadingLD.value = false
                    Logger.logException(it, From.SALES, "Error rendering template")
                }
            )
        // The local val hides the field, so this.disposable refers to the shared
        // CompositeDisposable.
        this.disposable += disposable
    }

    // Returns the live set itself, so callers' changes alter the ViewModel's state directly.
    private fun getContactListFromContactType(contactType: ComposeEmailFragment.ContactsType): MutableSet<EmailContact> =
        when (contactType) {
            ComposeEmailFragment.ContactsType.CONTACT_TO -> selectedContactsTo
            ComposeEmailFragment.ContactsType.CONTACT_CC -> selectedContactsCC
            ComposeEmailFragment.ContactsType.CONTACT_BCC -> selectedContactsBCC
        }

    // A list copy is published, so later changes to the set do not alter what observers already
    // hold.
    private fun updateContactListLiveData(contactType: ComposeEmailFragment.ContactsType, localList: MutableSet<EmailContact>) {
        when (contactType) {
            ComposeEmailFragment.ContactsType.CONTACT_TO -> selectedContactsToLD.value = localList.toList()
            ComposeEmailFragment.ContactsType.CONTACT_CC -> selectedContactsCCLD.value = localList.toList()
            ComposeEmailFragment.ContactsType.CONTACT_BCC -> selectedContactsBCCLD.value = localList.toList()
        }
    }

    // Rendered template output: body is the HTML, and subject is the subject the template
    // produced.
    data class RenderTemplateData(
        val body: String,
        val subject: String
    )
}
