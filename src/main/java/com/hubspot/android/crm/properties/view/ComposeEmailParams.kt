/*
 * Groups the object id, email address and display name for composing an email.
 */
package com.hubspot.android.crm.properties.view

data class ComposeEmailParams(
    val crmObjectId: Long,
    val email: String,
    val displayName: String
)
