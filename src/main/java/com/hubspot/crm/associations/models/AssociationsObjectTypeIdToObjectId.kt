package com.hubspot.crm.associations.models

/**
 * Holds associations keyed on their typeId. Each entry
 * holds a list of the ids that are associated with that type.
 */
data class AssociationsObjectTypeIdToObjectId(var ids: Map<String, List<Long>> = HashMap())
