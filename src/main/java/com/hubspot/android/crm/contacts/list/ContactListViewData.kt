/*
 * Holds one contact row: the contact, the sort it was mapped under, an optional subtitle and
 * detail, and its header group.
 */
package com.hubspot.android.crm.contacts.list

import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.util.string.ViewString

data class ContactListViewData(val cachedContact: CachedContact,
                               val sort: Int,
                               val subtitle: String?,
                               val detail: ViewString? = null,
                               val headerGroup: ViewString)
