/*
 * Marks a token inside editor text as a clickable span and draws it bold, in one of two color
 * pairs chosen by its selection state. create reads those colors from app resources; the Parcel
 * constructor and writeToParcel save and restore the colors, the hidden flag and the text in one
 * fixed order. A click on a MultiTokenTextView toggles selection and asks the view to redraw the
 * span. Hiding empties suggestibleText but keeps mentionText, which is still written to the
 * parcel.
 */
package com.hubspot.common.editor.multi.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.hubspot.common.editor.R

/**
 * A general purpose token.
 *
 * @param mentionText The raw text of the mention, not including prefix/suffix.
 * @param config The colors used to draw the token.
 */
open class BaseTokenSpannable protected constructor(
    private var mentionText: CharSequence,
    private var config: BaseTokenSpannable.CREATOR.TokenSpannableConfig
) : ClickableSpan(), TokenSpannable {

    /**
     * Not written to the parcel, so a span restored from a parcel always starts unselected.
     */
    private var selected = false
    private var hidden = false

    override var isSelected: Boolean
        get() = selected
        set(isSelected) {
            selected = isSelected
        }

    /**
     * mentionText starts as a placeholder and is filled in the body, because the string follows
     * the four colors and the hidden flag in the parcel.
     */
    protected constructor(parcel: Parcel) : this (
        mentionText = "",
        config = BaseTokenSpannable.CREATOR.TokenSpannableConfig(
            normalTextColor = parcel.readInt(),
            normalTextBackgroundColor = parcel.readInt(),
            selectedTextColor = parcel.readInt(),
            selectedTextBackgroundColor = parcel.readInt()
        )
    ) {
        hidden = parcel.readInt() == 1
        // A null string read back from the parcel becomes empty text.
        mentionText = (parcel.readString() ?: "")
    }

    override val suggestibleText: CharSequence
        get() = if (hidden) {
            ""
        } else {
            mentionText
        }

    override fun hide() {
        hidden = true
    }

    override val isHidden: Boolean get() = hidden

    /*
     * Parceler methods
     */

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(config.normalTextColor)
        dest.writeInt(config.normalTextBackgroundColor)
        dest.writeInt(config.selectedTextColor)
        dest.writeInt(config.selectedTextBackgroundColor)
        dest.writeInt(if (hidden) { 1 } else { 0 })
        // Written as a plain String, so any styling carried by mentionText is not kept in the
        // parcel.
        dest.writeString(mentionText.toString())
    }

    /*
     * ClickableSpan methods
     */

    override fun updateDrawState(ds: TextPaint) {
        // Apply different colored style upon selection/deselection
        if (isSelected) {
            // Selected and normal states differ only by these paint colors; the same span object
            // serves both states.
            ds.color = config.selectedTextColor
            ds.bgColor = config.selectedTextBackgroundColor
        } else {
            ds.color = config.normalTextColor
            ds.bgColor = config.normalTextBackgroundColor
        }
        // Bold in every state. Because super is not called, ClickableSpan's default link color and
        // underline are never applied.
        ds.typeface = Typeface.DEFAULT_BOLD
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // Clicks from any other kind of view leave the span unchanged.
        if (widget !is MultiTokenTextView) return
        val view = widget
        val text = view.text ?: return
        view.setSelection(text.getSpanEnd(this))

        // If already selected, the click on the span was meant for deselection
        if (!isSelected) {
            // Other spans are cleared only when this one is about to become selected; deselecting
            // this span leaves the others as they are.
            view.deselectAllSpans()
        }
        isSelected = !isSelected
        // Redraw the span to reflect its new selection state
        view.updateSpan(this)
    }

    companion object CREATOR : Parcelable.Creator<BaseTokenSpannable> {
        fun configFromContext(context: Context): TokenSpannableConfig {
            // Both states use the same text color, so a selected token stands out only through its
            // background.
            return TokenSpannableConfig(
                normalTextColor = ResourcesCompat.getColor(context.resources, R.color.text_primary, null),
                normalTextBackgroundColor = Color.TRANSPARENT,
                selectedTextColor = ResourcesCompat.getColor(context.resources, R.color.text_primary, null),
                selectedTextBackgroundColor = ResourcesCompat.getColor(context.resources, R.color.calypso_light, null)
            )
        }

        override fun createFromParcel(parcel: Parcel): BaseTokenSpannable {
            return BaseTokenSpannable(parcel)
        }

        override fun newArray(size: Int): Array<BaseTokenSpannable?> {
            return arrayOfNulls(size)
        }

        fun create(mentionText: CharSequence, context: Context): BaseTokenSpannable {
            val config = configFromContext(context)
            return BaseTokenSpannable(mentionText, config)
        }

        /**
         * Colors used to draw a token in its normal and selected states.
         */
        data class TokenSpannableConfig(
            val normalTextColor: Int = Color.BLACK,
            val normalTextBackgroundColor: Int = Color.TRANSPARENT,
            val selectedTextColor: Int = Color.WHITE,
            val selectedTextBackgroundColor: Int = Color.LTGRAY
        )
    }
}
