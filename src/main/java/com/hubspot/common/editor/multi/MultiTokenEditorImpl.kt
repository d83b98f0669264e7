/*
 * Connects one text view to a list of token adapters. The watcher reports each token it finds, and
 * the first adapter whose filter accepts the token becomes current and receives it. Switching away
 * from the current adapter, or dropping it, ends its token. onViewAttached must run before any
 * insert, replace or read, because all of them use the lateinit view.
 */
package com.hubspot.common.editor.multi

import android.text.Editable
import com.hubspot.common.editor.multi.adapter.MultiTokenAdapter
import com.hubspot.common.editor.multi.listeners.MultiTokenTextWatcher
import com.hubspot.common.editor.multi.views.MultiTokenTextView
import com.hubspot.common.editor.multi.views.TokenSpannable

class MultiTokenEditorImpl(
        private val watcher: MultiTokenTextWatcher,
        private val adapters: List<MultiTokenAdapter<*>>
) : MultiTokenEditor, MultiTokenTextWatcher.TextWatcherListener {

    private lateinit var currentTextView: MultiTokenTextView

    private var currentAdapter: MultiTokenAdapter<*>? = null

    /**
     * Ends the outgoing adapter's token before switching, so its listeners get onTokenRemoved.
     * onTokenDiscovered checks identity first so that re-selecting the same adapter does not end
     * its live token.
     */
    private fun setCurrentAdapter(adapter: MultiTokenAdapter<*>?) {
        currentAdapter?.onTokenEnded()
        currentAdapter = adapter
    }

    override fun onViewAttached(textView: MultiTokenTextView) {
        // Removes the watcher from the previous view, so one watcher never reports edits from two
        // views at once.
        if (this::currentTextView.isInitialized) currentTextView.removeTextChangedListener(watcher)
        this.currentTextView = textView
        textView.addTextChangedListener(watcher)
        watcher.setTokenListener(this)
    }

    override fun onViewDetached() {
        // Ends the current token without clearing currentAdapter, then notifies every adapter of
        // the detach.
        currentAdapter?.onTokenEnded()

        adapters.forEach { it.onViewDetached() }
    }

    override fun onTokenDiscovered(token: CharSequence, start: Int): Boolean {

        // Adapters are tried in list order and the first one that accepts the token wins. A
        // current adapter that rejects the token is cleared on the way. The method returns false
        // when no adapter accepts the token.
        adapters.forEach {
            if (it.filter.supportsToken(token)) {
                if (it != currentAdapter) {
                    setCurrentAdapter(it)
                }

                it.onTokenDiscovered(token, start)

                return true
            } else if (currentAdapter == it) {
                setCurrentAdapter(null)
            }
        }

        return false
    }

    override fun insertTextAtCursor(text: CharSequence) {
        val selectionStart = currentTextView.selectionStart
        val editable = currentTextView.editableText
        editable.insert(selectionStart, text)
        currentTextView.setSelection(selectionStart + text.length)
    }

    override fun insertTokenSpannable(spannable: TokenSpannable, start: Int?) {
        val editable = currentTextView.editableText
        val selStart = start?: currentTextView.selectionStart

        watcher.insertTokenSpannable(editable, selStart, spannable)
    }

    override fun replaceTokenWithText(newText: CharSequence, start: Int?) {
        val editable = currentTextView.editableText
        val selStart = start?: currentTextView.selectionStart

        // deleteToken returns the index where the new text is inserted.
        val tokenStartIndex = watcher.deleteToken(editable, selStart)

        editable.insert(tokenStartIndex, newText)

        // The cursor is read after the insert. A cursor before the token start is left where it
        // is.
        val cursor = currentTextView.selectionStart
        when {
            // when the cursor is at the token start, set it to the end of the inserted chunk
            cursor == tokenStartIndex -> currentTextView.setSelection(cursor + newText.length)
            // when the cursor is > tokenStart, adjust by the original move amount
            cursor > tokenStartIndex -> {
                // For example, if the token starts at 5, selStart is 8 and the cursor reads 9, the
                // cursor moves to 12, which is 9 plus 3.
                val shift = selStart - tokenStartIndex
                currentTextView.setSelection(cursor + shift)
            }
        }

    }

    /**
     * Each read builds a new Editable from the view's text, so changes to it do not reach the
     * view.
     */
    override val editable: Editable
        get() = Editable.Factory.getInstance().newEditable(currentTextView.text)

    override val selectionStart: Int
        get() = currentTextView.selectionStart

}
