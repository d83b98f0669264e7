/*
 * Shows one CRM record: a toolbar with title, subtitle, avatar and type label, header
 * call/SMS/email buttons, an optional stage selector, and a tab pager of child fragments.
 * onSessionLoaded creates the view model and subscribes each UI piece to one of its LiveData
 * streams. User actions are passed to the view model, and its events come back through those
 * streams as dialogs, navigation or menu changes. Activity results are passed on to every child
 * fragment, and an OK result from the stage picker reloads the record. A pending snackbar action
 * from the shared interactor is shown on resume and whenever the engagement bus emits, while
 * offline banners are watched only between onResume and onPause.
 */
package com.hubspot.android.crm.records

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.appbar.AppBarLayout
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.core.CALL_OUTCOME_REQUEST_CODE
import com.hubspot.android.crm.core.CREATE_OR_UPDATE_ENGAGEMENT_REQUEST_CODE
import com.hubspot.android.crm.core.DeleteObjectFailedSnackbarAction
import com.hubspot.android.crm.core.external.EngagementCreatedBus
import com.hubspot.android.crm.core.snackbar.CrmObjectDeleteSnackbarAction
import com.hubspot.android.crm.core.snackbar.OfflineSnackbarActions
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.PropertiesOptionSelectionScreenData
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.contact.ScannedContactData
import com.hubspot.android.crm.models.properties.FieldType
import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.records.databinding.FragmentCrmRecordBinding
import com.hubspot.android.crm.records.databinding.ViewContactUpdateDialogTextBinding
import com.hubspot.android.crm.records.scanner.ContactUpdatedSnackbarAction
import com.hubspot.android.crm.records.title.CrmRecordTitleConfig
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.android.crm.repositories.contact.domain.EmailValidatorStatus
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.image.ImageLoadContext
import com.hubspot.android.image.loadContactAvatarImage
import com.hubspot.android.logger.From
import com.hubspot.android.network.detector.OfflineMessageSession
import com.hubspot.android.phone.PhoneInteractor
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.crm.views.bottomsheet.contacts.ForwardAction
import com.hubspot.crm.views.bottomsheet.contacts.PhoneNumberPickerBottomSheetFragment
import com.hubspot.crm.views.dialog.AddDetailDialog
import com.hubspot.crm.views.strings.CrmObjectTypeStrings
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.addOnPageSelectedListener
import com.hubspot.util.extensions.hideKeyboard
import com.hubspot.util.getParams
import com.hubspot.util.string.ViewString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Request code for the stage option picker started from the header. onActivityResultOk matches it
 * and reloads the record.
 */
internal const val CRM_RECORD_STAGE_PROPERTY_UPDATE = 7836

/**
 * Implements the option-list listener so the phone number picker can report the chosen number. It
 * also implements the email dialog listener so typed text reaches the view model for validation.
 */
class CrmRecordFragment : HsFragment<CrmRecordViewModel>(R.layout.fragment_crm_record), OptionListBottomSheetDialogFragmentListener, AddDetailDialog.EmailDialogListener {

    @Inject lateinit var monitor: CrmRecordMonitor
    @Inject lateinit var crmNavigator: CrmNavigator
    @Inject lateinit var toastSnackbarInteractor: ToastSnackbarInteractor
    @Inject lateinit var phoneInteractor: PhoneInteractor
    @Inject lateinit var offlineMessageSession: OfflineMessageSession
    @Inject lateinit var crmGatesRepository: CrmGatesRepository
    /**
     * Each emission from this bus re-checks the interactor for a pending snackbar (see
     * observeNewEngagements).
     */
    @Inject lateinit var engagementCreatedBus: EngagementCreatedBus

