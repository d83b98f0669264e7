/*
 * A vertical LinearLayout that inflates the email header layout into itself and fills it from a
 * Config each time show is called. show makes the view visible, then sets the status row, the
 * subject and the address rows in that order. Each step reads only the Config and writes only its
 * own bound child views, so a later call overwrites what an earlier one set. The status label
 * takes a localized text and a background tint from a style, and the open and click counts appear
 * only when present. The address rows are hidden for logged emails; otherwise each row appears
 * only when its string is non-empty.
 */
package com.hubspot.android.crm.engagements.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.hubspot.android.crm.engagements.LocalizedStrings
import com.hubspot.android.crm.engagements.R
import com.hubspot.android.crm.engagements.databinding.ViewEngagementEmailHeaderBinding
import com.hubspot.android.crm.network.engagement.EngagementProxyResponse.MetaData.EmailHeader.Status
import com.hubspot.util.extensions.getBackgroundTintFromStyle
import com.hubspot.util.extensions.setBackgroundTint

class EngagementViewEmailHeaderView : LinearLayout {

    private val binding: ViewEngagementEmailHeaderBinding

    constructor(context: Context) : super(context) {
        // Every constructor has to assign binding, since it is a non-null val with no initializer.
        // Passing this as the parent attaches the inflated views as children of this layout.
        binding = ViewEngagementEmailHeaderBinding.inflate(LayoutInflater.from(context), this)
        setUpView()
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        binding = ViewEngagementEmailHeaderBinding.inflate(LayoutInflater.from(context), this)
        setUpView()
    }

    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle) {
        binding = ViewEngagementEmailHeaderBinding.inflate(LayoutInflater.from(context), this)
        setUpView()
    }

    private fun setUpView() {
        // Vertical orientation makes the inflated sections stack top to bottom.
        orientation = VERTICAL
    }

    fun show(config: Config) {
        // show makes the view visible itself, so callers do not need a separate step to reveal it.
        visibility = View.VISIBLE
        setUpStatus(config)
        setUpSubject(config)
        setUpAddressees(config)
    }

    private fun setUpStatus(config: Config) {
        // The label is made visible again before the when, because the else branch may have set it
        // to GONE on an earlier call.
        binding.status.visibility = View.VISIBLE
        when (config.status) {
            Status.SCHEDULED -> {
                binding.status.text = LocalizedStrings.Crm.Engagements.Email.Status.scheduled
                binding.status.setBackgroundTint(
                    context.getBackgroundTintFromStyle(
                        R.style.Label_Koala
                    )
                )
            }

            Status.SENT -> {
                binding.status.text = LocalizedStrings.Crm.Engagements.Email.Status.sent
                binding.status.setBackgroundTint(
                    context.getBackgroundTintFromStyle(
                        R.style.Label_Koala
                    )
                )
            }

            Status.OPEN -> {
                binding.status.text = LocalizedStrings.Crm.Engagements.Email.Status.open
                binding.status.setBackgroundTint(
                    context.getBackgroundTintFromStyle(
                        R.style.Label_Sorbet
                    )
                )
            }

            Status.CLICK -> {
                binding.status.text = LocalizedStrings.Crm.Engagements.Email.Status.click
                binding.status.setBackgroundTint(
                    context.getBackgroundTintFromStyle(
                        R.style.Label_CandyApple
                    )
                )
            }

            else -> {
                // A null status, or any Status value not listed above, hides only the label. The
                // container can still show if opens or clicks are set.
                binding.status.visibility = View.GONE
            }
        }

        // The container shows if any one of the three values is present. For example, with status
        // null and opens 3, the container is visible, the status label is gone and only the opens
        // text shows.
        binding.statusContainer.visibility =
            if (config.status != null || config.opens != null || config.clicks != null) View.VISIBLE else View.GONE
        // The text is built even when opens is null, using an empty string as the argument. The
        // next line hides the view in that case.
        binding.opens.text = LocalizedStrings.Crm.Engagements.Email.opens(config.opens?.toString() ?: "")
        binding.opens.visibility = if (config.opens != null) View.VISIBLE else View.GONE
        binding.clicks.text = LocalizedStrings.Crm.Engagements.Email.clicks(config.clicks?.toString() ?: "")
        binding.clicks.visibility = if (config.clicks != null) View.VISIBLE else View.GONE
    }

    private fun setUpSubject(config: Config) {
        binding.subject.text = config.subject
    }

    private fun setUpAddressees(config: Config) {
        // For logged emails the whole address block is hidden, and the from/to/cc/bcc texts are
        // left as they were.
        if (config.isLogged) {
            binding.addressContainer.visibility = View.GONE
        } else {
            binding.addressContainer.visibility = View.VISIBLE
            binding.fromValue.text = config.from
            // Each value and its label are toggled on the same emptiness test, so a label never
            // shows without a value. For example, cc "" hides both ccValue and ccLabel.
            binding.fromValue.visibility = if (config.from.isNotEmpty()) View.VISIBLE else View.GONE
            binding.fromLabel.visibility = if (config.from.isNotEmpty()) View.VISIBLE else View.GONE
            binding.toValue.text = config.to
            binding.toValue.visibility = if (config.to.isNotEmpty()) View.VISIBLE else View.GONE
            binding.toLabel.visibility = if (config.to.isNotEmpty()) View.VISIBLE else View.GONE
            binding.ccValue.text = config.cc
            binding.ccValue.visibility = if (config.cc.isNotEmpty()) View.VISIBLE else View.GONE
            binding.ccLabel.visibility = if (config.cc.isNotEmpty()) View.VISIBLE else View.GONE
            binding.bccValue.text = config.bcc
            binding.bccValue.visibility = if (config.bcc.isNotEmpty()) View.VISIBLE else View.GONE
            binding.bccLabel.visibility = if (config.bcc.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * status, opens and clicks are nullable, and null hides the matching view. The address strings
     * are non-null, and "" hides their row.
     */
    data class Config(
        val isLogged: Boolean,
        val status: Status?,
        val opens: Int?,
        val clicks: Int?,
        val subject: String,
        val from: String,
        val to: String,
        val cc: String,
        val bcc: String,
    )
}
