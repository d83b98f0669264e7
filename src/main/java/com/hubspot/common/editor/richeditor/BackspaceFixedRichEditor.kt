package com.hubspot.common.editor.richeditor

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import jp.wasabeef.richeditor.RichEditor

// Wraps the editor's input connection so that single-character deletes arrive as backspace key events.
class BackspaceFixedRichEditor : RichEditor {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returns null when the base editor gives no connection; otherwise wraps it so
     * single-character deletes reach the editor as KEYCODE_DEL.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val conn = super.onCreateInputConnection(outAttrs) ?: return null
        return InputConnectionAccomodatingLatinIMETypeNullIssues(conn, true)
    }
}
