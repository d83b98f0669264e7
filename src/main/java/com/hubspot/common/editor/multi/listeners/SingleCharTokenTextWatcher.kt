/*
 * Keeps token spans in step with typing in an Editable, using the tokenizer to find the bounds of
 * the token around a position. On each text change, onTextChanged reports the text between those
 * bounds and its start offset to the listener. insertTokenSpannable and deleteToken edit the text
 * themselves, and they set blockDiscovery around those edits so that onTextChanged skips the
 * changes they cause. The tokenizer must be set first: without it, insertTokenSpannable and
 * onTextChanged do nothing, and deleteToken returns the cursor it was given.
 */
package com.hubspot.common.editor.multi.listeners

import android.text.Editable
import android.text.Selection
import android.text.Spanned
import android.widget.MultiAutoCompleteTextView

import com.hubspot.common.editor.multi.listeners.MultiTokenTextWatcher.TextWatcherListener
import com.hubspot.common.editor.multi.views.TokenSpannable

internal class SingleCharTokenTextWatcher : MultiTokenTextWatcher {

    private var listener: TextWatcherListener? = null
    private var tokenizer: MultiAutoCompleteTextView.Tokenizer? = null
    /**
     * True only between the start and end of an insert or delete edit below; onTextChanged checks
     * it and returns early while it is set.
     */
    private var blockDiscovery = false

    override fun afterTextChanged(s: Editable?) {
        // no-op
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val tokenizer = tokenizer ?: return

        // Skip discovery while a token is being inserted or removed.
        if (blockDiscovery) return

        s?.let {
            // start + count is the end of the newly changed text; typing one character at index 5
            // gives 5 + 1 = 6, so the token is looked up just after that character.
            val adjustedStart = start + count

            // Determine the boundaries of the current token.
            val mentionStartPosition = tokenizer.findTokenStart(s, adjustedStart)
            val mentionEndPosition = tokenizer.findTokenEnd(s, adjustedStart)

            val textSuggestion = s.subSequence(mentionStartPosition, mentionEndPosition)
            // The Boolean the listener returns is ignored here.
            listener?.onTokenDiscovered(textSuggestion, mentionStartPosition)
        }
    }

    override fun setTokenListener(listener: TextWatcherListener) {
        this.listener = listener
    }

    override fun setTokenizer(tokenizer: MultiAutoCompleteTextView.Tokenizer) {
        this.tokenizer = tokenizer
    }

    override fun insertTokenSpannable(text: Editable, cursor: Int, spannable: TokenSpannable) {
        val tokenizer = tokenizer ?: return

        // Determine the boundaries of the current token.
        val mentionStartPosition = tokenizer.findTokenStart(text, cursor)
        val mentionEndPosition = tokenizer.findTokenEnd(text, cursor)

        // check for index error
        if (mentionStartPosition < 0 || mentionStartPosition >= mentionEndPosition
            || mentionEndPosition > text.length) {
            // Rejects empty or out-of-range bounds, for example when start equals end because no
            // token is found before the cursor; the text is left unchanged.
            return
        }

        // Block discovery of tokens while we're inserting.
        blockDiscovery = true

        // Replace partial/current token with full token name
        val suggestibleText = spannable.suggestibleText
        text.replace(mentionStartPosition, mentionEndPosition, suggestibleText)

        // Insert token span.
        val mentionSpanEndPosition = mentionStartPosition + suggestibleText.length
        // With EXCLUSIVE_EXCLUSIVE, text typed at either edge of the span does not become part of
        // it.
        text.setSpan(spannable, mentionStartPosition, mentionSpanEndPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Place a space after the span.
        text.insert(mentionSpanEndPosition, " ")
        // The cursor goes after the added space; a token starting at 3 with text of length 4 spans
        // 3 to 7, the space lands at 7 and the cursor at 8.
        Selection.setSelection(text, mentionSpanEndPosition + 1)

        // Unblock discovery now that we're done.
        blockDiscovery = false
    }

    override fun deleteToken(text: Editable, cursor: Int): Int {
        val tokenizer = tokenizer ?: return cursor

        blockDiscovery = true

        // Delete full token.
        val mentionStartPosition = tokenizer.findTokenStart(text, cursor)
        val mentionEndPosition = tokenizer.findTokenEnd(text, cursor)
        text.delete(mentionStartPosition, mentionEndPosition)

        // Moves the cursor only if it was after the token start, up to and including its end; with
        // bounds 3 and 7, cursor 7 becomes 3, while cursor 3 is left alone.
        if (cursor in (mentionStartPosition + 1)..mentionEndPosition) {
            Selection.setSelection(text, mentionStartPosition)
        }

        blockDiscovery = false
        // Returns the token start whether or not the selection was moved.
        return mentionStartPosition
    }
}
