/*
 * Declares the operations for editing a token-aware text view: attaching and detaching the view,
 * reading a copy of its text and cursor, and inserting or replacing tokens at the cursor or at a
 * given start.
 */
package com.hubspot.common.editor.multi

import android.text.Editable
import com.hubspot.common.editor.multi.views.MultiTokenTextView
import com.hubspot.common.editor.multi.views.TokenSpannable

interface MultiTokenEditor {

    val editable: Editable

    val selectionStart: Int

    fun onViewAttached(textView: MultiTokenTextView)

    fun onViewDetached()

    fun insertTextAtCursor(text: CharSequence)

    fun insertTokenSpannable(spannable: TokenSpannable, start: Int? = null)

    fun replaceTokenWithText(newText: CharSequence, start: Int? = null)


}
