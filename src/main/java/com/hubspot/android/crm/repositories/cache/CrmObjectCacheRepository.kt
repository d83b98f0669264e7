/*
 * Declares what each CRM object type's repository must offer for caching. That covers the search
 * request and type used to list object ids, the properties kept in the cache, and reading,
 * writing, updating and deleting cached objects. Property saves return an Rx Completable, while
 * the object operations suspend.
 */
package com.hubspot.android.crm.repositories.cache

import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.PermissionedBasicCrmObject
import com.hubspot.android.crm.network.search.FilterRequest
import io.reactivex.Completable

interface CrmObjectCacheRepository {

    fun getObjectIdsFilterRequest(): FilterRequest

    fun getObjectIdsType(): String

    fun getCachedProperties(): List<String>

    fun saveProperties(id: Long, properties: Map<String, String>): Completable

    suspend fun handleNewObjects(newObjects: List<PermissionedBasicCrmObject>)

    suspend fun handleUpdatedObjects(updatedObjects: List<PermissionedBasicCrmObject>)

    suspend fun deleteObjectsWithIds(ids: List<Long>)

    suspend fun getObjects(ids: List<Long>): List<DisplayableObject>

    suspend fun updateCache(objects: List<DisplayableObject>)

    suspend fun getCachedObjectIds() : List<Long>

    fun clearCache()

}
