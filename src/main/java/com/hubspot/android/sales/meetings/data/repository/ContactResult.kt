package com.hubspot.android.sales.meetings.data.repository

/**
 * Wrapper class to transfer contact data internally.
 */
data class ContactResult(
    val id: Long,
    val email: String,
    val name: String
)
