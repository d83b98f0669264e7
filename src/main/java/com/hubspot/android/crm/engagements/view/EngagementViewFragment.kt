/*
 * Shows one engagement (email, call, task, meeting or note) read-only inside a bottom sheet,
 * binding each LiveData of EngagementViewViewModel to one section of the layout. onSessionLoaded
 * creates the view model, sets up the comments, attachments, associations and metadata views, then
 * registers observers; each handle method toggles the visibility and content of one view. The
 * parent fragment must be a ViewEngagementBottomSheetDialogFragment, because the title, edit
 * button state and dismissal are pushed to it through casts of parentFragment. Taps on comments,
 * association chips and edit leave this screen through CrmNavigator intents started on the host
 * activity.
 */
package com.hubspot.android.crm.engagements.view

import android.animation.LayoutTransition
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.attachments.AttachmentsListener
import com.hubspot.android.crm.attachments.ReadOnlyAttachments
import com.hubspot.android.crm.core.CREATE_OR_UPDATE_ENGAGEMENT_REQUEST_CODE
import com.hubspot.android.crm.engagements.AssociationData
import com.hubspot.android.crm.engagements.LocalizedStrings
import com.hubspot.android.crm.engagements.R
import com.hubspot.android.crm.engagements.databinding.FragmentViewEngagementBinding
import com.hubspot.android.crm.engagements.ui.WebViewSectionView
import com.hubspot.android.crm.engagements.util.createName
import com.hubspot.android.crm.engagements.util.createResourceId
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.intergrations.CommentsIntegration
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.android.files.models.File
import com.hubspot.crm.views.animation.fadeIn
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment
import com.hubspot.uicomponents.chip.ChipData
import com.hubspot.uicomponents.chip.ChipsView
import com.hubspot.uicomponents.dialog.CRMEditorHelper
import com.hubspot.uicomponents.status.PermissionViewErrorStatusPanelConfig
import com.hubspot.util.params
import com.hubspot.util.coroutines.CoroutineScopeWrapper
import com.hubspot.util.extensions.formatHtml
import java.io.Serializable
import javax.inject.Inject

/**
 * Serves as the header action of its fullscreen bottom sheet (edit button and close) and as the
 * listener for the read-only attachments list.
 */
