package com.hubspot.android.crm.persistence.properties

import io.reactivex.Completable
import io.reactivex.Flowable

interface CrmObjectPropertyDao {

    suspend fun get(portalId: Int, objectTypeId: String, name: String): CrmObjectProperty?

    fun observeProperties(portalId: Int, objectTypeId: String): Flowable<List<CrmObjectProperty>>

    /**
     * Delete all properties
     */
    fun deleteAllProperties(portalId: Int, objectTypeId: String): Completable

    /**
     * Insert a collection of properties
     */
    fun insertProperties(properties: List<CrmObjectProperty>): Completable

    /**
     * Updates the database with the latest all of the CRM object properties for ONLY the object specified.
     * 1 - Deletes all current CrmObjectProperty from DB for the portal/object specified
     * 2 - Adds the new list (properties) to the DB
     */
    @Suppress("RedundantSuspendModifier")
    suspend fun updateAllProperties(
        portalId: Int,
        crmObjectTypeId: String,
        properties: List<CrmObjectProperty>) {
        // blockingAwait holds the calling thread until each step ends. So the delete always finishes
        // before the insert starts and cannot remove the new rows.
        deleteAllProperties(portalId, crmObjectTypeId).blockingAwait()
        insertProperties(properties).blockingAwait()
    }
}
