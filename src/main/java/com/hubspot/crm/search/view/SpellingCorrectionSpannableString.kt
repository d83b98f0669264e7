/*
 * Builds the localized spelling-correction sentence for a suggested term and turns the first place
 * that term appears into a link that runs a callback. It also sets up the TextView, since a
 * ClickableSpan only gets touches when the view has LinkMovementMethod.
 */
package com.hubspot.crm.search.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.hubspot.android.crm.search.LocalizedStrings
import com.hubspot.android.crm.search.R

class SpellingCorrectionSpannableString(
    textView: TextView,
    spellingCorrection: String,
    clickListener: () -> Unit
) : SpannableString(toDidYouMean(spellingCorrection)) {

    init {
        // Without LinkMovementMethod, taps reach the view but never trigger the span's onClick.
        textView.isClickable = true
        textView.setLinksClickable(true)
        textView.movementMethod = LinkMovementMethod.getInstance()

        // The sentence is rebuilt to find the term. For a 15-character sentence ending in a
        // 4-character term, start is 11 and end is 15; if the term is absent, start is -1.
        val start = toDidYouMean(spellingCorrection).indexOf(spellingCorrection)
        val end = start + spellingCorrection.length
        val context = textView.context
        val span = LinkClickableSpan(context)
        span.clickListener = { clickListener() }

        // Skips the span when the term is missing from the localized text, leaving plain text.
        if (start >= 0) {
            this.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    class LinkClickableSpan(val context: Context) : ClickableSpan() {
        var clickListener: () -> Unit = {}

        override fun onClick(widget: View) {
            clickListener()
        }

        override fun updateDrawState(tp: TextPaint) {
            // Takes the link color from resources on every redraw and turns off the default
            // underline.
            val color = ResourcesCompat.getColor(context.resources, R.color.text_link, null)
            tp.color = color
            tp.isUnderlineText = false
        }
    }

    companion object {
        /**
         * Lives in the companion so it can be called in the superclass constructor argument,
         * before the instance exists.
         */
        private fun toDidYouMean(spellingCorrection: String) =
            LocalizedStrings.Crm.Search.spellingCorrection(spellingCorrection)
    }
}
