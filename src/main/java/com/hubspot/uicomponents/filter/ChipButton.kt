/*
 * Builds a horizontal, clickable chip with a primary label and a secondary label whose compound
 * drawables serve as an arrow. Every constructor applies the same size, padding, gravity and
 * background, and the two that take an AttributeSet then read texts, text appearances and arrow
 * tint through init. The text setters animate bounds changes while the chip is visible, and
 * setLimitedWidth caps both labels.
 */
package com.hubspot.uicomponents.filter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.databinding.ChipButtonBinding
import com.hubspot.uicomponents.utils.dp2px
import com.hubspot.uicomponents.utils.screenRectDp
import com.hubspot.util.extensions.getColorFromAttr

class ChipButton : LinearLayout {

    /**
     * This runs before any constructor body, so the labels already exist when init writes
     * attributes into them.
     */
    private val binding = ChipButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This constructor reads no attributes, so the labels keep what the inflated layout gives
     * them.
     */
    constructor(context: Context) : super(context) {
        minimumHeight = 30.dp2px
        orientation = HORIZONTAL
        setPadding(8.dp2px, 0, 8.dp2px, 0)
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.button_filter)
        isClickable = true
        isFocusable = true
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        minimumHeight = 30.dp2px
        orientation = HORIZONTAL
        setPadding(8.dp2px, 0, 8.dp2px, 0)
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.button_filter)
        isClickable = true
        isFocusable = true
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        minimumHeight = 30.dp2px
        orientation = HORIZONTAL
        setPadding(8.dp2px, 0, 8.dp2px, 0)
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.button_filter)
        isClickable = true
        isFocusable = true
        init(attrs)
    }

    private fun init(attrs: AttributeSet) {
        // The typed array must be recycled after the last read, which is why recycle ends this
        // method.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChipButton, 0, 0)
        setPrimaryText(array.getString(R.styleable.ChipButton_primaryText))
        TextViewCompat.setTextAppearance(
            binding.primaryText,
            array.getResourceId(R.styleable.ChipButton_primaryTextAppearance, R.style.H8TextAppearance)
        )
        setSecondaryText(array.getString(R.styleable.ChipButton_secondaryText))
        TextViewCompat.setTextAppearance(
            binding.secondaryText,
            array.getResourceId(R.styleable.ChipButton_secondaryTextAppearance, R.style.BodyTextAppearance)
        )
        // When the XML sets no arrowTint, the tint falls back to the theme's colorAccent, and
        // every non-null compound drawable of the secondary label gets it.
        val tintColor = array.getColor(R.styleable.ChipButton_arrowTint, context.getColorFromAttr(R.attr.colorAccent))
        binding.secondaryText.compoundDrawablesRelative.forEach { it?.setTint(tintColor) }
        array.recycle()
    }

    fun setPrimaryText(filterText: CharSequence?) = with(binding) {
        primaryText.text = filterText
        // Null and empty text both hide the label, so a chip with only secondary text leaves no
        // blank gap.
        primaryText.isVisible = filterText?.isNotEmpty() ?: false
        root.takeIf { it.isVisible }?.let { root ->
            TransitionManager.endTransitions(root as ViewGroup)
            TransitionManager.beginDelayedTransition(root, TransitionSet().addTransition(ChangeBounds()))
        }
        Unit
    }

    fun setSecondaryText(text: CharSequence?) = with(binding) {
        // Unlike the primary label, this label stays visible for null or empty text.
        secondaryText.text = text
        root.takeIf { it.isVisible }?.let { root ->
            TransitionManager.endTransitions(root as ViewGroup)
            TransitionManager.beginDelayedTransition(root, TransitionSet().addTransition(ChangeBounds()))
        }
        Unit
    }

    /**
     * The cast selects View's CharSequence overload, so this call does not recurse into itself.
     */
    fun setContentDescription(text: String?) = setContentDescription(text as CharSequence?)

    fun setLimitedWidth(smallerPrimaryText: Boolean) {
        with(binding) {
            // The primary label gets half the screen width, so a 360dp screen gives 180dp,
            // converted to pixels; Int.MAX_VALUE lifts the cap.
            binding.primaryText.maxWidth = when {
                smallerPrimaryText -> {
                    val rect = screenRectDp
                    (rect.width() * 50 / 100.0f).dp2px
                }
                else -> Int.MAX_VALUE
            }
            binding.secondaryText.maxWidth = when {
                // The secondary label is capped at 64dp, so a long value is cut off instead of
                // widening the chip.
                smallerPrimaryText -> 64.dp2px
                else -> Int.MAX_VALUE
            }
        }
    }
}
