/*
 * Serves association definitions for a CRM object type from a per-portal database cache, and
 * fetches from the network client when the cache is empty or the cache-info check reports an
 * update is required. A fetch records the update time, writes the converted rows for the portal
 * and type, and returns the network list itself. fromDb and toDb convert between the API model and
 * cached rows, storing the enums as strings. getAssociationDefinitionsRx exposes the same path as
 * an RxJava Single.
 */
package com.hubspot.android.crm.associations.repository

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.associations.network.AssociationsClient
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.associations.AssociationDefinitionDao
import com.hubspot.android.crm.persistence.associations.CachedAssociationDefinition
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.crm.associations.models.Cardinality
import com.hubspot.crm.associations.models.Category
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.time.ExpiryDuration
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class AssociationDefinitionsRepository @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val associationsClient: AssociationsClient,
    private val associationDefinitionDao: AssociationDefinitionDao,
    private val cacheInfoRepository: CacheInfoRepository,
    private val schedulers: CoroutineSchedulers,
) {

    suspend fun getAssociationDefinitions(crmObjectTypeId: String): List<AssociationDefinition> {
        // currentPortalId is force-unwrapped here and again when writing, so every call throws if
        // no portal is current.
        val cached = associationDefinitionDao.getDefinitions(sessionRepository.currentPortalId!!, crmObjectTypeId)
        val updateRequired = cacheInfoRepository.getUpdateRequired(
            crmObjectTypeId,
            UpdateType.ASSOCIATION_DEFINITIONS,
            ExpiryDuration.HOURS_2
        )

        // An empty cache counts as a miss even when it is fresh, so a type with no definitions
        // goes to the network on every call.
        return if (cached.isNotEmpty() && !updateRequired) {
            fromDb(cached)
        } else {
            val network =
                associationsClient.getDefinitions(objectTypeId = crmObjectTypeId)

            // Stores the fetch time under the same type id and update kind that the freshness
            // check above asks about.
            cacheInfoRepository.insertUpdateHistory(
                System.currentTimeMillis(),
                crmObjectTypeId,
                UpdateType.ASSOCIATION_DEFINITIONS
            )

            // The caller gets the network objects, not a reload from the database, so any change
            // in the round trip through toDb does not show until the next cached read.
            associationDefinitionDao.updateAllDefinitions(
                portalId = sessionRepository.currentPortalId!!,
                crmObjectTypeId = crmObjectTypeId,
                definitions = toDb(network)
            )

            network
        }
    }

    fun getAssociationDefinitionsRx(
        crmObjectTypeId: String
    ): Single<List<AssociationDefinition>> {
        // rxSingle runs the coroutine on the default dispatcher each time the Single is subscribed
        // to, and delivers any exception, including a missing portal, as the Single's error.
        return rxSingle(schedulers.default) {
            getAssociationDefinitions(crmObjectTypeId)
        }
    }

    private fun fromDb(
        associations: List<CachedAssociationDefinition>
    ) = associations.map {
        // valueOf throws IllegalArgumentException unless the stored string is exactly a constant
        // name, so cached values must match what toDb wrote.
        AssociationDefinition(
            id = it.id,
            label = it.label,
            cardinality = Cardinality.valueOf(it.cardinality),
            category = Category.valueOf(it.category),
            fromObjectType = it.fromObjectType,
            fromObjectTypeId = it.fromObjectTypeId,
            hasCascadingDeletes = it.hasCascadingDeletes,
            inverseCardinality = Cardinality.valueOf(it.inverseCardinality),
            inverseId = it.inverseId,
            maxFromObjectIds = it.maxFromObjectIds,
            maxToObjectIds = it.maxToObjectIds,
            name = it.name,
            toObjectType = it.toObjectType,
            toObjectTypeId = it.toObjectTypeId,
            hasAllAssociatedObjects = it.hasAllAssociatedObjects,
            isPrimary = it.isPrimary
        )
    }

    private fun toDb(
        associations: List<AssociationDefinition>
    ) = associations.map {
        // Each row reads the current portal id again rather than taking the one passed to
        // updateAllDefinitions.
        CachedAssociationDefinition(
            id = it.id,
            portalId = sessionRepository.currentPortalId!!,
            label = it.label,
            cardinality = it.cardinality.toString(),
            category = it.category.toString(),
            fromObjectType = it.fromObjectType,
            fromObjectTypeId = it.fromObjectTypeId,
            hasCascadingDeletes = it.hasCascadingDeletes,
            inverseCardinality = it.inverseCardinality.toString(),
            inverseId = it.inverseId,
            maxFromObjectIds = it.maxFromObjectIds,
            maxToObjectIds = it.maxToObjectIds,
            name = it.name,
            toObjectType = it.toObjectType,
            toObjectTypeId = it.toObjectTypeId,
            hasAllAssociatedObjects = it.hasAllAssociatedObjects,
            isPrimary = it.isPrimary
        )
    }
}
