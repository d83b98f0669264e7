/*
 * Drives the email compose screen by wiring the recipient chip fields, subject, rich body editor,
 * sender picker and toolbar send action to ComposeEmailViewModel, and by rendering what that view
 * model publishes back. The recipient lists live in the view model's LiveData. Chip edits and
 * dropdown picks are reported to it, and each list update is redrawn into the matching chip field.
 * Typing in any chip field feeds one shared debounced query stream, and its results refill all
 * three dropdown adapters. Setup runs in onSessionLoaded once the view exists, and onDestroyView
 * undoes the posted work, the window listeners and the Rx subscriptions.
 */
package com.hubspot.android.email.ui.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.Editable
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.MultiAutoCompleteTextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragmentAssisted
import com.hubspot.android.email.EmailNavigator
import com.hubspot.android.email.LocalizedStrings
import com.hubspot.android.email.R
import com.hubspot.android.email.databinding.FragmentComposeEmailBinding
import com.hubspot.android.email.integration.model.EmailContact
import com.hubspot.android.email.model.email.Alias
import com.hubspot.android.email.model.email.ConnectedAccountType
import com.hubspot.android.email.model.template.TemplateData
import com.hubspot.android.email.monitor.EmailMonitor
import com.hubspot.android.email.network.email.SendingEmailError
import com.hubspot.android.email.ui.meetingslink.MeetingLinkSharedViewModel
import com.hubspot.android.email.ui.meetingslink.MeetingsLinksEventTracker
import com.hubspot.android.email.ui.template.TemplateActivity
import com.hubspot.android.logger.Logger
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.uicomponents.chip.ChipData
import com.hubspot.uicomponents.chip.ChipsEditTextView
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.util.SimpleTextWatcher
import com.hubspot.util.extensions.openBrowserWithURL
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

/**
 * The fragment is its own focus listener, so one handler serves the subject field and all three
 * recipient fields and keeps the Cc/Bcc layout, chip colours and dropdown height in step.
 */
@ContainerOptions(CacheImplementation.NO_CACHE)
class ComposeEmailFragment : HsFragmentAssisted<ComposeEmailViewModel>(R.layout.fragment_compose_email), View.OnFocusChangeListener {

    companion object {
        /**
         * Request code for the template picker, which onActivityResult matches to read the chosen
         * template.
         */
        private const val TEMPLATE_RC = 105
    }

    /**
     * Sender picked in the bottom sheet or defaulted from the accounts response; sendEmail does
     * not send while it is null.
     */
    private var currentAlias: Alias? = null

    @Inject
    lateinit var emailMonitor: EmailMonitor

    @Inject
    lateinit var emailNavigator: EmailNavigator

    /**
     * Set when any meeting link is inserted and never reset afterwards, so every later send from
     * this screen is tracked as carrying a meeting link.
     */
    private var meetingLinkUsed: Boolean = false

    /**
     * Scoped to the activity rather than this fragment, so the meetings-link screen reached by
     * navigation can hand its selection back through the same instance.
     */
    private lateinit var resultViewModel: MeetingLinkSharedViewModel

    /**
     * Stored from the accounts response and passed with each send; stays null until that response
     * arrives.
     */
    private var signature: String? = null

    @Inject
    lateinit var toastSnackbarInteractor: ToastSnackbarInteractor

    @Inject
    lateinit var tracker: MeetingsLinksEventTracker

    /**
     * Bound lazily from requireView, so it may only be read while the fragment's view exists.
     */
    private val binding by autoCleared { FragmentComposeEmailBinding.bind(requireView()) }

    /**
     * Holds the Rx subscriptions; onDestroyView clears it rather than disposing it, so it can take
     * new subscriptions if the view is created again.
     */
    private val disposable = CompositeDisposable()

    // Handler to manage post actions.
    private val actionsHandler by lazy {
        // A Handler built with no looper binds to the looper of the thread that first reads this
        // lazy value.
        Handler()
    }

