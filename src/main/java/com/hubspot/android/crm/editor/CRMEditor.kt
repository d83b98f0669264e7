/*
 * Connects a token-aware text editor to a horizontal picker: typing '#' or '@' shows matching
 * snippet shortcuts or owners, and picking one inserts a rendered snippet body or a mention span.
 * onViewAttached builds the tokenizer and adapters from the builder's flags and starts loading
 * owners and snippets through the interactor, then avatars in chunks. The adapters call back the
 * query methods, which filter the cached lists, fill the picker and show it, and picker clicks
 * insert content and hide it. Token start positions, the ignore flag and the snippet render guard
 * are shared state, and hidePicker resets them. onViewAttached must run before any other public
 * method, because it assigns the lateinit fields.
 */
package com.hubspot.android.crm.editor

import android.text.Editable
import android.view.View
import com.hubspot.android.crm.editor.CRMEditorMonitor.Companion.PickerType
import com.hubspot.android.crm.editor.adapter.AtMentionAdapter
import com.hubspot.android.crm.editor.adapter.SnippetShortcutAdapter
import com.hubspot.android.crm.editor.view.CRMEditorTextView
import com.hubspot.android.crm.editor.view.HorizontalPickerView
import com.hubspot.android.crm.editor.view.HorizontalPickerView.OwnerWithAvatar
import com.hubspot.android.crm.integration.intergrations.CrmObjectInfo
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.persistence.avatars.OwnerAvatar
import com.hubspot.android.crm.snippets.integration.model.RenderedSnippet
import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.android.logger.From
import com.hubspot.common.editor.multi.MultiTokenEditor
import com.hubspot.common.editor.multi.MultiTokenEditorImpl
import com.hubspot.common.editor.multi.adapter.MultiTokenAdapter
import com.hubspot.common.editor.multi.listeners.SingleCharTokenTextWatcher
import com.hubspot.common.editor.multi.tokenizer.SingleCharTokenizer
import com.hubspot.util.coroutines.CoroutineScopeWrapper
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * config is the builder itself; its flags are read lazily, so changes made before the first attach
 * still count.
 */