    /**
     * Bound from requireView on first access and auto-cleared with the view, so it may only be
     * used while a view exists. The offset listener relies on this and is attached only between
     * onStart and onStop.
     */
    private val binding: FragmentCrmRecordBinding by autoCleared { FragmentCrmRecordBinding.bind(requireView()) }
    /**
     * The argument-derived values are read lazily, so the fragment arguments must already be set
     * when they are first read. engagementId and fromScanData may be null, and callers guard them
     * with ?.let.
     */
    internal val crmObjectId by lazy { getParams<CrmRecordBundle>().crmObjectId }
    internal val crmObjectTypeId by lazy { getParams<CrmRecordBundle>().crmObjectTypeId }
    private val engagementId  by lazy { getParams<CrmRecordBundle>().engagementId }
    private val fromScanData by lazy { getParams<CrmRecordBundle>().scannedContactData }
    /**
     * Holds the engagement-bus subscription for the whole fragment lifetime and is disposed in
     * onDestroy. After that, nothing new can be added to it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Cleared, not disposed, in onPause, so onResume can add a fresh offline subscription to the
     * same container each time.
     */
    private val onResumeDisposables = CompositeDisposable()
    /**
     * One dialog instance serves both the email and the phone prompts. Validation status from the
     * view model is pushed into it through updateDialog, and it is cleared in onDestroy.
     */
    private val dialog = AddDetailDialog()

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // The view model is assigned before the setup calls and observers, because the menu, page
        // and header listeners they install all call into it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CrmRecordViewModel::class.java)

        setupToolbar()
        setupHeaderActions()
        setupViewPager()
        // The scan result dialog appears only on first creation, so recreating the fragment after
        // a configuration change does not show it again.
        if (savedInstanceState == null) {
            fromScanData?.let {
                handleScannedContactData(it)
            }
        }

        viewModel.titleLD.observe(viewLifecycleOwner, ::handleTitleConfig)
        viewModel.launchCallLD.observe(viewLifecycleOwner, ::handleCallPhoneNumber)
        viewModel.headerActionsLD.observe(viewLifecycleOwner, binding.headerActions::show)
        viewModel.canViewLD.observe(viewLifecycleOwner, ::handleCanView)
        viewModel.canDeleteLD.observe(viewLifecycleOwner, ::handleCanDelete)
        viewModel.canEditLD.observe(viewLifecycleOwner, ::handleCanEdit)
        viewModel.stagesLD.observe(viewLifecycleOwner) {
            handleStages(it)
        }
        viewModel.showUpdateErrorLD.observe(viewLifecycleOwner) { showStageUpdateError() }
        viewModel.recordType.observe(viewLifecycleOwner) { setRecordType(it) }

