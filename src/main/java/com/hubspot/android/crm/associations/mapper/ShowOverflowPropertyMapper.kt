/*
 * Decides whether an association between two CRM object types shows its overflow property. It
 * reads two feature gates from the repository and picks one according to the pair of types. Only
 * contacts, companies, deals and tickets are considered; any other type on either side gives
 * false.
 */
package com.hubspot.android.crm.associations.mapper

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.repositories.CrmGatesRepository
import javax.inject.Inject

class ShowOverflowPropertyMapper @Inject constructor(private val crmGatesRepository: CrmGatesRepository) {

    /**
     * Determines, from the association gates, whether the overflow property should be shown
     * for an association between the given object types.
     */
    internal fun map(fromCrmObjectTypeId: String, toCrmObjectTypeId: String): Boolean {
        // Both gates are read on every call, before branching, even for pairs whose answer is a
        // constant false.
        val isUngatedForFlexibleAssociations = crmGatesRepository.isUngatedForFlexibleAssociations()
        val isUngatedForFlexibleAssociationsV1520 = crmGatesRepository.isUngatedForFlexibleAssociationsV1520()

        // Contact and company in either direction use the first gate. Every other pairing of two
        // different types among the four uses the V1520 gate; for example, company to deal returns
        // isUngatedForFlexibleAssociationsV1520.
        return when (fromCrmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> when (toCrmObjectTypeId) {
                // A type associated with itself returns false regardless of either gate.
                CrmItemType.CONTACT.crmObjectTypeId -> false
                CrmItemType.COMPANY.crmObjectTypeId -> isUngatedForFlexibleAssociations
                CrmItemType.DEAL.crmObjectTypeId -> isUngatedForFlexibleAssociationsV1520
                CrmItemType.TICKET.crmObjectTypeId -> isUngatedForFlexibleAssociationsV1520
                else -> false
            }
            CrmItemType.COMPANY.crmObjectTypeId -> when (toCrmObjectTypeId) {
                CrmItemType.CONTACT.crmObjectTypeId -> isUngatedForFlexibleAssociations
                CrmItemType.COMPANY.crmObjectTypeId -> false
                CrmItemType.DEAL.crmObjectTypeId -> isUngatedForFlexibleAssociationsV1520
                CrmItemType.TICKET.crmObjectTypeId -> isUngatedForFlexibleAssociationsV1520
                else -> false
            }
            CrmItemType.DEAL.crmObjectTypeId -> when (toCrmObjectTypeId) {
                CrmItemType.CONTACT.crmObjectTypeId -> isUngatedForFlexibleAssociationsV1520
                CrmItemType.COMPANY.crmObjectTypeId -> isUngatedForFlexibleAssociationsV1520
                CrmItemType.DEAL.crmObjectTypeId -> false
                CrmItemType.TICKET.crmObjectTypeId -> isUngatedForFlexibleAssociationsV1520
                else -> false
            }
            CrmItemType.TICKET.crmObjectTypeId -> when (toCrmObjectTypeId) {
                CrmItemType.CONTACT.crmObjectTypeId -> isUngatedForFlexibleAssociationsV1520
                CrmItemType.COMPANY.crmObjectTypeId -> isUngatedForFlexibleAssociationsV1520
                CrmItemType.DEAL.crmObjectTypeId -> isUngatedForFlexibleAssociationsV1520
                CrmItemType.TICKET.crmObjectTypeId -> false
                else -> false
            }
            else -> false
        }
    }
}
