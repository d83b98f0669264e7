package com.hubspot.crm.associations.models

/**
 * A helper data class which contains the crm type and the objects of that type that are
 * associated to a CRM object, along with the optional primary association.
 */
data class CrmObjectAssociatedTypeObjects(val associatedCrmObjectTypeId: String,
                                          val associatedObjects: List<AssociatedObject>,
                                          val primaryAssociationId: Long?,
                                          val primaryAssociationDisplayName: String?)