    // Margin between the chips and the drop down when expanding.
    private val dropDownMargin by lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips synchronisation, which holds only because it is read from UI callbacks on one
        // thread.
        resources.getDimensionPixelSize(R.dimen.email_popup_margin)
    }

    /**
     * Single query stream shared by all three recipient fields; observeSearch debounces it before
     * searching.
     */
    private val contactsQuery = PublishSubject.create<String>()

    // Kept so that onDestroyView can take them off the window's observer again.
    private val dropDownLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { adjustDropDownHeight() }
    private val dropDownScrollListener = ViewTreeObserver.OnScrollChangedListener { adjustDropDownHeight() }

    /**
     * Both view models must be obtained before setupObservable and the other setup steps, because
     * those steps read them immediately.
     */
    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        viewModel = ViewModelProvider(this, assistedFactory).get(ComposeEmailViewModel::class.java)
        resultViewModel = ViewModelProviders.of(requireActivity()).get(MeetingLinkSharedViewModel::class.java)
        setupObservable()
        getAccounts()
        setUpToolbar()
        setUpTemplatesButton()
        setUpMeetingsLinkButton()
        setUpChipField(ContactsType.CONTACT_TO)
        setUpChipField(ContactsType.CONTACT_CC)
        setUpChipField(ContactsType.CONTACT_BCC)

        binding.subjectEditText.onFocusChangeListener = this
        // The listeners are added to the root view's tree observer, so any layout or scroll in the
        // screen re-fits the focused field's dropdown.
        observeScrollToAdjustDropDownHeight()
        observeSearch()
        binding.richEditor.apply {
            hintText = getString(R.string.sales_email_emailHint)
            configure(removeContentEditable = true)
        }
        emailMonitor.trackEmailScreenLoadFinished()

        // Posting runs this after the current message, so the initial Cc/Bcc layout and chip
        // colours follow the field text and focus present at that later point.
        actionsHandler.post {
            expandShrinkCcBcc()
            changeChipsColors()
        }
    }

    private fun setupObservable() {
        // When getContent yields null, nothing is inserted and meetingLinkUsed stays unchanged.
        resultViewModel.observeMeetingLinkSelected().observe(viewLifecycleOwner, { event ->
            event.getContent()?.apply {
                meetingLinkUsed = true
                binding.richEditor.insertLink(name, link)
            }
        })
        viewModel.selectedContactsToLD.observe(viewLifecycleOwner, { contactList ->
            updateContactView(ContactsType.CONTACT_TO, contactList)
        })
        viewModel.selectedContactsCCLD.observe(viewLifecycleOwner, { contactList ->
            updateContactView(ContactsType.CONTACT_CC, contactList)
        })
        viewModel.selectedContactsBCCLD.observe(viewLifecycleOwner, { contactList ->
            updateContactView(ContactsType.CONTACT_BCC, contactList)
        })

        viewModel.manualEmailLD.observe(viewLifecycleOwner, { emailData ->
            loadEmailData(emailData.subject ?: "", emailData.body ?: "")
        })
        viewModel.renderTemplateLD.observe(viewLifecycleOwner, { renderTemplateData ->
            loadEmailData(renderTemplateData.subject, renderTemplateData.body)
        })
        viewModel.restrictedEmailsLD.observe(viewLifecycleOwner, { restrictedEmails ->
            showGdprRestrictionDialog(restrictedEmails)
        })
        viewModel.emailTemplateLoadingLD.observe(viewLifecycleOwner, ::showLoading)
        // viewState is an Rx stream, so its subscription lives in disposable and not in the view
        // lifecycle. SendingEmail hides the form and detaches the send action, so a second send
        // cannot start while one is in flight.
        disposable += viewModel.viewState.subscribeBy {
            when (it) {
                is ViewState.Initial -> enableFields()
                is ViewState.SendingEmail -> disableFields()
                is ViewState.EmailSent -> {
                    // The snackbar action is registered before navigating away, so it is in place
                    // when this screen leaves.
                    toastSnackbarInteractor.setSnackbarAction(EmailSentSnackbarAction(requireContext()))
                    emailNavigator.emailSent()
                }
            }
        }
        viewModel.errorsLD.observe(viewLifecycleOwner, { showError(it) })
    }

    private fun observeSearch() {
        // Debounce waits 200 ms of silence, so typing "a", "an", "ann" in quick succession
        // triggers a single search for "ann". RxJava's time-based debounce emits on its
        // computation scheduler by default.
        disposable += contactsQuery.debounce(200, TimeUnit.MILLISECONDS)
                .subscribeBy {
                    viewModel.searchContacts(it)
                }

        // The same result list goes to all three adapters, whichever field asked; a field whose
        // adapter is not a ContactsAdapter is skipped.
        viewModel.contactsSearchResultLD.observe(viewLifecycleOwner, { result ->
            listOfNotNull(binding.toAutoCompleteTextView, binding.ccEditText, binding.bccEditText).forEach { autoCompleteTextView ->
                val adapter = autoCompleteTextView.adapter as? ContactsAdapter ?: return@forEach
                adapter.updateContacts(result)
            }
        })
    }

    private fun setUpToolbar() {
        with(binding.toolbar) {
            setTitle(R.string.sales_email_title)
            inflateMenu(R.menu.compose_email_menu)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    private fun setUpTemplatesButton() {
        binding.templates.setOnClickListener {
            // A template needs a recipient, and only the first To contact's email is passed to the
            // picker; with no To contact a dialog is shown instead.
            val firstContact = viewModel.selectedContactsToLD.value?.firstOrNull()
            if (firstContact != null) {
                val intent = TemplateActivity.getIntent(requireContext(), firstContact.email)
                startActivityForResult(intent, TEMPLATE_RC)
            } else {
                createDialog(message = R.string.sales_templates_missingContact)?.show()
            }
        }
    }

    private fun setUpMeetingsLinkButton() {
        binding.meetingLinks.setOnClickListener {
            tracker.trackOpenedMeetingLinks()
            findNavController().navigate(R.id.action_composeEmailFragment_to_meetingsLinkFragment)
        }
    }

    private fun disableFields() {
        binding.progressBar.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        // A null listener means taps on the send menu item do nothing until enableFields
        // reattaches it.
        binding.toolbar.setOnMenuItemClickListener(null)
    }

    private fun enableFields() {
        binding.progressBar.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE

        binding.toolbar.setOnMenuItemClickListener {
            // The keyboard is hidden before sending; if the toolbar has no window token, this step
            // is skipped and the send still goes ahead.
            binding.toolbar.windowToken?.let(::dismissSoftKeyboard)
            sendEmail()
            true
        }
    }

    private fun showError(error: SendingEmailError) {
        when (error) {
            is SendingEmailError.EmailAlreadySent -> {
                createDialog(R.string.common_ui_common_error, R.string.sales_email_alreadySent)?.show()
            }

            is SendingEmailError.BlackListedRecipient -> {
                createDialog(message = R.string.sales_email_logBlacklistedRecipient)
                    ?.setPositiveButton(R.string.common_ui_common_ok) { di, _ ->
                        di.dismiss()
                    }
                    ?.setNegativeButton(R.string.common_ui_common_moreInfo) { _, _ ->
                        context?.openBrowserWithURL("https://knowledge.example/articles/kcs_article/settings/add-emails-and-domains-to-the-never-log-list")
                    }
                    ?.setOnDismissListener {
                        // Dismissing this dialog by any route leaves the screen through emailSent,
                        // the same exit a successful send takes.
                        emailNavigator.emailSent()
                    }
                    ?.show()
            }

            is SendingEmailError.NetworkError,
            is SendingEmailError.UnexpectedError -> {
                createDialog(R.string.common_ui_common_error, R.string.sales_email_errorSending)?.show()
            }
        }
    }

    private fun sendEmail() {
        // Takes a snapshot of the sender, recipients, subject and body at tap time; absent
        // LiveData values become empty lists.
        val alias = currentAlias
        val to = viewModel.selectedContactsToLD.value.orEmpty()
        val cc = viewModel.selectedContactsCCLD.value.orEmpty()
        val bcc = viewModel.selectedContactsBCCLD.value.orEmpty()
        val subject = binding.subjectEditText.text.toString()
        val body = binding.richEditor.body
        // A send requires a sender, at least one To contact, a non-blank subject and body, and a
        // body free of the fixed marker string.
        if (alias != null && to.isNotEmpty() && subject.isNotBlank() && body.isNotBlank() && !body.contains("BNEBRKGYJVFESETSTQHM")) {
            if (meetingLinkUsed) {
                tracker.trackSentEmailWithMeetingLink()
            }

            viewModel.sendEmail(
                alias = alias,
                to = to,
                cc = cc,
                bcc = bcc,
                subject = subject,
                body = body,
                signature = signature
            )
        } else {
            // The first failing check picks the dialog: with no To contact and a blank subject,
            // only the missing-contact message is shown.
            when {
                to.isEmpty() -> {
                    createDialog(message = R.string.sales_email_missingContact)?.show()
                }
                subject.isBlank() || body.isBlank() -> {
                    createDialog(message = R.string.sales_email_missingBodyOrSubject)?.show()
                }
                // A body still holding the marker string is treated as having template properties
                // left unfilled.
                body.contains("BNEBRKGYJVFESETSTQHM") -> {
                    createDialog(message = R.string.sales_templates_missingProperties)?.show()
                }
            }
        }
    }

    private fun getAccounts() {
        // Results are moved to the main thread because both branches touch views and dialogs.
        disposable += viewModel.getAccounts().observeOn(AndroidSchedulers.mainThread()).subscribeBy {
            if (it is ComposeEmailViewModel.ConnectedAccounts.Success) {
                configureEmailField(it.aliases, it.lastUsedEmail)
                configureSignature(it.signature)
            } else if (it is ComposeEmailViewModel.ConnectedAccounts.UnexpectedError) {
                showDialogAndFinish()
            }
        }
    }

    /**
     * Returns null when the fragment is detached, so every caller chains with ?. The returned
     * builder already has an OK button, and callers that want another positive button set it after
     * this call.
     */
    private fun createDialog(@StringRes title: Int? = null, @StringRes message: Int) =
        context?.let {
            AlertDialogBuilder.builder(it).apply {
                if (title != null) setTitle(title)
                setMessage(message)
            }.setPositiveButton(R.string.common_ui_common_ok) { di, _ ->
                di.dismiss()
            }
        }

    private fun showGdprRestrictionDialog(restrictedEmails: List<EmailContact>) {
        val context = context ?: return
        // joinToString defaults to a ", " separator, so names Ann and Bob become "Ann, Bob".
        val commaString = restrictedEmails.joinToString { it.name }
        // This dialog offers only Cancel, and closing it does not retry the send.
        AlertDialogBuilder.builder(context)
            .setTitle(LocalizedStrings.Sales.Email.GdprRestriction.title)
            .setMessage(LocalizedStrings.Sales.Email.GdprRestriction.message(commaString))
            .setNegativeButton(R.string.common_ui_common_cancel) { di, _ -> di.dismiss() }
            .show()
    }

    private fun showDialogAndFinish() {
        Logger.e("Unexpected error while getting email accounts")
        // Not cancelable, so the user must press the button; the dismiss listener then leaves the
        // screen through cancel.
        createDialog(R.string.common_ui_common_sorry, R.string.sales_email_errorFetchingAccounts)
            ?.setOnDismissListener {
                emailNavigator.cancel()
            }
            ?.setCancelable(false)
            ?.show()
    }

    private fun configureEmailField(aliases: List<Alias>, lastUsedEmail: Alias?) {
        // This extra entry is marked by accountId "-1" and appended last; itemSelected checks that
        // id to open the connect-inbox flow instead of choosing a sender.
        val connectInboxAlias = Alias(
            accountId = "-1",
            email = getString(R.string.sales_email_connectAnotherInbox),
            accountType = ConnectedAccountType.SALES
        )
        val aliasesWithConnect = aliases + connectInboxAlias
        // The spinner and its arrow open the same picker over the aliases list from this response.
        listOf(binding.fromSpinner, binding.fromArrow).forEach { view ->
            view.setOnClickListener {
                OptionPickerBottomSheet.newInstance(
                    object : OptionPickerBottomSheet.Adapter<Alias> {
                        override fun getItem(position: Int) = aliasesWithConnect[position]

                        override fun getTitle(position: Int) = aliasesWithConnect[position].email

                        override fun itemCount() = aliasesWithConnect.size
                    },
                    object : OptionPickerBottomSheet.OnItemSelectedListener<Alias> {
                        override fun itemSelected(item: Alias) {
                            if (item.accountId == "-1") {
                                handleConnectNewInboxClick()
                            } else {
                                currentAlias = item
                                binding.fromSpinner.setText(item.email)
                                // The view model is told about the switch only after currentAlias
                                // and the field text are updated.
                                viewModel.changeInbox()
                            }
                        }
                    }
                ).show(requireFragmentManager(), null)
            }
        }

        // The field is filled only when blank, so a repeated accounts response does not overwrite
        // a sender already shown.
        if (binding.fromSpinner.text.isNullOrBlank()) {
            // Keeps an alias already picked before a reload, else the last used one, else the
            // first alias. With no alias the field stays blank, and its picker offers to connect
            // an inbox.
            currentAlias = if (currentAlias != null) currentAlias else lastUsedEmail
                    ?: aliases.firstOrNull()
            binding.fromSpinner.setText(currentAlias?.email)
        }
    }

    private fun handleConnectNewInboxClick() {
        findNavController().navigate(R.id.action_composeEmailFragment_to_connectInboxWebViewFragment)
    }

    private fun configureSignature(signature: String) {
        this.signature = signature
        // The signature is rendered as HTML with empty base and history URLs.
        binding.signatureWebView.loadDataWithBaseURL("", signature, "text/html", "UTF-8", "")
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        expandShrinkCcBcc()
        changeChipsColors()

        // The dropdown is re-fitted only when a recipient chip field gains focus, not when focus
        // leaves it or the subject field gets it.
        if (hasFocus && v is ChipsEditTextView) {
            adjustDropDownHeight(v)
        }
    }

    /** Expand or shrink the Cc/Bcc Layout based on the content and focus state.*/
    private fun expandShrinkCcBcc() {
        // Bcc is shown when either field has text or focus. With both empty and unfocused, the
        // label reads as the combined Cc/Bcc and the Bcc row is hidden.
        if (binding.ccEditText.text.isNotBlank() || binding.bccEditText.text.isNotBlank() ||
            binding.ccEditText.isFocused || binding.bccEditText.isFocused
        ) {
            binding.ccLabel.setText(R.string.sales_email_cc)
            binding.bccGroup.visibility = View.VISIBLE
        } else {
            binding.ccLabel.setText(R.string.sales_email_ccBcc)
            binding.bccGroup.visibility = View.GONE
        }
    }

    /** Change the color of the Chips based on the focus state of the [ChipsEditTextView]s. */
    private fun changeChipsColors() {
        val chipsTextViews = listOfNotNull(binding.toAutoCompleteTextView, binding.ccEditText, binding.bccEditText)
        // Colours switch together: focus in any one recipient field enables colours on all three,
        // otherwise all three are shown disabled.
        if (binding.toAutoCompleteTextView?.isFocused == true || binding.ccEditText.isFocused || binding.bccEditText.isFocused) {
            chipsTextViews.forEach { it.setEnabledColors() }
        } else {
            chipsTextViews.forEach { it.setDisabledColors() }
        }
    }

    private fun setUpChipField(contactType: ContactsType) {
        // The when over the enum is exhaustive, so each ContactsType maps to exactly one field.
        val recipientsEditText = when (contactType) {
            ContactsType.CONTACT_TO -> binding.toAutoCompleteTextView
            ContactsType.CONTACT_CC -> binding.ccEditText
            ContactsType.CONTACT_BCC -> binding.bccEditText
        }
        recipientsEditText.onFocusChangeListener = this

        recipientsEditText.chipsListener = object : ChipsEditTextView.ChipsListener {
            override fun onChipRemoved(view: ChipsEditTextView?, chipData: ChipData) {
                // The cast holds because updateContactView builds every chip with an EmailContact
                // as its data.
                viewModel.onRemoveContact(contactType, chipData.id, chipData.data as EmailContact)
            }

            override fun onRestoreChips(chips: List<ChipData>) {
                // Restored chips are reported back as a batch so the view model's list matches
                // what the field shows again.
                viewModel.onAddContacts(contactType, chips.map { it.data as EmailContact })
            }
        }

        recipientsEditText.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        recipientsEditText.setAdapter(ContactsAdapter(requireContext()))
        recipientsEditText.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Only the text after the last ", " is searched, so "Ann, Bo" queries "Bo"; text
                // with no separator is sent whole.
                contactsQuery.onNext(s.toString().substringAfterLast(", "))
            }
        })
        recipientsEditText.setOnItemClickListener { _: AdapterView<*>, _: View, position: Int, _: Long ->
            val contact = recipientsEditText.adapter.getItem(position) as EmailContact
            viewModel.onAddContact(contactType, contact)
        }
    }

    private fun updateContactView(contactType: ContactsType, contactList: List<EmailContact>) {
        // Every update rebuilds the whole chip list from the view model's list, so the field
        // always shows exactly that list.
        val chipData: List<ChipData> = contactList.map { contact ->
            ChipData(contact.id, contact.name, contact)
        }
        when (contactType) {
            ContactsType.CONTACT_TO -> binding.toAutoCompleteTextView.setChips(chipData)
            ContactsType.CONTACT_CC -> binding.ccEditText.setChips(chipData)
            ContactsType.CONTACT_BCC -> binding.bccEditText.setChips(chipData)
        }
    }

    private fun observeScrollToAdjustDropDownHeight() {
        view?.viewTreeObserver?.apply {
            addOnGlobalLayoutListener(dropDownLayoutListener)
            addOnScrollChangedListener(dropDownScrollListener)
        }
    }

    private fun adjustDropDownHeight() {
        // Fragment is already been destroy skip it.
        if (!isAdded) return

        // Only the focused recipient field is resized; when none has focus, this does nothing.
        when {
            binding.toAutoCompleteTextView.isFocused -> adjustDropDownHeight(binding.toAutoCompleteTextView)
            binding.ccEditText.isFocused -> adjustDropDownHeight(binding.ccEditText)
            binding.bccEditText.isFocused -> adjustDropDownHeight(binding.bccEditText)
        }
    }

    /**
     * Sets the height of the Drop down only if there is space on the screen.
     */
    private fun adjustDropDownHeight(textView: AutoCompleteTextView) {
        val root = view
        if (root != null) {
            // The anchor is looked up by id under the root view, so the space is measured from the
            // anchor's top.
            val anchorView = root.findViewById<View>(textView.dropDownAnchor)
            val anchorY = getYLocationOnScreen(anchorView)
            // Space runs from the anchor down to the scroll view's bottom, less a margin. For
            // example, with the scroll view at y 300, height 1200, anchor at y 500 and margin 16,
            // the result is 300 + 1200 - 500 - 16 = 984.
            val totalPossibleHeight = getYLocationOnScreen(binding.scrollView) + binding.scrollView.height - anchorY - dropDownMargin
            // With zero or negative space, the dropdown keeps whatever height it had.
            if (totalPossibleHeight > 0) {
                textView.dropDownHeight = totalPossibleHeight
            }
        }
    }

    /**
     * getLocationOnScreen fills x then y into the array, so index 1 is the view's top edge on
     * screen.
     */
    private fun getYLocationOnScreen(target: View) = IntArray(2).also { target.getLocationOnScreen(it) }[1]

    private fun dismissSoftKeyboard(windowToken: IBinder) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun loadEmailData(subject: String, body: String) {
        with(binding) {
            richEditor.body = body
            subjectEditText.setText(subject)
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            TEMPLATE_RC -> {
                // The result code is not checked; a null intent or a missing TEMPLATE_RESULT extra
                // is ignored.
                data?.getParcelableExtra<TemplateData>("TEMPLATE_RESULT")?.also { result ->
                    viewModel.onTemplateSelected(result.id)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onBackPressed(): Boolean {
        // Only the body is checked, so a draft with just a subject or recipients closes without
        // asking; returning true tells the caller the back press was handled.
        if (binding.richEditor.body.isNotEmpty()) {
            createDialog(message = R.string.sales_email_cancelEmail)?.apply {
                setPositiveButton(R.string.common_ui_common_yes_) { _, _ -> emailNavigator.cancel() }
                setNegativeButton(R.string.common_ui_common_no_) { di, _ -> di.dismiss() }
            }?.show()
            return true
        }

        return false
    }

    enum class ContactsType {
        CONTACT_TO,
        CONTACT_CC,
        CONTACT_BCC
    }

    override fun onDestroyView() {
        // Drops the pending post from onSessionLoaded so it cannot read the binding after the view
        // is gone.
        actionsHandler.removeCallbacksAndMessages(null)
        // Removes the same listener instances added in observeScrollToAdjustDropDownHeight, which
        // is why they are kept as fields.
        view?.viewTreeObserver?.apply {
            removeOnGlobalLayoutListener(dropDownLayoutListener)
            removeOnScrollChangedListener(dropDownScrollListener)
        }
        // Clearing stops the query debounce, viewState and accounts subscriptions so none of them
        // reach views after this point.
        disposable.clear()
        super.onDestroyView()
    }

}