@Suppress("TooManyFunctions")
class EngagementViewFragment :
    HsFragment<EngagementViewViewModel>(R.layout.fragment_view_engagement),
    FullscreenSnapBottomSheetDialogFragment.FullScreenBottomSheetHeaderAction,
    AttachmentsListener<File> {

    @Inject
    lateinit var commentsIntegration: CommentsIntegration
    @Inject
    lateinit var crmGatesRepository: CrmGatesRepository

    @Inject
    lateinit var crmNavigator: CrmNavigator

    @Inject
    lateinit var readOnlyAttachments: ReadOnlyAttachments

    /**
     * This and the next two ids are read lazily from params cast to EngagementViewBundle, so the
     * cast first runs when an id is used and fails if the fragment was created with another params
     * type.
     */
    private val itemId: Long by lazy {
        (params as EngagementViewBundle).crmObjectId
    }

    private val crmObjectTypeId: String by lazy {
        (params as EngagementViewBundle).crmObjectTypeId
    }

    private val engagementId: Long by lazy {
        (params as EngagementViewBundle).engagementId
    }

    /**
     * Created on first use with requireContext(), so it must not be touched before attach;
     * setUpRecyclerView adds it to the layout before any observer pushes comment data into it.
     */
    private val commentsView: CommentsIntegration.CommentsCompactViewInterface by lazy {
        commentsIntegration.getCommentsCompactView(requireContext())
    }

    private val binding by autoCleared { FragmentViewEngagementBinding.bind(requireView()) }

    /**
     * Handler() binds to the looper of the thread that first reads it, which is the UI thread in
     * launchEditActivity; its pending posts are removed in onDestroy.
     */
    private val handler: Handler by lazy {
        Handler()
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Scoped to this fragment and assigned before the setup calls and observers below, because
        // their lambdas read viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(EngagementViewViewModel::class.java)

        // Views are configured before the observers are registered so the first emitted values
        // land on ready views; handleMetadata, for example, casts the adapter set in
        // setupMetadataView.
        setUpRecyclerView()
        setupAttachmentView()
        setupAssociationsView()
        setupCommentsView()
        setupMetadataView()

        // The status panel button retries by reloading the engagement.
        binding.statusPanelView.setButtonClickListener { viewModel.loadEngagement() }

        viewModel.engagementTitle.observe(viewLifecycleOwner, ::handleEngagementTitle)
        viewModel.displayTime.observe(viewLifecycleOwner, ::handleDisplayTime)
        viewModel.content.observe(viewLifecycleOwner) {
            configureWebView(it.label, it.content, binding.contentWebView)
        }
        viewModel.isLoading.observe(viewLifecycleOwner, ::handleIsLoading)
        viewModel.isError.observe(viewLifecycleOwner, ::handleIsError)
        viewModel.canEdit.observe(viewLifecycleOwner, ::handleCanEdit)
        viewModel.canView.observe(viewLifecycleOwner, ::handleCanView)
        viewModel.titleData.observe(viewLifecycleOwner, ::handleTitleData)
        viewModel.launchEdit.observe(viewLifecycleOwner, ::handleLaunchEdit)
        viewModel.attachments.observe(viewLifecycleOwner, ::handleAttachments)
        viewModel.associations.observe(viewLifecycleOwner, ::handleAssociations)
        viewModel.createdBy.observe(viewLifecycleOwner, ::handleCreatedBy)
        viewModel.metadata.observe(viewLifecycleOwner, ::handleMetadata)
        viewModel.emailHeader.observe(viewLifecycleOwner, ::handleEmailHeader)
        viewModel.meetingDuration.observe(viewLifecycleOwner, ::handleMeetingDuration)
        viewModel.internalMeetingNotes.observe(viewLifecycleOwner) {
            configureWebView(
                getString(R.string.crm_engagements_meeting_internalMeetingNotes),
                it,
                binding.internalMeetingNotesWebView
            )
        }
        // Comment previews, load errors and count go straight to the compact comments view;
        // commentCount is also read when the comments screen is opened.
        viewModel.commentPreviews.observe(viewLifecycleOwner) { commentsView.setCommentPreviews(it) }
        viewModel.showLoadError.observe(viewLifecycleOwner) { commentsView.setShowError(it) }
        viewModel.commentCount.observe(viewLifecycleOwner) { commentsView.setCommentCount(it) }
        viewModel.showAddComment.observe(viewLifecycleOwner, ::handleShowAddComment)
    }

    override fun onResume() {
        super.onResume()

        // Notifies the view model on each resume, including on return from the comments or edit
        // screens launched from here.
        viewModel.onLifecycleResume()
    }

    override val fragment get() = this

    /**
     * Drops any pending delayed dismissal so it cannot run after destruction, and detaches the
     * attachments component that setupAttachmentView attached.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        readOnlyAttachments.onViewDetached()
        super.onDestroy()
    }

    private fun setupAttachmentView() {
        lifecycleScope.launchWhenCreated {
            // Passes a scope wrapper built on launchWhenCreated, so coroutines the attachments
            // component starts are tied to this fragment's lifecycle.
            readOnlyAttachments.onViewAttached(
                binding.attachmentsView, this@EngagementViewFragment,
                CoroutineScopeWrapper(lifecycleScope::launchWhenCreated)
            )
        }
    }

    private fun setUpRecyclerView() {
        // The compact comments view is cast to View, so the integration must return a View
        // implementation.
        binding.commentsContainer.addView(commentsView as View)
    }

    private fun setupAssociationsView() {
        // At most four chips are shown, with no close icons; a click opens the record from the
        // chip id and its data, which must be a String or the cast fails.
        with(binding.associationsChips) {
            layoutTransition = LayoutTransition().apply {
                enableTransitionType(LayoutTransition.CHANGING)
            }
            maxDisplayCount = 4
            enableClose = false
            title = getString(R.string.crm_engagements_associations)
            chipListener = object : ChipsView.ChipListener {
                override fun onChipClicked(chipData: ChipData) {
                    val intent = crmNavigator.getCrmRecordIntent(
                        chipData.id, chipData.data as String
                    )
                    requireActivity().startActivity(intent)
                }
            }
        }
    }

    private fun setupCommentsView() {
        // Does nothing until the engagement has loaded; the count falls back to 0 if none has been
        // emitted yet.
        binding.commentsContainer.setOnClickListener {
            viewModel.engagement?.let {
                requireActivity().startActivityForResult(
                    crmNavigator.getCommentsIntent(
                        itemId,
                        crmObjectTypeId,
                        viewModel.commentCount.value ?: 0,
                        engagementId,
                        it.engagementType,
                        false,
                        false
                    ),
                    CREATE_OR_UPDATE_ENGAGEMENT_REQUEST_CODE
                )
            }
        }

        // Same intent as tapping the container, except that the first boolean flag is true here.
        binding.commentsAdd.setOnClickListener {
            viewModel.engagement?.let {
                requireActivity().startActivityForResult(
                    crmNavigator.getCommentsIntent(
                        itemId,
                        crmObjectTypeId,
                        viewModel.commentCount.value ?: 0,
                        engagementId,
                        it.engagementType,
                        true,
                        false
                    ),
                    CREATE_OR_UPDATE_ENGAGEMENT_REQUEST_CODE
                )
            }
        }
    }

    private fun setupMetadataView() {
        binding.metadataList.adapter = EngagementMetadataAdapter()
        // Three-column grid; the span lookup needs the adapter, which is why the adapter is
        // assigned first.
        binding.metadataList.layoutManager = GridLayoutManager(
            requireContext(),
            METADATA_COLUMN_SIZE
        ).apply {
            spanSizeLookup = MetadataListSpanSizeLookup(binding.metadataList.adapter!!)
        }
    }

    private fun handleEngagementTitle(title: String) {
        binding.engagementTitle.text = title
        // An empty title hides the view instead of leaving a blank line.
        binding.engagementTitle.isVisible = title.isNotEmpty()
    }

    private fun handleDisplayTime(formattedDate: String) {
        binding.displayTime.text = formattedDate
        binding.displayTime.isVisible = formattedDate.isNotEmpty()
    }

    private fun configureWebView(
        headerText: String?,
        contentText: String,
        contentWebView: WebViewSectionView
    ) {
        contentWebView.configure(headerText, contentText)
    }

    private fun handleTitleData(titleData: Pair<EngagementType, Boolean>) {
        (parentFragment as ViewEngagementBottomSheetDialogFragment).setTitle(
            getTitleFromType(titleData)
        )
    }

    /**
     * While loading, the progress bar shows and the content container is hidden; when loading ends
     * the container shows and fades in.
     */
    private fun handleIsLoading(isLoading: Boolean) {
        binding.progress.isVisible = isLoading
        binding.container.isVisible = !isLoading
        binding.container.fadeIn(duration = 500)
    }

    /**
     * An error hides the content and shows the status panel, whose button retries through
     * loadEngagement.
     */
    private fun handleIsError(showError: Boolean) {
        binding.container.isVisible = !showError
        binding.container.fadeIn(duration = 500)
        if (showError) {
            binding.statusPanelView.show()
        } else {
            binding.statusPanelView.hide()
        }
    }

    private fun handleCanEdit(canEdit: Boolean) {
        val parentFragment = this.parentFragment as ViewEngagementBottomSheetDialogFragment
        if (canEdit) {
            parentFragment.enableActionButton()
        } else {
            parentFragment.disableActionButton()
        }
    }

    /**
     * Only reconfigures the panel with the permission error; showing or hiding it is left to
     * handleIsError.
     */
    private fun handleCanView(canView: Boolean) {
        if (!canView) {
            binding.statusPanelView.setup(PermissionViewErrorStatusPanelConfig)
        }
    }

    private fun handleLaunchEdit(engagement: Engagement) {
        // A null body is passed as an empty string; the editor is launched through the helper's
        // callback.
        CRMEditorHelper.handleShowEditor(requireContext(), engagement.body ?: "") {
            launchEditActivity(engagement)
        }
    }

    private fun launchEditActivity(engagement: Engagement) {
        // The gate picks the V2 edit screen, which takes ids, type and the logged flag, or the
        // older screen, which takes the whole engagement.
        val launchIntent = if (crmGatesRepository.isUngatedForEngagementEdit()) {
            crmNavigator.getEngagementEditV2Intent(
                itemId,
                crmObjectTypeId,
                engagementId,
                engagement.engagementType,
                engagement.isLoggedEngagement
            )
        } else {
            crmNavigator.getEditEngagementIntent(engagement, crmObjectTypeId)
        }
        // The bottom sheet is dismissed 250 ms after the edit activity is started on the next
        // line; the safe cast skips dismissal when the parent is of another type.
        handler.postDelayed({
            (parentFragment as? ViewEngagementBottomSheetDialogFragment)?.dismissAllowingStateLoss()
        }, 250)
        requireActivity().startActivityForResult(launchIntent, CREATE_OR_UPDATE_ENGAGEMENT_REQUEST_CODE)
    }

    private fun handleAttachments(attachments: List<File.HubSpotFile>) {
        // Order is reversed before display: a list [a, b, c] is shown as c, b, a.
        readOnlyAttachments.setAttachments(attachments.reversed())
    }

    /**
     * Called back by readOnlyAttachments; an empty list hides the view, and a non-empty one shows
     * it with a fade.
     */
    override fun onAttachmentsUpdated(attachments: List<File>) {
        with(binding.attachmentsView) {
            isVisible = attachments.isNotEmpty()
            if (isVisible) {
                fadeIn()
            }
        }
    }

    private fun handleAssociations(associations: List<AssociationData>) {
        if (associations.isNotEmpty()) {
            with(binding.associationsChips) {
                isVisible = true
                setChips(
                    associations.map {
                        // The last argument is true only for the association whose crmObjectId
                        // equals the record this view was opened from.
                        ChipData(
                            it.crmObjectId,
                            it.createName(requireContext()),
                            it.data as Serializable,
                            it.createResourceId(),
                            it.crmObjectId == itemId
                        )
                    }
                )
            }
        } else {
            // An empty list hides the chips; a non-empty list shows and replaces them.
            binding.associationsChips.isVisible = false
        }
    }

    /**
     * An empty name leaves the author view as it was; it is never hidden here.
     */
    private fun handleCreatedBy(name: String) {
        if (name.isNotEmpty()) {
            with(binding.author) {
                isVisible = true
                text = LocalizedStrings.Crm.Engagements.createdBy(name).formatHtml()
            }
        }
    }

    /**
     * The list is submitted even when empty, which clears old rows while the view is hidden.
     */
    private fun handleMetadata(metaData: List<EngagementMetadataItem>) {
        binding.metadataList.isVisible = metaData.isNotEmpty()
        (binding.metadataList.adapter as EngagementMetadataAdapter).submitList(metaData)
    }

    private fun handleEmailHeader(config: EngagementViewEmailHeaderView.Config) {
        binding.emailHeaderView.show(config)
    }

    /**
     * Any emitted duration, even an empty one, makes the view visible.
     */
    private fun handleMeetingDuration(duration: String) {
        binding.meetingDuration.isVisible = true
        binding.meetingDuration.text = duration
    }

    private fun handleShowAddComment(show: Boolean) {
        binding.commentsAdd.isVisible = show
    }

    override fun onActionButtonClicked() {
        viewModel.onEditClicked()
    }

    override fun attemptCloseFullScreen() {
        (parentFragment as ViewEngagementBottomSheetDialogFragment)
            .dismissAllowingStateLoss()
    }

    /**
     * The Boolean in titleData selects the logged variant for emails, calls and meetings; task and
     * note ignore it. For example, (CALL, true) yields the logged-call string, while (TASK, true)
     * still yields the task string.
     */
    private fun getTitleFromType(titleData: Pair<EngagementType, Boolean>) = getString(
        when (titleData.first) {
            EngagementType.EMAIL, EngagementType.FORWARDED_EMAIL, EngagementType.INCOMING_EMAIL ->
                if (titleData.second) {
                    R.string.common_ui_common_loggedEmail
                } else {
                    R.string.common_ui_common_email
                }
            EngagementType.CALL -> if (titleData.second) {
                R.string.common_ui_common_loggedCall
            } else {
                R.string.common_ui_common_call
            }
            EngagementType.TASK -> R.string.common_ui_common_task
            EngagementType.MEETING ->
                if (titleData.second) {
                    R.string.common_ui_common_loggedMeeting
                } else {
                    R.string.common_ui_common_meeting
                }
            EngagementType.NOTE -> R.string.common_ui_common_note
        }
    )

    companion object {
        // Number of grid columns for the metadata list.
        private const val METADATA_COLUMN_SIZE = 3
    }
}
