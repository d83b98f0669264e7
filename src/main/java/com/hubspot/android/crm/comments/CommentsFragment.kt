/*
 * Shows the comment thread for one engagement and lets the user write and send a new comment, with
 * at-mentions and, when allowed, snippets. On session load it builds a CRMEditor, wires up the
 * views and then observes the view model's loading, content, send and error streams, with one
 * handler per stream. Edits to the text flow through a BehaviorProcessor of at-mention text, which
 * re-checks the send button. Launch values come lazily from CommentsBundle. Subscriptions and
 * pending scroll posts are cleared in onDestroyView so they do not outlive the view.
 */
package com.hubspot.android.crm.comments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.android.keyboardlistener.KeyboardEventListener
import com.hubspot.android.crm.comments.adapter.CommentListItem
import com.hubspot.android.crm.comments.adapter.CommentsAdapter
import com.hubspot.android.crm.comments.databinding.FragmentCommentsBinding
import com.hubspot.android.crm.core.snackbar.SnippetInsertedSnackbarAction
import com.hubspot.android.crm.editor.CRMEditor
import com.hubspot.android.crm.editor.view.AtMentionEditable
import com.hubspot.android.crm.editor.view.AtMentionEditable.Companion.toAtMention
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.intergrations.EngagementsFromScreen
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.snippets.integration.model.SnippetInsertResult
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.crm.views.animation.fadeIn
import com.hubspot.uicomponents.dialog.AbandonDialogHelper
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.coroutines.CoroutineScopeWrapper
import com.hubspot.util.extensions.setMargin
import com.hubspot.util.extensions.showKeyboard
import com.hubspot.util.extensions.throttleClicks
import com.hubspot.util.string.ViewString
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Request code that picks out the snippet picker's result in onActivityResultOk.
 */
private const val REQUEST_CODE_INSERT_SNIPPET = 228
/**
 * Key under which the engagement id goes back to the calling activity after a comment is sent.
 */
private const val EXTRA_ENGAGEMENT_ID = "extra_engagement_id"

