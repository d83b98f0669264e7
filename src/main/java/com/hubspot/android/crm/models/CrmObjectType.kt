package com.hubspot.android.crm.models

/**
 * Contains all objects types in the CRM, including those that aren't separate top-level objects.
 */
enum class CrmObjectType(val id: String) {
  /**
   * CrmItemType and toLocalizedName compare against these exact id strings.
   */
  CONTACT("0-1"),
  COMPANY("0-2"),
  DEAL("0-3"),
  TICKET("0-5"),
  ENGAGEMENT("0-4"),
  OWNER("0-6"),
  LINE_ITEM("0-8"),
  QUOTE("0-14"),
  ;

  companion object {
    private const val CRM_ITEM_TYPE_MESSAGE = "Use [CrmItemType.crmObjectTypeId] instead"
  }
}
