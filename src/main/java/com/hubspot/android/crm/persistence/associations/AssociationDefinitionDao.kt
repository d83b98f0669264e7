/*
 * Declares suspend storage operations for cached association definitions keyed by portal id and
 * CRM object type id, with updateAllDefinitions chaining delete and insert in order.
 */
package com.hubspot.android.crm.persistence.associations

interface AssociationDefinitionDao {
    suspend fun insertDefinitions(definitions: List<CachedAssociationDefinition>)

    suspend fun deleteAllDefinitions(portalId: Int, crmObjectTypeId: String)

    // Replaces the cached definitions: deletes the existing ones, then inserts the new list.
    suspend fun updateAllDefinitions(
        portalId: Int,
        crmObjectTypeId: String,
        definitions: List<CachedAssociationDefinition>,
    ) {
        // Deleting before inserting means this call does not remove the new definitions it
        // inserts.
        deleteAllDefinitions(portalId, crmObjectTypeId)
        insertDefinitions(definitions)
    }

    suspend fun getDefinitions(
        portalId: Int,
        crmObjectTypeId: String,
    ): List<CachedAssociationDefinition>
}
