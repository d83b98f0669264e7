/*
 * Links an email to a record by id, typed CONTACT unless given.
 */
package com.hubspot.android.email.model.email

data class EmailAssociation(val id: Long, val type: String = "CONTACT")
