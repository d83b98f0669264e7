package com.hubspot.crm.associations.models

/**
 * Holds the associations grouped by type, and the associations grouped per deal id.
 */
data class AssociationsResultWrapper(var entitiesByType : AssociationsObjectTypeIdToObjectId =  AssociationsObjectTypeIdToObjectId(),
                                     var entitiesByDeal : MutableMap<Long, AssociationsObjectTypeIdToObjectId> = HashMap())
