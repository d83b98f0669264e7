package com.hubspot.android.crm.models

/**
 * Types of items that exist in a user's CRM.
 *
 * This does not contain any types of objects that cannot be directly viewed by the user,
 * such as Engagements or LineItems.
 */
enum class CrmItemType(val crmObjectTypeId: String, val collectionType: String) {
  CONTACT(CrmObjectType.CONTACT.id, "contacts"),
  COMPANY(CrmObjectType.COMPANY.id, "companies"),
  DEAL(CrmObjectType.DEAL.id, "deals"),
  TICKET(CrmObjectType.TICKET.id, "tickets")
  ;

  companion object {
    /**
     * The map is rebuilt on every call. Unknown ids return null.
     */
    fun find(crmObjectTypeId: String): CrmItemType? = CrmItemType.values().associateBy { it.crmObjectTypeId }[crmObjectTypeId]

    /**
     * Any id outside the four item types counts as custom, including ENGAGEMENT's "0-4".
     */
    fun isCustomObject(crmObjectTypeId: String): Boolean {
      return find(crmObjectTypeId) == null
    }

    /**
     * E.g. CONTACT.associateTo(DEAL) gives "CONTACT_TO_DEAL".
     */
    fun CrmItemType.associateTo(itemTypeToAssociate: CrmItemType): String
        = "${this.name}_TO_${itemTypeToAssociate.name}"
  }
}
