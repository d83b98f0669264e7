/*
 * Renders one FireAlarm as a banner with a title, a message, an optional link and a close button.
 * Each constructor inflates the binding into this layout and then applies padding and a
 * transparent background, and setup must be called afterwards to fill the views. Colors come from
 * the alarm's Severity: CRITSIT gets its own text and close-button colors, while every other level
 * shares one set. Tapping close hands the same alarm back to the dismissAlarm callback.
 */
package com.hubspot.android.app.firealarm

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.hubspot.android.R
import com.hubspot.android.databinding.ViewFireAlarmBinding
import com.hubspot.util.extensions.appendWithSpan
import com.hubspot.util.extensions.getColorCompat
import com.hubspot.util.extensions.setTintedImageDrawable

class FireAlarmView : FrameLayout {
    private lateinit var binding: ViewFireAlarmBinding

    constructor(context: Context) : super(context) {
        // Inflates the layout as children of this view, so binding is ready before init or setup
        // touch it.
        binding = ViewFireAlarmBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    // Needed by the layout inflater
    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewFireAlarmBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    // Needed by the layout inflater
    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        binding = ViewFireAlarmBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    private fun init() {
        // getDimension returns pixels as a float, which toInt truncates before use as padding.
        val defaultPadding = resources.getDimension(R.dimen.padding_big).toInt()
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        val context = context
        setBackgroundColor(context.getColorCompat(R.color.transparent))
    }

    fun setup(fireAlarm: FireAlarm, dismissAlarm: (FireAlarm) -> Unit = {}) {
        // Each call replaces the previous listener, so the callback receives the alarm from the
        // latest setup. The default callback does nothing.
        binding.fireAlarmClose.setOnClickListener {
            dismissAlarm(fireAlarm)
        }

        binding.fireAlarmDialog.setBackgroundColor(context.getColorCompat(fireAlarm.severity.getBackgroundColor()))
        binding.fireAlarmClose.setTintedImageDrawable(
            R.drawable.ic_close,
            if (fireAlarm.severity == Severity.CRITSIT) R.color.fire_alarm_critsit_close else R.color.fire_alarm_other_close
        )

        binding.fireAlarmTitle.apply {
            text = fireAlarm.title
            setTextColor(
                context.getColorCompat(
                    if (fireAlarm.severity == Severity.CRITSIT) R.color.text_fire_alarm_critsit else R.color.text_fire_alarm_other
                )
            )
        }

        binding.fireAlarmText.apply {
            text = fireAlarm.message
            setTextColor(
                context.getColorCompat(
                    if (fireAlarm.severity == Severity.CRITSIT) R.color.text_fire_alarm_critsit else R.color.text_fire_alarm_other))
        }

        binding.fireAlarmLink.apply {
            // The label falls back to the url, then to an empty string. Without a call to action,
            // the link view is hidden below, so the empty span never shows.
            text = SpannableStringBuilder().appendWithSpan(
                URLSpan(fireAlarm.callToAction?.url),
                fireAlarm.callToAction?.ctaText ?: (fireAlarm.callToAction?.url ?: "")
            )

            setTextColor(
                context.getColorCompat(
                    if (fireAlarm.severity == Severity.CRITSIT) R.color.text_fire_alarm_critsit else R.color.text_fire_alarm_other))
            // Makes the URLSpan respond to taps so the link opens its url.
            movementMethod = LinkMovementMethod()

            // GONE also removes the link from layout, so it takes no space.
            visibility = if (fireAlarm.callToAction != null) View.VISIBLE else View.GONE
        }
    }
}
