/*
 * Supplies one shared factory whose every new editable is an AtMentionEditable built from the
 * given source text.
 */
package com.hubspot.android.crm.editor.view

import android.text.Editable

/**
 * Factory for producing instances of [AtMentionEditable]
 */
class AtMentionEditableFactory private constructor() : Editable.Factory() {

    companion object {
        val instance = AtMentionEditableFactory()
    }

    override fun newEditable(source: CharSequence): Editable {
        return AtMentionEditable(source)
    }
}