class CRMEditor(
    private val crmEditorInteractor: CRMEditorInteractor,
    private val config: CRMEditorBuilder,
    private val monitor: CRMEditorMonitor
) : AtMentionAdapter.AtMentionQueryListener, SnippetShortcutAdapter.SnippetQueryListener {

    /**
     * Default empty bodies let hosts override only what they need; onSnippetInserted gets the
     * editable and selection start read just before the token is replaced.
     */
    interface CrmEditorListener {
        fun onSnippetInserted(oldState: Editable, oldCursor: Int) {}
        fun onPickerDisplayed() {}
        fun onPickerHidden() {}
    }

    /**
     * Null before attach and after detach; every launch goes through ?. and so is skipped while
     * null.
     */
    private var scopeWrapper: CoroutineScopeWrapper? = null

    private val snippetsEnabled by lazy { config.snippetOptions != null }

    private val atMentionsEnabled by lazy { config.atMentionSupport }

    private lateinit var multiTokenEditor: MultiTokenEditor
    private lateinit var horizontalPicker: HorizontalPickerView
    private lateinit var listener: CrmEditorListener

    /**
     * Set when the initial load throws, cleared on a later success; while true, both query paths
     * show a failure message instead of a list.
     */
    private var loadFailed = false

    private var owners: List<OwnerWithAvatar> = listOf()
    private var snippets: List<Snippet> = listOf()

    private val mentionAdapter = AtMentionAdapter(this)
    private val snippetAdapter = SnippetShortcutAdapter(this)

    /**
     * -1 means no active token; onSnippetRenderSuccess refuses to insert while snippetPosition is
     * -1.
     */
    private var mentionPosition = -1
    private var snippetPosition = -1

    // after we are queried for a snippet or mention we don't want to respect call backs until reset
    private var ignoreQueryUntilCleared = false

    // ensure we never render two snippets at once
    private var snippetPickDisabled = false

    /**
     * Owners are stored first without avatars, so the picker can list them at once; fetchAvatars
     * fills in avatar URIs later. This runs again on every attach.
     */
    private fun fetchInitialData() {
        scopeWrapper?.launchWhenReady {
            try {
                val (owners, snippets) = crmEditorInteractor.getOwnersAndSnippets()
                this@CRMEditor.snippets = snippets
                loadFailed = false
                this@CRMEditor.owners = owners.map { OwnerWithAvatar(it) }
                fetchAvatars(owners.map { owner -> owner.email })
            } catch (t: Throwable) {
                loadFailed = true
                monitor.logException(t, From.CRM, "Error getting owners in " +
                        "CRMEditor")
            }
        }
    }

    private fun fetchAvatars(hubSpotEmails: List<String>) {
        scopeWrapper?.launchWhenReady {
            // Splits the emails into requests of at most 500; for example, 1200 emails become
            // chunks of 500, 500 and 200, fetched as three concurrent requests.
            val chunkedEmails = hubSpotEmails.chunked(500)
            try {
                // get avatars from api one chunk of emails at a time
                val chunkedDeferredData = chunkedEmails.map { emails ->
                    async {
                        // A failing chunk is logged and becomes an empty list, so avatars from the
                        // other chunks are still applied.
                        try {
                            crmEditorInteractor.getAvatars(emails)
                        } catch (t: Throwable) {
                            monitor.logException(t, From.CRM, "Error fetching avatars in " +
                                    "CRMEditor")
                            emptyList<OwnerAvatar>()
                        }

                    }
                }

                // The outer catch covers failures while awaiting or while applying the results.
                val avatars = chunkedDeferredData.awaitAll().flatten()
                onFetchAvatarsSuccess(avatars)

            } catch (t: Throwable) {
                monitor.logException(t, From.CRM, "Error setting avatars in " +
                        "CRMEditor")
            }


        }
    }

    /**
     * Builds a new list from the current owners, matching an avatar whose id equals the owner's
     * email; owners with no match get a null URI.
     */
    private fun onFetchAvatarsSuccess(avatars: List<OwnerAvatar>) {
        // match each owner's email against the avatar ids
        val newOwners = owners.map {
            val uri = avatars.find { c -> c.id == it.owner.email }
            OwnerWithAvatar(it.owner, uri?.uri)
        }
        owners = newOwners
    }


    fun onViewAttached (
        textView: CRMEditorTextView,
        horizontalPickerView: HorizontalPickerView,
        scopeWrapper: CoroutineScopeWrapper,
        listener: CrmEditorListener = object : CrmEditorListener {}
    ) {
        // Each enabled feature appends its trigger char and its adapter together, so the two lists
        // stay in the same order ('#' before '@' when both are on).
        val tokens = mutableListOf<SingleCharTokenizer.Companion.Config>()
        val adapters = mutableListOf<MultiTokenAdapter<*>>()

        this.scopeWrapper = scopeWrapper
        // Starts loading as soon as the scope is known; the results arrive asynchronously, so
        // early queries may see empty lists.
        fetchInitialData()

        if (snippetsEnabled) {
            tokens.add(SingleCharTokenizer.Companion.Config('#'))
            adapters.add(snippetAdapter)
        }

        if (atMentionsEnabled) {
            tokens.add(SingleCharTokenizer.Companion.Config('@'))
            adapters.add(mentionAdapter)
        }

        val tokenizer = SingleCharTokenizer(tokens)
        val textWatcher = SingleCharTokenTextWatcher()
        textWatcher.setTokenizer(tokenizer)

        multiTokenEditor = MultiTokenEditorImpl(textWatcher, adapters)
        multiTokenEditor.onViewAttached(textView)

        this.horizontalPicker = horizontalPickerView
        this.listener = listener
    }

    fun onViewDetached() {
        scopeWrapper = null
        multiTokenEditor.onViewDetached()
    }

    /**
     * Looks at the char before the cursor. With text "hi" and the cursor at 2, position 1 is 'i',
     * so " @" is inserted. After a space or newline only "@" is added, and if that char is already
     * '@' nothing is inserted. Clearing the ignore flag lets the new token open the picker.
     */
    fun insertAtMention() {
        ignoreQueryUntilCleared = false

        val position = multiTokenEditor.selectionStart - 1
        val text = multiTokenEditor.editable

        when {
            // when the cursor is at the beginning set the token there
            position == -1 -> {
                multiTokenEditor.insertTextAtCursor("@")
            }
            // if the current token declared is not the mention trigger char
            // add a space to prevent embedded mention token
            text[position] != '@' -> {
                when (text[position]) {
                    ' ', '\n' -> multiTokenEditor.insertTextAtCursor("@")
                    else -> multiTokenEditor.insertTextAtCursor(" @")
                }
            }
        }
    }

    override fun onAtMentionQueryReceived(queryText: CharSequence, start: Int) {

        if (ignoreQueryUntilCleared) return

        // Clicking the failure message hides the picker and ignores further queries until the
        // token is cleared.
        if (loadFailed) {
            val text = horizontalPicker.context.getString(R.string.crm_editor_mentionsFailed)
            horizontalPicker.setText(text) {
                // TODO use mentions failed click action
                hidePickerUntilCleared()
            }

            showPicker(PickerType.MENTION)
            return
        }

        mentionPosition = start

        // Case-insensitive prefix match on first or last name: the query "jo" matches both "John
        // Smith" and "Ann Jones".
        val filteredOwners = owners.filter { owner ->
            owner.owner.firstName.startsWith(queryText, true) ||
                    owner.owner.lastName.startsWith(queryText, true)
        }

        // Clicking the query text dismisses the picker until the current token is cleared.
        horizontalPicker.setQuery(queryText) {
            hidePickerUntilCleared()
            monitor.trackPickerHidden(PickerType.MENTION)
        }

        horizontalPicker.setMentionOwners(filteredOwners) { owner, position ->
            onAtMentionPicked(owner)
            monitor.trackPickerOptionSelected(PickerType.MENTION, position)
        }

        showPicker(PickerType.MENTION)
    }

    override fun onAtMentionQueryCleared() {
        hidePickerCleared()
    }

    /**
     * Inserts the mention span at mentionPosition, the token start recorded by the last query;
     * does nothing when mentions are disabled.
     */
    fun onAtMentionPicked(owner: Owner) {
        if (!atMentionsEnabled) return
        val token = mentionAdapter.filter.toToken(owner)
        val spannable = CRMEditorTextView.createSpannable(owner, token, horizontalPicker.context)
        multiTokenEditor.insertTokenSpannable(spannable, mentionPosition)

        hidePicker()
    }

    /**
     * Returns the editable obtained before the insert, alongside performing it.
     */
    fun insertTextAtCursor(text: CharSequence): Editable {
        val initialState = multiTokenEditor.editable
        multiTokenEditor.insertTextAtCursor(text)
        return initialState
    }

    /**
     * Checks run in this order: ignore flag, load failure, empty snippet list, then filtering.
     * snippetPosition is recorded only when real results are shown.
     */
    override fun onSnippetQueryReceived(queryText: CharSequence, start: Int) {

        if (ignoreQueryUntilCleared) return

        if (loadFailed) {
            val text = horizontalPicker.context.getString(R.string.crm_editor_snippetsFailed)
            horizontalPicker.setText(text) {
                // TODO use snippets failed click action
                hidePickerUntilCleared()
            }

            showPicker(PickerType.SNIPPET)
            return
        }

        // With no snippets at all, a message is shown instead of a list; clicking it is tracked as
        // a hide and suppresses queries until the token is cleared.
        if (snippets.isEmpty()) {
            val text = horizontalPicker.context.getString(R.string.crm_editor_noSnippets)

            horizontalPicker.setText(text) {
                // TODO use snippets failed click action
                monitor.trackPickerHidden(PickerType.SNIPPET)
                hidePickerUntilCleared()
            }

            showPicker(PickerType.SNIPPET)
            return
        }

        snippetPosition = start

        // Case-insensitive substring match anywhere in the shortcut: "ote" matches "quote".
        val filteredShortcuts = snippets.filter { snippet ->
            snippet.shortcut.contains(queryText, true)
        }

        horizontalPicker.setQuery(queryText) {
            hidePickerUntilCleared()
            monitor.trackPickerHidden(PickerType.SNIPPET)
        }

        horizontalPicker.setSnippetShortcuts(filteredShortcuts) { snippet, position ->
            onSnippetPicked(snippet)
            monitor.trackPickerOptionSelected(PickerType.SNIPPET, position)
        }


        showPicker(PickerType.SNIPPET)
    }

    override fun onSnippetQueryCleared() {
        hidePickerCleared()
    }

    /**
     * Rendering is asynchronous; snippetPickDisabled stays true until the render succeeds, fails,
     * or the picker is hidden, so later picks return early.
     */
    fun onSnippetPicked(snippet: Snippet) {

        // the snippets editor option has not been supplied
        val options = config.snippetOptions ?: return
        if (snippetPickDisabled) return

        scopeWrapper?.launchWhenReady {
            try {
                snippetPickDisabled = true
                val renderedSnippet = crmEditorInteractor.renderSnippet(snippet.id,
                    options.crmObjectInfo, options.engagementType)
                onSnippetRenderSuccess(renderedSnippet)
            } catch (e: Exception) {
                onSnippetRenderFailure(e)
            }
        }

    }

    private fun onSnippetRenderSuccess(snippet: RenderedSnippet) {
        // hidePicker resets snippetPosition to -1, so a picker closed during rendering lands here:
        // the body is dropped and a warning is logged.
        if (snippetPosition == -1) {
            monitor.logWarning(IndexOutOfBoundsException(), From.CRM, "Attempting to insert " +
                    "snippet illegally " +
                    "CRMEditor")
            return
        }

        snippetPickDisabled = false

        // state of the editor before the snippet was inserted
        val position = multiTokenEditor.selectionStart
        val oldState = multiTokenEditor.editable

        multiTokenEditor.replaceTokenWithText(snippet.body, snippetPosition)

        listener.onSnippetInserted(oldState, position)
        hidePicker()
    }


    private fun onSnippetRenderFailure(throwable: Throwable) {
        snippetPickDisabled = false
        monitor.logException(throwable, From.CRM, "Error rendering snippet in " +
                "CRMEditor")

    }

    /**
     * Tracking and the listener fire only on the change to visible; repeated queries while it is
     * shown just refresh its content.
     */
    private fun showPicker(pickerType: PickerType) {
        if (horizontalPicker.visibility == View.VISIBLE) return
        monitor.trackPickerDisplayed(pickerType)
        listener.onPickerDisplayed()
        horizontalPicker.visibility = View.VISIBLE
    }

    /**
     * Suppresses queries until the adapter reports the token cleared, which calls
     * hidePickerCleared and lifts the suppression.
     */
    internal fun hidePickerUntilCleared() {
        ignoreQueryUntilCleared = true
        hidePicker()
    }

    private fun hidePickerCleared() {
        ignoreQueryUntilCleared = false
        hidePicker()
    }

    /**
     * When the picker is already gone this returns early, so positions and the render guard are
     * reset only on a real hide.
     */
    private fun hidePicker() {
        if (horizontalPicker.visibility == View.GONE) return
        horizontalPicker.clearList()
        horizontalPicker.visibility = View.GONE
        mentionPosition = -1
        snippetPosition = -1
        snippetPickDisabled = false
        listener.onPickerHidden()
    }

    companion object {
        /**
         * Non-null snippetOptions on the builder is what enables snippets; the object info and
         * engagement type are passed to every render call.
         */
        data class SnippetOptions(val crmObjectInfo: CrmObjectInfo?, val engagementType: EngagementType)

        /**
         * Flags are internal and read by CRMEditor; build passes this builder as config, so the
         * editor reads the flags only when first attached.
         */
        class CRMEditorBuilder @Inject constructor(private val crmEditorInteractor: CRMEditorInteractor, private val crmEditorMonitor: CRMEditorMonitor) {

            internal var snippetOptions: SnippetOptions? = null
            internal var atMentionSupport = false

            fun addAtMentionSupport() = apply {
                atMentionSupport = true
            }

            fun addSnippetSupport(crmObjectInfo: CrmObjectInfo?, engagementType: EngagementType) = apply {
                snippetOptions = SnippetOptions(crmObjectInfo, engagementType)
            }

            fun build() = CRMEditor(crmEditorInteractor, this, crmEditorMonitor)
        }
    }
}