        viewModel.openEditLD.observe(viewLifecycleOwner) { handleOpenEdit() }
        viewModel.showDeleteConfirmLD.observe(viewLifecycleOwner, ::handleShowDeleteConfirm)
        viewModel.showDeleteErrorLD.observe(viewLifecycleOwner) { handleShowDeleteError() }
        // The delete snackbar is stored in the interactor before the activity finishes, so another
        // screen can show it. handleSnackbarActions here puts it back instead of showing it.
        viewModel.finishOnDelete.observe(viewLifecycleOwner) {
            toastSnackbarInteractor.setSnackbarAction(CrmObjectDeleteSnackbarAction(requireContext(), crmObjectTypeId))
            requireActivity().finish()
        }
        viewModel.newEmailStatus.observe(viewLifecycleOwner, ::updateDialog)
        observeNewEngagements()
    }

    /**
     * Text typed into the email dialog goes to the view model. The view model can answer through
     * newEmailStatus, which is fed back to the dialog by updateDialog.
     */
    override fun onTextChanges(text: String) {
        viewModel.onTextChanges(text)
    }

    /**
     * Only the call-permission request is handled by the phone interactor. Every other request
     * code goes to the default handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PhoneInteractor.CALL_PHONE_REQUEST_CODE) {
            phoneInteractor.handleRequestPermissionsResult(requestCode, grantResults)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Paired with the removal in onStop, so the listener is never attached twice and never touches
     * a destroyed view.
     */
    override fun onStart() {
        super.onStart()
        binding.appBarLayout.addOnOffsetChangedListener(offsetListener)
    }

    /**
     * Each child fragment gets every result, including results for requests it did not start.
     * Children must ignore request codes that are not theirs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // pass on to child fragments
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only the stage picker result is acted on here. Reloading the record lets stagesLD deliver
     * the newly chosen stage.
     */
    override fun onActivityResultOk(requestCode: Int, data: Intent?) {
        when (requestCode) {
            CRM_RECORD_STAGE_PROPERTY_UPDATE -> {
                viewModel.refreshRecord()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With an engagement id in the arguments, the engagement view is opened on top of this
        // record when the activity is first created.
        if (savedInstanceState == null) engagementId?.let {
            startActivity(crmNavigator.getEngagementViewIntent(it, crmObjectId, crmObjectTypeId))
        }
    }

    /**
     * Both steps run on every resume. The offline subscription created here is dropped again in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        handleSnackbarActions()
        observeOfflineMessageSession()
    }

    override fun onPause() {
        super.onPause()
        onResumeDisposables.clear()
    }

    override fun onStop() {
        binding.appBarLayout.removeOnOffsetChangedListener(offsetListener)
        super.onStop()
    }

    /**
     * The dialog is cleared before disposing, and the engagement subscription ends here for good.
     */
    override fun onDestroy() {
        dialog.clear()
        disposables.dispose()
        super.onDestroy()
    }

    // ------------ ACTIONS ---------------------------

    override fun onActionButtonClicked(it: OptionListBottomSheetItem, forwardType: Int) {
        // The picker opened by onCallMultipleClicked passes CALL or TEXT as its raw value. The
        // item subtitle carries the phone number, and a null subtitle does nothing.
        when (forwardType) {
            ForwardAction.CALL.rawValue -> {
                it.subtitle?.let { number ->
                    doCallAction(number)
                }
            }
            ForwardAction.TEXT.rawValue -> {
                it.subtitle?.let { number ->
                    doSendSmsAction(number)
                }
            }
            else -> {
                // Any forward action other than CALL or TEXT throws, so new picker actions need a
                // branch here.
                throw IllegalArgumentException("Forward type is not implemented yet for $forwardType")
            }
        }
    }

    // -------- UI ---------

    private fun setupToolbar(){
        // The menu is inflated once here. handleCanDelete and handleCanEdit later show or hide its
        // items.
        binding.recordToolbar.toolbar.apply {
            inflateMenu(R.menu.menu_crm_record)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_edit -> viewModel.onEditClicked()
                    R.id.action_delete -> viewModel.onDeleteClicked()
                }
                // Returning true marks every menu click as handled, including ids not matched
                // above.
                true
            }
        }
    }

    private fun setupHeaderActions() {
        // The three listeners are method references; their signatures must match the header view's
        // callback types.
        binding.headerActions.apply {
            callClickedListener = (::onCallClicked)
            smsClickedListener = (::onSmsClicked)
            emailClickedListener = (::onEmailClicked)
        }
    }

    /**
     * Pads the bottom of the pager by how much of the app bar is still expanded. For example, with
     * totalScrollRange 200: expanded (offset 0) gives 200 px of padding, half collapsed (offset
     * -100) gives 100, and fully collapsed (offset -200) gives 0. A negative sum is skipped.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
        appBar?.let {
            val scrollRange = appBar.totalScrollRange + verticalOffset
            if (scrollRange < 0) return@OnOffsetChangedListener
            binding.viewpager.setPadding(0, 0, 0, scrollRange)
        }
    }

    private fun setupViewPager() {
        binding.viewpager.apply {
            // Tabs are created by the adapter in the child fragment manager. That is why
            // onActivityResult passes results on to childFragmentManager.fragments.
            adapter = CrmRecordViewPagerAdapter(context, childFragmentManager, crmNavigator, crmObjectId, crmObjectTypeId)
            binding.tabLayout.setupWithViewPager(this)
            addOnPageSelectedListener {
                // The page index is turned into a tab type by the adapter, and the type is sent to
                // the view model. Focus is cleared and the keyboard hidden so an edit field on the
                // old page does not keep input.
                val selectedTab = (this.adapter as CrmRecordViewPagerAdapter).getTabType(it)
                viewModel.onPageSelected(selectedTab)
                clearFocus()
                hideKeyboard()
            }
        }
    }

    private fun handleTitleConfig(config: CrmRecordTitleConfig) {
        if (config.animate) {
            val toolbarContainer = (binding.recordToolbar.toolbarContainer as ViewGroup)
            // Any running transition is ended first, so rapid title updates start from a settled
            // layout instead of stacking animations.
            TransitionManager.endTransitions(toolbarContainer)
            TransitionManager.beginDelayedTransition(
                    toolbarContainer,
                    TransitionSet().addTransition(Fade(Fade.IN)).addTransition(ChangeBounds()))
        }
        binding.recordToolbar.toolbarTitle.text = config.title
        with(binding.recordToolbar.toolbarSubtitle) {
            visibility = if (config.displaySubtitle) View.VISIBLE else View.GONE
            text = config.subtitle?.toString(this.context)
        }
        // The avatar is loaded only when avatarFromDefault is exactly false; true or null returns
        // here. The avatar is never hidden again in this method, so once shown it stays visible.
        if (config.avatarFromDefault != false) return

        config.avatarUrl?.let { avatarUrl ->
            binding.recordToolbar.toolbarAvatar.loadContactAvatarImage(ImageLoadContext.ImageLoadFragmentContext(this@CrmRecordFragment), avatarUrl)
            binding.recordToolbar.toolbarAvatar.visibility = View.VISIBLE
        }
    }

    private fun handleCallPhoneNumber(number: String) {
        // The completion block waits for the resumed state before acting, so returning from the
        // dialer triggers the follow-up. Only contacts and companies get the call outcome screen.
        phoneInteractor.launchCall(this@CrmRecordFragment, number) {
            lifecycleScope.launchWhenResumed {
                if (crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId ||
                        crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId) {
                    val intent = crmNavigator.getCallOutcomeIntent(crmObjectId, crmObjectTypeId, null)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Started from the activity, not the fragment, so the activity receives this
                    // result under CALL_OUTCOME_REQUEST_CODE.
                    activity?.startActivityForResult(intent, CALL_OUTCOME_REQUEST_CODE)
                }
            }
        }
    }

    private fun handleCanView(canView: Boolean) {
        if (canView) {
            binding.cannotViewRecordPanel.hide()
        } else {
            // The four built-in types have their own title. Any other type id, such as a custom
            // object, falls back to the generic no-permission title.
            val noViewPermissionText = when (crmObjectTypeId) {
                CrmItemType.CONTACT.crmObjectTypeId -> R.string.crm_records_permissions_cannotAccessContact
                CrmItemType.COMPANY.crmObjectTypeId -> R.string.crm_records_permissions_cannotAccessCompany
                CrmItemType.DEAL.crmObjectTypeId -> R.string.crm_records_permissions_cannotAccessDeal
                CrmItemType.TICKET.crmObjectTypeId -> R.string.crm_records_permissions_cannotAccessTicket
                else -> R.string.common_ui_statusPanel_noViewPermissionTitle
            }
            val action = R.string.crm_records_permissions_contactAdmin
            val statusPanelConfig = StatusPanelView.StatusPanelConfig(
                iconResourceId = R.drawable.illustration_keys,
                title = ViewString.ResourceString(noViewPermissionText),
                body = ViewString.ResourceString(action))
            binding.cannotViewRecordPanel.show(statusPanelConfig)
        }
    }

    private fun handleCanDelete(canDelete: Boolean) {
        binding.recordToolbar.toolbar.menu.findItem(R.id.action_delete).isVisible = canDelete
    }

    private fun handleCanEdit(canEdit: Boolean) {
        // Edit is offered only when the user may edit and isPropertiesV2ObjectType is true.
        // Otherwise it stays hidden even for editable records.
        binding.recordToolbar.toolbar.menu.findItem(R.id.action_edit).isVisible =  canEdit && isPropertiesV2ObjectType()
    }

    private fun observeNewEngagements() {
        // Subscribed on the IO scheduler, with handling moved to the main thread because
        // handleSnackbarActions touches views.
        disposables += engagementCreatedBus.observe()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy{
                handleSnackbarActions()
            }
    }

    private fun handleOpenEdit() {
        // Opened with startActivity, not for a result, so this fragment gets no callback when
        // editing ends.
        val intent = crmNavigator.getPropertyEditIntent(crmObjectId, crmObjectTypeId, null, false)
        startActivity(intent)
    }

    private fun handleShowDeleteConfirm(subject: String) {
        AlertDialogBuilder.builder(requireContext())
                .setTitle(subject)
                .setMessage(CrmObjectTypeStrings.confirmDelete(requireContext(), crmObjectTypeId))
                .setPositiveButton(getString(R.string.common_ui_common_delete)) { _, _ -> viewModel.onDeleteConfirmed() }
                .setNegativeButton(getString(R.string.common_ui_common_cancel), null)
                .create()
                .show()
    }

    private fun handleShowDeleteError() {
        val message = CrmObjectTypeStrings.deleteObjectError(requireContext(), crmObjectTypeId)
        ToastSnackBar.make(binding.snackbarContainer, DeleteObjectFailedSnackbarAction(message).config).show()
    }

    private fun showStageUpdateError() {
        Toast.makeText(context, R.string.crm_records_stageUpdateError, Toast.LENGTH_SHORT).show()
    }

    private fun onCallClicked(numbers: List<String>, displayName: String, isHasAssociatedPhoneNumbers: Boolean) {
        viewModel.onCallButtonClicked()
        // The branch order matters. Associated phone numbers win even when the record has its own
        // numbers. For example, with numbers ["a", "b"] and no associated numbers, the picker
        // opens with CALL; with ["a"], the call goes straight to "a"; with [], the add-phone
        // dialog opens.
        when {
            isHasAssociatedPhoneNumbers -> navigateToAssociatedPhoneSelection()
            numbers.isEmpty() -> showAddPhoneNumberDialog(displayName)
            numbers.size > 1 -> onCallMultipleClicked(ForwardAction.CALL)
            else -> doCallAction(numbers.first())
        }
    }

    private fun navigateToAssociatedPhoneSelection() {
        // Started from the fragment with CALL_OUTCOME_REQUEST_CODE, so the result arrives in
        // onActivityResult and is passed on to the children.
        startActivityForResult(
            crmNavigator.getCrmObjectCallingIntent(
                crmObjectId,
                crmObjectTypeId
            ), CALL_OUTCOME_REQUEST_CODE
        )
    }

    private fun onCallMultipleClicked(forwardAction: ForwardAction) {
        // The picker is hosted in the child fragment manager. This fragment is set as its
        // listener, so selections come back through onActionButtonClicked.
        PhoneNumberPickerBottomSheetFragment
            .newInstance(crmObjectId, crmObjectTypeId, forwardAction)
            .apply {
                show(this@CrmRecordFragment.childFragmentManager, "OptionListBottomSheetDialogFragment")
                setListener(this@CrmRecordFragment)
            }
    }

    private fun onSmsClicked(numbers: List<String>, displayName: String) {
        // Same order as onCallClicked, but with no associated-numbers branch and no view model
        // call.
        when {
            numbers.isEmpty() -> showAddPhoneNumberDialog(displayName)
            numbers.size > 1 -> onCallMultipleClicked(ForwardAction.TEXT)
            else -> doSendSmsAction(numbers.first())
        }
    }

    private fun onEmailClicked(id: Long, email: String, displayName: String) {
        // An empty email opens the add-email dialog. Otherwise the compose screen starts under the
        // engagement request code.
        if (email.isEmpty()) {
            showAddEmailDialog(displayName)
        } else {
            viewModel.onEmailClicked()
            startActivityForResult(
                crmNavigator.getComposeEmailIntent(
                    id,
                    email,
                    displayName
                ), CREATE_OR_UPDATE_ENGAGEMENT_REQUEST_CODE
            )
        }
    }

    private fun showAddEmailDialog(displayName: String) {
        // Only the email variant passes this fragment as listener, so only email input is
        // validated while the user types.
        dialog.show(requireContext(), AddDetailDialog.Type.EMAIL, displayName, viewModel::onEmailAdded, this@CrmRecordFragment)
    }

    private fun showAddPhoneNumberDialog(displayName: String) {
        dialog.show(requireContext(), AddDetailDialog.Type.PHONE, displayName, viewModel::onPhoneNumberAdded)
    }

    /**
     * Each list holds string resource ids. joinToString uses its default ", " separator, so [a, b]
     * becomes "A, B". Each section is made visible only when its list is non-empty.
     */
    private fun createContactUpdatedBody(additions: List<Int>, updates: List<Int>) = ViewContactUpdateDialogTextBinding.inflate(LayoutInflater.from(context)).apply {
        if (additions.isNotEmpty()) {
            contactUpdateAddedProperties.visibility = View.VISIBLE
            contactUpdateAddedPropertiesValue.visibility = View.VISIBLE
            contactUpdateAddedPropertiesValue.text = additions.joinToString { getString(it) }
        }
        if (updates.isNotEmpty()) {
            contactUpdateUpdatedProperties.visibility = View.VISIBLE
            contactUpdateUpdatedPropertiesValue.visibility = View.VISIBLE
            contactUpdateUpdatedPropertiesValue.text = updates.joinToString { getString(it) }
        }
    }.root

    private fun handleScannedContactData(data: ScannedContactData) {
        // noUpdate is nullable. false shows what changed, true shows the no-change message, and
        // null shows nothing. Dismissing either dialog offers the scan-again snackbar.
        when (data.noUpdate) {
            false -> {
                AlertDialogBuilder.builder(requireContext())
                    .setTitle(R.string.crm_records_contactUpdatedTitle)
                    .setView(createContactUpdatedBody(data.additions, data.updates))
                    .setPositiveButton(R.string.common_ui_common_ok, null)
                    .setOnDismissListener { showScanAgainSnackbar() }
                    .show()
            }
            true -> {
                AlertDialogBuilder.builder(requireContext())
                    .setTitle(R.string.crm_records_contactNoChangeTitle)
                    .setMessage(R.string.crm_records_contactNoChangeBody)
                    .setPositiveButton(R.string.common_ui_common_ok, null)
                    .setOnDismissListener { showScanAgainSnackbar() }
                    .show()
            }
            null -> Unit
        }
    }

    private fun showScanAgainSnackbar() {
        showSnackbarAction(ContactUpdatedSnackbarAction(requireContext(), crmNavigator))
    }

    private fun showSnackbarAction(action: SnackbarAction) {
        // Anchored to the pager. A click starts the action's intent if it has one, and enqueues a
        // tracking event if a tracking value is present.
        ToastSnackBar.make(binding.viewpager, action.config) {
            action.intent?.let {
                startActivity(it)
            }
            action.trackingEnum?.let { analyticsEnum ->
                TrackingEvents.SnackbarActionClicked(analyticsEnum).enqueue()
            }
        }.show()
    }

    private fun handleSnackbarActions() {
        when (val action = toastSnackbarInteractor.getSnackbarAction()) {
            // delete actions are not shown here; set them again so they stay pending
            is CrmObjectDeleteSnackbarAction -> {
                toastSnackbarInteractor.setSnackbarAction(action)
            }
            else -> {
                action?.let {
                    showSnackbarAction(it)
                }
            }
        }
    }

    private fun observeOfflineMessageSession() {
        // Added to onResumeDisposables, so this stream is watched only while the fragment is
        // resumed. Errors are logged by the monitor rather than ending in a crash.
        onResumeDisposables += offlineMessageSession.observeOfflineMessageAction()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ offlineAction ->
                if (offlineAction != OfflineMessageSession.OfflineMessageAction.NONE) {
                    OfflineSnackbarActions.getConfigForOfflineAction(requireContext(), offlineAction)
                        ?.let {
                            ToastSnackBar.make(binding.viewpager, it).show()
                        }
                }
                when (offlineAction) {
                    OfflineMessageSession.OfflineMessageAction.SHOW_OFFLINE -> {
                        monitor.trackConnectionLostFeedbackShown(crmObjectTypeId)
                    }

                    OfflineMessageSession.OfflineMessageAction.SHOW_ONLINE -> {
                        monitor.trackConnectionRegainedFeedbackShown(crmObjectTypeId)
                    }

                    else -> Unit
                }
            }, { error ->
                monitor.logException(
                    error,
                    From.CRM,
                    "Error listened to offline message session in record screen"
                )
            })
    }

    private fun handleStages(config: CrmRecordStageConfig) {
        // With a display label "Stage" and option label "New", the text becomes "Stage: New". A
        // null label gives just "New".
        val labelPrefix = config.stagePropertyDisplayLabel?.let { "$it: " }.orEmpty()
        binding.stageTextView.text = labelPrefix + config.selectedStagePropertyOption.label
        // Only editable stages get the arrow and the click handler. When editing is not allowed,
        // the arrow is removed, but a click listener set earlier is not.
        if (config.canEdit) {
            setStageChangeListener(config.propertyKeyName, config.selectedStagePropertyOption)
            binding.stageTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_padded,
                0
            )
        } else {
            binding.stageTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        binding.stageTextViewContainer.visibility = View.VISIBLE
    }

    private fun setStageChangeListener(propertyId: String, selectedStagePropertyOption: PropertyOption?) {
        // Each click reports to the view model, then opens a single-choice picker with the current
        // option preselected. It is started under CRM_RECORD_STAGE_PROPERTY_UPDATE, so an OK
        // result reloads the record.
        binding.stageTextViewContainer.setOnClickListener {
            viewModel.onStageButtonClicked(crmObjectTypeId)
            startActivityForResult(crmNavigator.getPropertyOptionsSelectionIntent(
                PropertiesOptionSelectionScreenData(
                    parentPropertyId = "",
                    propertyId = propertyId,
                    crmObjectId = crmObjectId,
                    crmObjectTypeId = crmObjectTypeId,
                    shouldSaveSelections = true,
                    selectedOptionIds = selectedStagePropertyOption?.name.orEmpty().let { listOf(it) },
                    fieldType = FieldType.RADIO,
                    source = PropertiesOptionSelectionScreenData.SourceParam.RECORD_HEADER,
                    shouldShowNavigableProperty = true
                )
            ), CRM_RECORD_STAGE_PROPERTY_UPDATE)
        }
    }

    private fun doCallAction(number: String) {
        // Calling is left to the view model. SMS, below, is reported to the view model and then
        // sent straight through the phone interactor.
        viewModel.onCallAction(number)
    }

    private fun doSendSmsAction(number: String) {
        viewModel.onSmsAction()
        phoneInteractor.sendSms(number)
    }

    private fun setRecordType(recordType: RecordTypeResult){
        val recordTypeText = getRecordType(recordType)
        binding.recordToolbar.recordType.apply {
            text = recordTypeText
            // A null text, from an unknown local type, hides the label instead of leaving an empty
            // gap.
            visibility = if (recordTypeText != null) View.VISIBLE else View.GONE
        }
    }

    private fun getRecordType(recordType: RecordTypeResult): String?{
        // Local results name only the four built-in types; any other id gives null. Custom results
        // use their own display name.
        return when (recordType) {
            is RecordTypeResult.Local -> {
                when (recordType.crmObjectTypeId) {
                    CrmItemType.CONTACT.crmObjectTypeId -> requireContext().getString(R.string.common_ui_common_contact)
                    CrmItemType.COMPANY.crmObjectTypeId -> requireContext().getString(R.string.common_ui_common_company)
                    CrmItemType.DEAL.crmObjectTypeId -> requireContext().getString(R.string.common_ui_common_deal)
                    CrmItemType.TICKET.crmObjectTypeId-> requireContext().getString(R.string.common_ui_common_ticket)
                    else -> null
                }
            }
            is RecordTypeResult.Custom -> recordType.displayName
        }
    }

    private fun updateDialog(status: EmailValidatorStatus) {
        // Validation status for the email the user is typing is shown in the shared dialog's
        // input.
        dialog.updateDialogInput(status)
    }

    private fun isPropertiesV2ObjectType(): Boolean {
        // Any one of the three conditions is enough: tickets, custom objects, or every type once
        // the gate is open.
        return crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId
                || CrmItemType.isCustomObject(crmObjectTypeId)
                || crmGatesRepository.isUngatedForRecordCustomization()
    }

}
