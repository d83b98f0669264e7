package com.hubspot.android.email.model.email

/**
 * Recipients are plain address strings, while from and sender carry names and a formatted raw
 * form.
 */
data class SendEmailRequest(
    val from: SendEmailAddress,
    val sender: SendEmailAddress,
    val to: List<String>,
    val cc: List<String>,
    val bcc: List<String>,
    val subject: String,
    val html: String,
    val trackerKey: String? = null,
    val templateId: Long?,
    val associations: List<EmailAssociation>? = null,

    /**
     * Email of the connected inbox account to send this email from.
     */
    val connectedAccountAddress: String? = null,
)
