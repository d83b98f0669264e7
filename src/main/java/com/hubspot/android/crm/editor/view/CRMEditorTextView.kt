/*
 * Text editor view that keeps its content as an AtMentionEditable so mention spans can be turned
 * into HTML. Each constructor requests focus, installs the shared editable factory and sets
 * start-aligned, locale-direction layout. getText and setText wrap any other CharSequence in an
 * AtMentionEditable. setHTML parses HTML into mention spans and puts the cursor at the end, while
 * observeMentions pushes each edited buffer into a processor.
 */
package com.hubspot.android.crm.editor.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.common.editor.multi.views.MultiTokenTextView
import com.hubspot.common.editor.multi.views.TokenSpannable
import com.hubspot.util.SimpleTextWatcher
import io.reactivex.processors.BehaviorProcessor

/**
 * A specialized [MultiTokenTextView] which can produce a string of
 * text with any @ mentions denoted by HTML span tags
 */
class CRMEditorTextView : MultiTokenTextView {

    constructor(context: Context) : super(context) {
        // The factory makes the view build its internal buffer as an AtMentionEditable, which
        // observeMentions relies on to avoid its error path.
        CRMEditorTextView@this.requestFocus()
        CRMEditorTextView@this.setEditableFactory(AtMentionEditableFactory.instance)
        CRMEditorTextView@this.gravity = Gravity.START
        CRMEditorTextView@this.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        CRMEditorTextView@this.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        CRMEditorTextView@this.requestFocus()
        CRMEditorTextView@this.setEditableFactory(AtMentionEditableFactory.instance)
        CRMEditorTextView@this.gravity = Gravity.START
        CRMEditorTextView@this.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        CRMEditorTextView@this.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        CRMEditorTextView@this.requestFocus()
        CRMEditorTextView@this.setEditableFactory(AtMentionEditableFactory.instance)
        CRMEditorTextView@this.gravity = Gravity.START
        CRMEditorTextView@this.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        CRMEditorTextView@this.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
    }

    companion object {
        fun createSpannable(owner: Owner, token: CharSequence, context: Context): TokenSpannable {
            return AtMentionTokenSpannable.create(owner, token, context)
        }
    }

    /**
     * Any other editable type is wrapped in a new AtMentionEditable built from its contents, which
     * is a separate buffer from the one the view holds.
     */
    override fun getText(): AtMentionEditable? {
        return when(val txt = super.getText()) {
            is AtMentionEditable -> txt
            null -> null
            else -> AtMentionEditable(txt)
        }
    }

    /**
     * Null passes straight through. Other text is wrapped unless it already is an
     * AtMentionEditable, and copying a Spanned input keeps its mention spans.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {

        if (text == null) {
            super.setText(text, type)
            return
        }

        val nextText = when(text) {
            is AtMentionEditable -> text
            else -> AtMentionEditable(text)
        }
        super.setText(nextText, type)
    }

    /**
     * Attach behavior processor to this instance,
     * which will be notified of changes to the
     * text editor with an [AtMentionEditable]
     * @param output the processor that receives the editable after each
     * text change
     */
    fun observeMentions(output: BehaviorProcessor<AtMentionEditable>) {
        // Each call adds another listener that stays attached, so repeated calls deliver every
        // change once per call.
        addTextChangedListener(object : TextWatcher, SimpleTextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Calling onError ends the processor's stream, so after one unexpected editable
                // type no later edits reach it.
                when (s) {
                    is AtMentionEditable -> output.onNext(s)
                    else -> output.onError(Throwable("Found illegal editable type ${s.javaClass.simpleName}"))
                }
            }
        })
    }

    fun setHTML(html: String, portalId: Int) {

        // portalId is set on each mention owner built from the HTML, and the cursor is then moved
        // past the last character.
        val editable = AtMentionEditable.fromHTML(html, context, portalId)
        CRMEditorTextView@this.setText(editable)
        CRMEditorTextView@this.setSelection(editable.length)
    }
}
