package com.hubspot.android.crm.persistence.properties

import io.reactivex.Completable
import io.reactivex.Flowable

interface CrmObjectPropertyGroupDao {

    fun observePropertyGroups(portalId: Int, objectTypeId: String): Flowable<List<CrmObjectPropertyGroup>>

    /**
     * Delete all property groups
     */
    fun deleteAllPropertyGroups(portalId: Int, objectTypeId: String): Completable

    /**
     * Insert a collection of property groups
     */
    fun insertPropertyGroups(properties: List<CrmObjectPropertyGroup>): Completable

    /**
     * Updates the database with the latest all of the CRM object property groups for ONLY the object specified.
     * 1 - Deletes all current CrmObjectPropertyGroup from DB for the portal/object specified
     * 2 - Adds the new list (properties) to the DB
     */
    @Suppress("RedundantSuspendModifier")
    suspend fun updateAllPropertyGroups(
        portalId: Int,
        crmObjectTypeId: String,
        properties: List<CrmObjectPropertyGroup>) {
        // Each blockingAwait waits for its step to end, so the delete finishes before the insert
        // begins. Swapping them would wipe the groups just inserted.
        deleteAllPropertyGroups(portalId, crmObjectTypeId).blockingAwait()
        insertPropertyGroups(properties).blockingAwait()
    }
}
