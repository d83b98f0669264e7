/*
 * Fixed integer codes for four CRM object types, deprecated in favour of string type ids.
 */
package com.hubspot.android.crm.persistence

@Deprecated("Please use CrmItemType crmObjectTypeId")
object CrmObjectType {
    const val CONTACT = 0
    const val COMPANY = 1
    const val DEAL = 2
    const val TICKET = 3
}
