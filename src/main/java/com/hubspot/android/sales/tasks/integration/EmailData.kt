/*
 * Carries the contact id, email address and name for an email.
 */
package com.hubspot.android.sales.tasks.integration

data class EmailData(
    val contactId: Long,
    val contactEmail: String,
    val contactName: String,
)
