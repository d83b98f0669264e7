/*
 * Renders the call, SMS and email header buttons from a HeaderActionsConfig and forwards taps to
 * replaceable listener lambdas. show() either hides the whole view or makes it visible, then sets
 * up each button on its own. Each button is hidden, or given a normal, plus or disabled icon and
 * made clickable or not. Click handlers read the listener property when tapped, so a listener
 * assigned after show() still takes effect.
 */
package com.hubspot.android.crm.records.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.hubspot.android.crm.records.R
import com.hubspot.android.crm.records.databinding.ViewRecordHeaderActionsBinding
import com.hubspot.util.extensions.setCompoundDrawable

class HeaderActionsView : LinearLayout {
    private val binding = ViewRecordHeaderActionsBinding.inflate(
        LayoutInflater.from(context), this, true)

    /**
     * Defaults are no-op lambdas, so a tap before a listener is assigned does nothing.
     */
    var callClickedListener: (phones: List<String>, name: String, hasAssociationPhone: Boolean) -> Unit = { _, _, _ -> }
    var smsClickedListener: (phones: List<String>, name: String) -> Unit = { _, _ -> }
    var emailClickedListener: (crmObjectId: Long, email: String, name: String) -> Unit = { _, _, _ -> }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        init()
    }

    private fun init() {
        if (!isInEditMode) {}
    }

    /**
     * Each call rebinds icons and click handlers from the given config, which the new click
     * lambdas capture.
     */
    fun show(config: HeaderActionsConfig) {
        if (!config.showHeader) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        setupEmail(config)
        setupPhone(config)
        setupSms(config)

        invalidate()
    }

    private fun setupPhone(config: HeaderActionsConfig) {
        if (!config.showPhone) {
            binding.actionCall.visibility = View.GONE
            return
        }
        binding.actionCall.visibility = View.VISIBLE

        // Any phone gives the normal icon; otherwise edit permission gives the plus icon;
        // otherwise the icon is disabled.
        binding.actionCall.setCompoundDrawable(top = if (config.hasPhoneNumber()) R.drawable.ic_call_button
        else if (config.phoneCanEdit) R.drawable.ic_call_button_plus
        else R.drawable.ic_call_button_disabled)

        // The button stays tappable when there is no number but editing is allowed, so the
        // listener can receive an empty phone list.
        if (!config.hasPhoneNumber() && !config.phoneCanEdit) {
            binding.actionCall.isClickable = false
        } else {
            binding.actionCall.isClickable = true
            binding.actionCall.setOnClickListener {
                callClickedListener.invoke(getSafePhones(config), config.displayName, config.hasAssociationPhone)
            }
        }
    }

    /**
     * Drops nulls and empty strings and keeps phone before mobile. An empty phone with a set
     * mobile yields a one-element list. The list is empty when only hasAssociationPhone is true.
     */
    private fun getSafePhones(config: HeaderActionsConfig) =
        listOfNotNull(config.phone, config.mobilePhone).filter { it.isNotEmpty() }

    private fun setupSms(config: HeaderActionsConfig) {
        if (!config.showSms) {
            binding.actionSms.visibility = View.GONE
            return
        }
        binding.actionSms.visibility = View.VISIBLE

        // Same icon choice as the call button, also based on the phone edit permission.
        binding.actionSms.setCompoundDrawable(top = if (config.hasPhoneNumber()) R.drawable.ic_msg_button
        else if (config.phoneCanEdit) R.drawable.ic_msg_button_plus
        else R.drawable.ic_msg_button_disabled)

        if (!config.hasPhoneNumber() && !config.phoneCanEdit) {
            binding.actionSms.isClickable = false
        } else {
            binding.actionSms.isClickable = true
            binding.actionSms.setOnClickListener {
                smsClickedListener.invoke(getSafePhones(config), config.displayName)
            }
        }
    }

    private fun setupEmail(config: HeaderActionsConfig) {
        if (!config.showEmail) {
            binding.actionEmail.visibility = View.GONE
            return
        }
        binding.actionEmail.visibility = View.VISIBLE

        // Unlike phone, only the record's own email counts here, with no association fallback.
        binding.actionEmail.setCompoundDrawable(top = if (!config.email.isNullOrEmpty()) R.drawable.ic_email_button
        else if (config.emailCanEdit) R.drawable.ic_email_button_plus
        else R.drawable.ic_email_button_disabled)

        if (config.email.isNullOrEmpty() && !config.emailCanEdit) {
            binding.actionEmail.isClickable = false
        } else {
            binding.actionEmail.isClickable = true
            binding.actionEmail.setOnClickListener {
                // A missing email is passed as an empty string, which is what the listener gets in
                // the add-email case.
                emailClickedListener.invoke(config.crmObjectId, config.email ?: "", config.displayName)
            }
        }
    }
}
