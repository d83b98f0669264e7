/*
 * Pairs a contact vid with the list of property changes to apply to that contact.
 */
package com.hubspot.android.crm.network.contact

data class ContactUpdate(val vid: Long, val properties: List<ContactPropertyUpdate>)
