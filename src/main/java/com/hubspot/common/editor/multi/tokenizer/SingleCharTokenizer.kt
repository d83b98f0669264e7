package com.hubspot.common.editor.multi.tokenizer

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.MultiAutoCompleteTextView

/**
 * A tokenizer which handles autocompletion of tokens delineated by single characters.
 *
 * @param configs A list of configs whose delimiters start a token.
 * @param separator The character used to separate tokens
 *
 */
class SingleCharTokenizer(private val configs: List<SingleCharTokenizer.Companion.Config>, private val separator: Char = ' ') : MultiAutoCompleteTextView.Tokenizer {

    companion object {
        // How far to try to find a new token delimiter
        private const val LOOKAHEAD_LENGTH = 50
        // The length of the delimiter (we'll use one character for this one)
        private const val DELIMITER_LENGTH = 1
        private const val NEW_LINE = '\n'

        data class Config(val delimiter: Char = '@')
    }

    /**
     * Returns the start of the token that ends at offset
     * <code>cursor</code> within <code>text</code>.
     *
     * Walking back from the cursor, a delimiter at the start of the text or right after a
     * separator starts the token; reaching a separator first means there is no token, so
     * the cursor is returned.
     */
    override fun findTokenStart(text: CharSequence?, cursor: Int): Int {
        // Returns the cursor unchanged for null or empty text, for a cursor of 0, and for a cursor
        // past the end.
        if (text == null || text.length < DELIMITER_LENGTH || cursor > text.length ||
            cursor == 0) return cursor
        var i = cursor
        // The cursor is an offset between characters, so scanning starts at the character before
        // it.
        i -= DELIMITER_LENGTH
        while (i >= 0) {
            // A separator before any delimiter: no token.
            if (isSeparated(text,i)) {
                return cursor
            }
            // Check if there is a separator behind or middle of string
            val isSeparatedBehind =
                (i == 0 || isSeparated(text, i - DELIMITER_LENGTH))
            // When current char matches a known delimiter, and is an isolated word
            if (matchesDelimiter(text[i]) && isSeparatedBehind) {
                // For "hi @jo" with cursor 6, this returns 3. In "a@b", the '@' follows 'a', so
                // scanning continues and the cursor is returned.
                return i
            }
            i -= DELIMITER_LENGTH
        }
        return cursor
    }

    /**
     * Returns the end of the token that begins at
     * offset <code>cursor</code> within <code>text</code>.
     */
    override fun findTokenEnd(text: CharSequence?, cursor: Int): Int {
        if (text == null || cursor < 0) return cursor

        // check if going to exceed end of text
        val anticipatedLength = cursor + LOOKAHEAD_LENGTH
        val limit = Math.min(text.length, anticipatedLength)
        // determine where the next token ends
        var i = cursor
        while (i < limit) {
            // return end of current token.
            if (isSeparated(text, i)) { return i }
            // return beginning of next token.
            if (matchesDelimiter(text[i]) && i != cursor) {
                return i
            }
            i += DELIMITER_LENGTH
        }

        // A cursor past the end gives text.length here.
        return limit
    }

    /* Adds a trailing space to the token unless it already ends with a separator or newline. */
    override fun terminateToken(text: CharSequence?): CharSequence {
        // The check is true for both null and empty text.
        if (text?.isEmpty() != false) return ""
        var info: CharSequence = text
        if (text[text.length - DELIMITER_LENGTH] != separator && text[text.length - DELIMITER_LENGTH] != NEW_LINE) {
            if (text is Spanned) {
                val spannedAppend: Spannable = SpannableString("$text ")
                // Spans keep their original range, and the appended space carries none. "@Joe"
                // becomes "@Joe ".
                TextUtils.copySpansFrom(text, 0, text.length,
                    Any::class.java, spannedAppend, 0)
                info = spannedAppend
            } else {
                info = "$text "
            }
        }
        return info
    }

    /** Returns true if the specified character is one of the configured delimiters, false otherwise. */
    private fun matchesDelimiter(theChar: Char): Boolean {
        return configs.any { theChar == it.delimiter }
    }

    private fun isSeparated(text: CharSequence, position: Int): Boolean {
        // Check if there is a separator or end-of-line
        return text[position] == separator
                || text[position] == NEW_LINE
    }
}
