/*
 * Shortens text so it fits in maxLines lines and can keep its last few characters visible. setText
 * lays out the full text and copies every line before the last allowed one unchanged. It
 * ellipsizes the rest to the row width minus the width of the kept tail, then appends the tail and
 * displays the result.
 */
package com.hubspot.android.crm.attachments.view

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class EllipsizeMultilineTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setText(text: String, rowWidth: Float, showLastNChars: Int = 0): CharSequence {
        if (text.isEmpty()) {
            return text
        }

        // Ellipsizing is cleared so that the layout, and the line starts read from it, reflect the
        // full, unclipped text.
        ellipsize = null
        setText(text)

        // Before the view has been laid out, layout is null. In that case a StaticLayout is built
        // from the view's width minus its compound padding.
        val textLayout = layout ?: run {
            val width = width - compoundPaddingLeft - compoundPaddingRight
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, 1f)
                    .setIncludePad(false)
                    .build()
            } else {
                StaticLayout(
                    text,
                    0,
                    text.length,
                    paint,
                    width,
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                    false
                )
            }
        }

        // This is the offset where the last permitted line begins. Everything before it is copied
        // as is.
        val lineStart = textLayout.getLineStart(maxLines - 1)
        val lastNPart = text.takeLast(showLastNChars)
        val lastNPartMaxWidth = paint.measureText(lastNPart)
        val trimmedText = TextUtils.ellipsize(
            text.subSequence(lineStart, text.length),
            paint,
            rowWidth - lastNPartMaxWidth,
            TextUtils.TruncateAt.END
        )

        return SpannableStringBuilder()
            .let { span ->
                span.append(text, 0, lineStart)
                if (!TextUtils.isEmpty(trimmedText)) {
                    span.append(trimmedText.toString())
                }
                // The tail is added only when ellipsizing changed the remainder. For example, with
                // showLastNChars 4, a remainder "report_final.pdf" cut to "report_fi…" gives
                // "report_fi….pdf".
                if (lastNPart.isNotEmpty() && trimmedText.toString() != text.substring(lineStart)) {
                    span.append(lastNPart)
                }

                setText(span)
                span
            }
    }
}
