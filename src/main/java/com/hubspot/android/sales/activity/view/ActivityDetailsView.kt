/*
 * Renders a feed activity's description and its details line into an inflated layout. setDetails
 * turns the description into a string. If the activity has an action, bare anchor tags become font
 * tags in the link color, so that HtmlCompat shows them tinted. It then parses the HTML into the
 * text view, fills the date view with the details, and adds a trailing icon chosen by the source
 * device.
 */
package com.hubspot.android.sales.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.hubspot.android.sales.activity.R
import com.hubspot.android.sales.activity.databinding.ActivityDetailsViewBinding
import com.hubspot.android.sales.activity.ui.model.ActivityAction
import com.hubspot.android.sales.activity.ui.model.Device
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivity
import com.hubspot.util.extensions.setCompoundDrawable

internal class ActivityDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ActivityDetailsViewBinding = ActivityDetailsViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Link color as RRGGBB, with the alpha part of the ARGB hex string dropped
    private val linkColor = Integer.toHexString(ContextCompat.getColor(context, R.color.card_text_link_color)).substring(2)

    fun setDetails(feedActivity: FeedActivity) {
        val text = feedActivity.description.toString(context).let { text ->
            if (feedActivity.activityAction != ActivityAction.None) {
                // Only attribute-free <a> tags match, so an anchor with an href stays as it is;
                // for example "<a>Deal</a>" becomes "<font color='#RRGGBB'>Deal</font>".
                text.replace("<a>", "<font color='#$linkColor'>")
                    .replace("</a>", "</font>")
            } else {
                text
            }
        }
        // Legacy mode parses the HTML, turning font tags into colored spans.
        binding.activityText.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.date.apply {
            this.text = feedActivity.details
            setCompoundDrawable(
                end = when (feedActivity.sourceDevice) {
                    Device.MOBILE -> R.drawable.ic_mobile
                    Device.DESKTOP -> R.drawable.ic_desktop
                    else -> -1
                }
            )
        }
    }
}
