/*
 * Immutable contact record: id, names, email, company and owning portal id.
 */
package com.hubspot.android.sales.callerid.domain.model

data class Contact(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val portalId: Int,
    val company: String
)
