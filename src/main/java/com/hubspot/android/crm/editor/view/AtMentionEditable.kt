package com.hubspot.android.crm.editor.view

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.string.HtmlUtils
import org.jsoup.Jsoup
import org.jsoup.nodes.TextNode

/**
 * Editable that carries AtMentionTokenSpannable spans. The source CharSequence is kept in text,
 * which toHTML returns as its fallback.
 */
class AtMentionEditable(private val text: CharSequence) : SpannableStringBuilder(text) {

    companion object {

        /**
         * Returns the same instance when it already is one; otherwise wraps this in a new
         * AtMentionEditable.
         */
        fun Editable.toAtMention() = this as? AtMentionEditable ?: AtMentionEditable(this)

        /**
         * Replaces the at-mention span starting elements with
         * bold tags, and the span ending elements with /bold tags.
         */
        fun replaceAtMentionWithBold(html: String): String {
            // Only opening spans whose data-owner-id is numeric become "<b>@"; every "</span>"
            // becomes "</b>".
            return html.replace("<span[^>]*data-owner-id=[0-9]+>".toRegex(), "<b>@")
                .replace("</span>", "</b>")
        }

        /**
         * Converts an HTML string into an AtMentionEditable
         *
         * @param portalId optional, portal id set on the owners built
         * from the mentions
         *
         * @return AtMentionEditable built from the HTML provided
         */
        fun fromHTML(
            html: String,
            context: Context,
            portalId: Int = -1
        ): AtMentionEditable {

            // Parse the html and extract the text and any tokens
            // (presumably "@owner" mentions)
            val doc = Jsoup.parse(html)
            // Pretty printing is off so html() adds no newlines or indentation that would shift
            // the indexes computed below.
            doc.outputSettings().prettyPrint(false)
            HtmlUtils.formatHtml(doc, false, false)
            val spans = doc.select("span")
            val tokens = mutableListOf<OwnerToken>()
            // This is a lambda, not a value: each call re-reads the body, so each indexOf sees
            // earlier spans already flattened to text.
            val currentText = { HtmlUtils.sanitizeHtmlButSpan(doc.body().html()).trim() }

            // Loop through any <span> tags, extract the "@owner" name, and
            // keep track of where that token was in the text as we iterate
            spans.forEach { span ->
                if (span.hasAttr("data-at-mention")) {
                    val userId = span.attr("data-owner-id")
                    val text = span.wholeText()
                    textToOwner(text, userId, portalId)?.let { owner ->
                        val startIndex = currentText().indexOf(HtmlUtils.sanitizeHtmlButSpan(span.outerHtml()))
                        // For example, a start of 4 and a long name of 6 chars give an end of 11,
                        // covering "@" plus the name.
                        val endIndex = startIndex + "@${owner.longName}".length

                        // Replace the span tag with plain text; the token
                        // spans are added to the editable below
                        span.replaceWith(TextNode("@${owner.longName}"))

                        // The indexes refer to the trimmed, sanitized body text, the same string
                        // read into text after the loop.
                        tokens.add(OwnerToken(owner, startIndex, endIndex))
                    } ?: run {
                        // Didn't find an owner, replace the whole tag with text content only
                        // <span id=1>text</span> => text
                        span.replaceWith(TextNode(span.wholeText()))
                    }

                }
                else {
                    // Not an at-mention span, replace the whole tag with text content only
                    // <span id=1>text</span> => text
                    span.replaceWith(TextNode(span.wholeText()))
                }
            }

            // This is read only after the loop, once every span has been replaced by plain text.
            val text = currentText()

            val editable = AtMentionEditable(text)

            // No owners found, no need to add token spans
            if (tokens.isEmpty()) {
                return editable
            }

            // Add spans to the text
            for (token in tokens) {
                // indexOf gives -1 when nothing matches. Tokens outside the text bounds get no
                // span and stay plain text.
                if (token.startIndex in 0..text.length && token.endIndex in 0..text.length) {
                    editable.setSpan(
                        AtMentionTokenSpannable.create(token.owner, "@" + token.owner.longName, context),
                        token.startIndex,
                        token.endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            return editable
        }

        /**
         * This returns null only when userId is not an integer, since toInt throws
         * NumberFormatException, an IllegalArgumentException. Text containing '@' fills name;
         * otherwise it fills firstName.
         */
        private fun textToOwner(text: String, userId: String, portalId: Int): Owner? {
            return try {
                val firstName = if (text.contains('@')) "" else text
                val name = if (text.contains('@')) text else ""
                val remote = Owner.OwnerRemote(userId.toInt(), portalId, true, userId)
                Owner(userId.toInt(), 0, null, firstName, "", name, listOf(remote))
            } catch (e: IllegalArgumentException) {
                Logger.logWarning(e, From.CRM, "Failure parsing HTML in AtMentionEditable")
                null
            }
        }
    }

    private data class OwnerToken(
        val owner: Owner,
        val startIndex: Int,
        val endIndex: Int
    )

    override val length: Int
        get() = super.length

    override fun get(index: Int): Char {
        return super.get(index)
    }

    /**
     * Creates an HTML string using the current string, converting
     * any tokens to "owner" spans
     *
     * @return an HTML string where tokens are replaced with "@" based spans
     */
    fun toHTML(): String {
        // The work is done on a copy, so replacing spans with HTML leaves this editable's text and
        // spans untouched.
        val text = SpannableStringBuilder(this)

        val spans = text.getSpans(0, text.length, AtMentionTokenSpannable::class.java)
            ?: return this.text.toString()

        for (span in spans) {

            val o = span.owner
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)

            // Spans with bounds that are negative, reversed or past the end are left as plain
            // text.
            if (!(start < 0 || start > end || end > text.length)) {
                text.replace(
                    start,
                    end,
                    "<span data-at-mention data-owner-id=${o.ownerId}>${span.suggestibleText.removePrefix("@")}</span>"
                )
            }
        }

        // Newlines become "<br>" only after the span markup has been inserted.
        return text.replace(Regex("\n"), "<br>")
    }

    /**
     * This gives one id per token span, so an owner mentioned twice appears twice.
     */
    fun getOwnerIds(): List<Int> {
        val tokenSpans = getSpans(0, length, AtMentionTokenSpannable::class.java)
        return tokenSpans.map { it.owner.ownerId }
    }
}
