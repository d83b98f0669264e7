package com.hubspot.common.editor.multi.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.MultiAutoCompleteTextView

import com.hubspot.common.editor.multi.views.TokenSpannable

/**
 * A TextWatcher that also edits tokens in the text. The tokenizer and listener are set after
 * construction.
 */
interface MultiTokenTextWatcher : TextWatcher {

    fun setTokenListener(listener: TextWatcherListener)

    fun setTokenizer(tokenizer: MultiAutoCompleteTextView.Tokenizer)

    /**
     * Inserts a token into the provided text.
     *
     * @param text The text being appended
     * @param cursor Where to insert the token
     * @param spannable The token span to insert at the text position
     */
    fun insertTokenSpannable(text: Editable, cursor: Int, spannable: TokenSpannable)

    /**
     * Removes a token from the provided text.
     *
     * @param text The text being deleted from
     * @param cursor Where to delete the token
     *
     * @return The position in the text that was left selected.
     */
    fun deleteToken(text: Editable, cursor: Int): Int

    /**
     * Internal interface for communicating between the TextWatcher and the Text View.
     * Allowing dynamic discovery of text in an EditText to be passed upstream to implementing views.
     */
    interface TextWatcherListener {
        /**
         * Gets the text between the tokenizer's token start and end around the cursor, and the
         * offset where it starts. SingleCharTokenTextWatcher ignores the returned Boolean.
         */
        fun onTokenDiscovered(token: CharSequence, start: Int): Boolean
    }
}
