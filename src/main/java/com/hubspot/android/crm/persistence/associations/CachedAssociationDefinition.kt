/*
 * Holds one cached association definition for a portal, linking a from-object type id to a
 * to-object type id, with cardinality, inverse id and cardinality, and per-side maximum object id
 * counts.
 */
package com.hubspot.android.crm.persistence.associations

data class CachedAssociationDefinition(
    val id: Int,
    val portalId: Int,
    val category: String,
    val name: String,
    val label: String?,
    val cardinality: String,
    val fromObjectType: String?,
    val fromObjectTypeId: String,
    val toObjectType: String?,
    val toObjectTypeId: String,
    val hasCascadingDeletes: Boolean,
    val inverseCardinality: String,
    val maxFromObjectIds: Int,
    val maxToObjectIds: Int,
    val inverseId: Int,
    val hasAllAssociatedObjects: Boolean,
    val isPrimary: Boolean
)