class CommentsFragment : HsFragment<CommentsViewModel>(R.layout.fragment_comments),
        SimpleFragmentActivity.BackKeyListener, CRMEditor.CrmEditorListener {

    @Inject lateinit var commentsInteractor: CommentsInteractor
    @Inject lateinit var crmEditorBuilder: CRMEditor.Companion.CRMEditorBuilder
    @Inject lateinit var crmNavigator: CrmNavigator
    /**
     * Assigned in onSessionLoaded before setUpMessageCreate uses it, so reading it any earlier
     * throws.
     */
    private lateinit var crmEditor: CRMEditor
    @Inject lateinit var monitor: CommentsMonitor

    private val binding by autoCleared { FragmentCommentsBinding.bind(requireView()) }

    /**
     * Evaluated once, so setUpActions and onPickerHidden agree on whether the snippet button may
     * show.
     */
    private val hasSnippetsAccess by lazy { commentsInteractor.hasSnippetsAccess() }
    private val disabledColour by lazy { ContextCompat.getColor(requireContext(), R.color.comments_send_disabled) }
    private val disposables = CompositeDisposable()
    /**
     * Null when the launching screen is not a CrmRecord; it is passed on unchanged to snippet
     * support and the snippets intent.
     */
    private val crmObjectInfo by lazy {
        (getParams<CommentsBundle>().fromScreen as? EngagementsFromScreen.CrmRecord)?.crmObjectInfo
    }
    private val engagementId by lazy { getParams<CommentsBundle>().engagementId }
    private val engagementType by lazy { getParams<CommentsBundle>().engagementType }
    private val count by lazy { getParams<CommentsBundle>().count }
    private val openAddComment by lazy { getParams<CommentsBundle>().openAddComment }
    /**
     * Seeded with empty text so the subscriber in setUpMessageCreate gets a value as soon as it
     * subscribes, because a BehaviorProcessor replays its latest item.
     */
    private val mentionsTextProcessor = BehaviorProcessor.createDefault(AtMentionEditable(""))
    private val actionsHandler by lazy { Handler() }
    private val isEmbedded by lazy { getParams<CommentsBundle>().isEmbedded }

    override fun onDestroyView() {
        // Drops every pending delayed scroll, so none runs against the binding after the view is
        // gone.
        actionsHandler.removeCallbacksAndMessages(null)
        // clear() rather than dispose() keeps the container usable for the next view, which adds
        // new subscriptions to it.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Returns true when the abandon dialog takes over, which marks the back press as handled.
     */
    override fun onBackKeyPressed() = handleAbandonAttempt()

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // The view model and the editor must exist before the setUp calls below, which use both.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CommentsViewModel::class.java)
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        crmEditorBuilder.addAtMentionSupport()

        if (hasSnippetsAccess) {
            crmEditorBuilder.addSnippetSupport(
                crmObjectInfo,
                engagementType,
            )
        }
        // Built only after the optional features are added, since the builder collects them before
        // producing the editor.
        crmEditor = crmEditorBuilder.build()

        setUpToolbar()
        setUpRecyclerView()
        setUpSwipeRefresh()
        setUpMessageCreate()
        setUpActions()
        setUpStatusPanel()
        setUpOpenAddComment()
        setupKeyboardVisibilityListener()

        viewModel.isLoading.observe(viewLifecycleOwner, ::handleIsLoading)
        viewModel.content.observe(viewLifecycleOwner, ::handleContent)
        viewModel.commentSend.observe(viewLifecycleOwner) { handleCommentSend() }
        viewModel.showLoadError.observe(viewLifecycleOwner, ::handleShowLoadError)
        viewModel.showSendError.observe(viewLifecycleOwner) { handleShowSendError() }

        // Sets the initial enabled state from whatever text is already in the field.
        updateSendButtonStatus()
    }

    override fun onActivityResultOk(requestCode: Int, data: Intent?) {
        // Only the snippet result is handled here. Missing data or params leave the text
        // unchanged, and other codes go to the superclass.
        when (requestCode ) {
            REQUEST_CODE_INSERT_SNIPPET -> {
                data?.getParams<SnippetInsertResult>()
                    ?.also { insertSnippetBody(it.body) }
            }
            else -> {
                super.onActivityResultOk(requestCode, data)
            }
        }
    }

    private fun setupKeyboardVisibilityListener() {
        // The listener reports true or false each time the soft keyboard opens or closes.
        KeyboardEventListener(requireActivity(), ::updateCommentsEditTextLayout)
    }

    private fun updateCommentsEditTextLayout(isKeyboardOpened: Boolean) {
        // Keyboard open shows the action row and divider and flattens the field. Keyboard closed
        // hides them and draws the field as a boxed input with margins.
        binding.actions.visibility = if (isKeyboardOpened) View.VISIBLE else View.GONE
        binding.divider.visibility = if (isKeyboardOpened) View.VISIBLE else View.GONE

        if (isKeyboardOpened) {
            binding.commentEditText.setBackgroundColor(Color.TRANSPARENT)
            binding.commentEditText.setMargin(0)
        } else {
            binding.commentEditText.setBackgroundResource(com.hubspot.uicomponents.R.drawable.background_field_empty)
            binding.commentEditText.setMargin(0, 12, 12, 12)
        }
    }

    private fun setUpToolbar() {
        // Embedded screens have no toolbar, so the title and navigation setup are skipped.
        if (isEmbedded) {
            binding.toolbar.visibility = View.GONE
            return
        }

        updateTitle(count)

        binding.toolbar.apply {
            setNavigationOnClickListener {
                // With no text entered the activity finishes at once. Otherwise the abandon dialog
                // decides.
                if (!handleAbandonAttempt()) {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun updateTitle(count: Int) {
        // For example, 0 gives the plain title, 1 the singular title, and 5 the plural form filled
        // with "5".
        binding.toolbar.title = when (count) {
            0 -> requireContext().getString(R.string.crm_comments_title)
            1 -> requireContext().getString(R.string.crm_comments_titleSingleComment)
            else -> LocalizedStrings.Crm.Comments.titlePlural(count.toString())
        }
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CommentsAdapter().apply {
                // Each insertion, such as a newly sent comment, scrolls to the end after 250 ms so
                // the list has time to lay out.
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        scrollToBottom(250)
                    }
                })
            }
        }
    }

    private fun setUpSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.onRefresh()
        }
    }

    private fun openSoftKeyboard() {
        binding.commentEditText.showKeyboard()
    }

    private fun setUpMessageCreate() {
        val commentEditText = binding.commentEditText

        // The editor takes over the text field and the horizontal picker. Its coroutines run
        // through launchWhenCreated, and this fragment receives its picker and snippet callbacks.
        crmEditor.onViewAttached(
            commentEditText,
            binding.horizontalPicker,
            CoroutineScopeWrapper(lifecycleScope::launchWhenCreated),
            this,
        )

        // Gaining focus brings the newest comments into view as the keyboard appears.
        commentEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                scrollToBottom(250)
            }
        }
        binding.commentEditText.apply {
            hint = context.getString(R.string.crm_comments_addHint)

            // Add listener to text changes
            observeMentions(mentionsTextProcessor)
        }

        // Every text emission re-checks whether sending is allowed.
        disposables += mentionsTextProcessor
            .subscribeBy(
                onNext = {
                    updateSendButtonStatus()
                }
            )

        binding.sendButton.setOnClickListener { onSendClicked() }
    }

    private fun setUpActions() {
        if (hasSnippetsAccess) {
            binding.insertSnippet.visibility = View.VISIBLE
            // Throttled so rapid taps do not open the picker twice. Errors from the click stream
            // are logged rather than thrown.
            disposables += binding.insertSnippet
                .throttleClicks()
                .subscribe(
                    {
                        startActivityForResult(
                            crmNavigator.getSnippetsIntent(
                                crmObjectInfo,
                                engagementType,
                            ),
                            REQUEST_CODE_INSERT_SNIPPET,
                        )
                    },
                    {
                        monitor.logException(it, From.CRM, "Insert snippet click error")
                    }
                )
        }

        disposables += binding.atMention
            .throttleClicks()
            .subscribeBy {
                crmEditor.insertAtMention()
            }
    }

    private fun setUpStatusPanel() {
        binding.statusPanel.setButtonClickListener {
            viewModel.onRefresh()
        }
    }

    private fun setUpOpenAddComment() {
        // Sets the initial layout from the launch flag before the keyboard listener reports
        // anything.
        updateCommentsEditTextLayout(openAddComment)

        if(openAddComment) {
            openSoftKeyboard()
        }
    }

    private fun handleIsLoading(loading: Boolean) {
        // A swipe refresh already shows its own spinner, so the loading panel appears only for
        // other loads. When loading ends, both indicators are hidden.
        if (loading) {
            if (!binding.swipeRefresh.isRefreshing) {
                binding.loadingPanel.show()
            }
        } else {
            binding.swipeRefresh.isRefreshing = false
            binding.loadingPanel.hide()
        }
    }

    private fun handleContent(content: List<CommentListItem>) {
        // The item count is read before the new list is submitted, so the fade-in happens only
        // while the list is still empty.
        if (binding.recyclerView.adapter?.itemCount == 0) {
            binding.recyclerView.fadeIn()
        }

        // An empty result shows the empty-state illustration and title in the status panel.
        if(content.isEmpty()) {
            binding.statusPanel.setup(
                StatusPanelView.StatusPanelConfig(
                    R.drawable.illustration_comments,
                    ViewString.ResourceString(R.string.crm_comments_emptyStateTitle)
                )
            )
            binding.statusPanel.show()
        }

        (binding.recyclerView.adapter as CommentsAdapter).submitList(content)

        // The title follows the number of list items, so three items give the plural title with
        // "3".
        updateTitle(content.size)
    }

    private fun handleCommentSend() {
        // The result is set but the activity is not finished, so the caller receives the id
        // whenever the activity closes.
        val result = Intent().apply {
            putExtra(EXTRA_ENGAGEMENT_ID, engagementId)
        }
        requireActivity().setResult(RESULT_OK, result)
    }

    private fun handleShowLoadError(show: Boolean) {
        if (show) {
            // INVISIBLE keeps the list's layout space while the error panel covers it.
            binding.recyclerView.visibility = View.INVISIBLE
            binding.statusPanel.setup(ErrorStatusPanelConfig)
            binding.statusPanel.show()
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.statusPanel.hide()
        }
    }

    private fun handleShowSendError() {
        Toast.makeText(requireContext(), getString(R.string.crm_comments_sendError), Toast.LENGTH_LONG).show()
    }

    private fun scrollToBottom(delay: Long = 0) {
        // Posted through actionsHandler so onDestroyView can cancel it. The target position is the
        // adapter's item count read when the post runs.
        actionsHandler.postDelayed({
            binding.recyclerView.apply {
                (layoutManager as LinearLayoutManager).smoothScrollToPosition(
                    this,
                    null,
                    adapter?.itemCount ?: 0
                )
            }
        }, delay)
    }

    private fun handleAbandonAttempt(): Boolean {
        // A null or empty text counts as nothing entered, while whitespace alone counts as
        // entered.
        val commentEntered = !binding.commentEditText.text.isNullOrEmpty()

        if (commentEntered) {
            AbandonDialogHelper.showAbandonDialog(requireContext()) {
                requireActivity().finish()
            }
        }

        return commentEntered
    }

    private fun updateSendButtonStatus() {
        // Any character, whitespace included, enables sending.
        val hasContent = binding.commentEditText.text.toString().isNotEmpty()

        binding.sendButton.isEnabled = hasContent
    }

    private fun onSendClicked() {
        // Removes the keyboard's composing spans before the text is converted.
        binding.commentEditText.clearComposingText()
        binding.commentEditText.text?.let {
            // The view model receives the text as HTML together with the owner ids taken from the
            // same text.
            viewModel.onSendClicked(it.toHTML(), it.getOwnerIds())
        }
        // The field is cleared straight after handing off the text. A failed send only shows a
        // toast and does not restore it.
        binding.commentEditText.setText("")
    }

    override fun onPickerDisplayed() {
        // While the picker is up, it takes the action row, and all three buttons are hidden.
        binding.horizontalPicker.visibility = View.VISIBLE
        binding.insertSnippet.visibility = View.GONE
        binding.atMention.visibility = View.GONE
        binding.sendButton.visibility = View.GONE
    }

    override fun onPickerHidden() {
        binding.horizontalPicker.visibility = View.GONE
        binding.atMention.visibility = View.VISIBLE
        binding.sendButton.visibility = View.VISIBLE

        // The snippet button returns only with snippet access, matching setUpActions.
        if (hasSnippetsAccess) {
            binding.insertSnippet.visibility = View.VISIBLE
        }
    }

    /**
     * Snippets inserted by the editor itself get the same undo snackbar as ones from the picker
     * screen.
     */
    override fun onSnippetInserted(oldText: Editable, oldCursorPosition: Int) {
        showSnippetSnackbar(oldText, oldCursorPosition)
    }

    private fun insertSnippetBody(body: String) {
        // The cursor is captured before insertion. insertTextAtCursor returns the earlier text, so
        // undo can restore both.
        val oldCursorPosition = binding.commentEditText.selectionStart
        val oldText = crmEditor.insertTextAtCursor(body)
        showSnippetSnackbar(oldText, oldCursorPosition)
    }

    private fun showSnippetSnackbar(oldText: Editable, oldCursorPosition: Int) {
        val config = SnippetInsertedSnackbarAction(requireContext(), oldText)
        // The undo action puts back the earlier text and cursor, records a tracking event and then
        // dismisses the snackbar.
        ToastSnackBar.make(binding.snackbarContainer, config.config) {
            binding.commentEditText.setText(config.oldText.toAtMention())
            binding.commentEditText.setSelection(oldCursorPosition)
            TrackingEvents.SnackbarActionClicked(config.trackingEnum).enqueue()
            it.dismiss()
        }.show()
    }

    /**
     * Launch parameters read by getParams. Being Parcelize lets them travel as fragment arguments.
     */
    @Parcelize
    data class CommentsBundle(
        val fromScreen: EngagementsFromScreen,
        val count: Int,
        val engagementId: Long,
        val engagementType: EngagementType,
        val openAddComment: Boolean,
        val isEmbedded: Boolean,
    ) : FragmentParams
}
