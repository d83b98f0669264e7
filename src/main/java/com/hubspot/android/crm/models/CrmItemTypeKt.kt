/*
 * Maps a CRM object type id string to a display name. The JVM name is set so that Java callers see
 * CrmItemTypeKt and not the default CrmItemTypeKtKt.
 */
@file:JvmName("CrmItemTypeKt")

package com.hubspot.android.crm.models

import com.hubspot.util.string.ViewString

/**
 * isPlural picks the plural or the singular resource id. Ids outside the four standard item types,
 * custom objects among them, fall through to an empty raw string.
 */
fun String.toLocalizedName(isPlural: Boolean = false): ViewString =
  when (this) {
    CrmItemType.CONTACT.crmObjectTypeId -> ViewString.ResourceString(
        if (isPlural) {
          R.string.common_ui_common_contacts
        } else {
          R.string.common_ui_common_contact
        }
      )
    CrmItemType.COMPANY.crmObjectTypeId -> ViewString.ResourceString(
        if (isPlural) {
          R.string.common_ui_common_companies
        } else {
          R.string.common_ui_common_company
        }
      )
    CrmItemType.DEAL.crmObjectTypeId -> ViewString.ResourceString(
        if (isPlural) {
          R.string.common_ui_common_deals
        } else {
          R.string.common_ui_common_deal
        }
      )
    CrmItemType.TICKET.crmObjectTypeId -> ViewString.ResourceString(
        if (isPlural) {
          R.string.common_ui_common_tickets
        } else {
          R.string.common_ui_common_ticket
        }
      )
    else -> ViewString.RawString("")
  }
