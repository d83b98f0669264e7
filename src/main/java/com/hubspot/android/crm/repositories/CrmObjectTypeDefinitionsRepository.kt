/*
 * Serves CRM object type definitions for the current portal from a per-portal local table,
 * refreshing it from the network when it is empty or the cache info repository reports an update
 * due for the HOURS_2 expiry. The suspend path reads the table, fetches and writes back if needed,
 * and returns a map keyed by "metaTypeId-id". The Rx path streams the table and starts a
 * background refresh on subscribe, so a completed write reaches subscribers through the same
 * stream. toDb and fromDb copy fields between the network and cached models.
 */
package com.hubspot.android.crm.repositories

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.android.crm.network.customobjects.CustomObjectsClient
import com.hubspot.android.crm.persistence.CachedCrmObjectTypeDefinition
import com.hubspot.android.crm.persistence.CrmObjectTypeDefinitionDao
import com.hubspot.android.crm.persistence.UpdateType.OBJECT_TYPE_DEFINITIONS
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import com.hubspot.android.logger.From.CRM
import com.hubspot.android.logger.Logger
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.time.ExpiryDuration.Companion.HOURS_2
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable

class CrmObjectTypeDefinitionsRepository @Inject constructor(
    private val customObjectsClient: CustomObjectsClient,
    private val cacheInfoRepository: CacheInfoRepository,
    private val crmObjectTypeDefinitionDao: CrmObjectTypeDefinitionDao,
    private val sessionRepository: SessionRepository,
    private val coroutineSchedulers: CoroutineSchedulers
) {

    /**
     * The argument must be the combined key, e.g. "2-7" for metaTypeId 2 and id 7, not the bare
     * id; getValue throws NoSuchElementException when the key is absent.
     */
    suspend fun getObjectDefinition(objectTypeId: String): CrmObjectTypeDefinition =
        getObjectDefinitions().getValue(objectTypeId)

    suspend fun getCustomObjectDefinitions(): Map<String, CrmObjectTypeDefinition> = withContext(coroutineSchedulers.default) {
        // Custom objects use meta type id 2
        getObjectDefinitions().filterValues { it.metaTypeId == 2L }
    }

    suspend fun getObjectDefinitions(): Map<String, CrmObjectTypeDefinition> = withContext(coroutineSchedulers.default) {
        // Without a session, -1 is used for both the read and the write, so definitions fetched
        // then are stored under portal -1.
        val portalId = sessionRepository.currentPortalId ?: -1
        val cachedDefinitions = crmObjectTypeDefinitionDao.readObjectTypeDefinitions(portalId)
        val updateRequired = cacheInfoRepository.getUpdateRequired("", OBJECT_TYPE_DEFINITIONS, HOURS_2)

        if (cachedDefinitions.isEmpty() || updateRequired) {
            val objectDefinitions = customObjectsClient.getObjectDefinitions().await()
            // Update history and the table are written only after await succeeds; a network error
            // propagates to the caller and leaves both untouched.
            cacheInfoRepository.insertUpdateHistory(System.currentTimeMillis(), "", OBJECT_TYPE_DEFINITIONS)
            crmObjectTypeDefinitionDao.updateAllDefinitions(portalId, objectDefinitions.toDb(portalId))
            // Returns the fetched list directly rather than re-reading the table; if two
            // definitions share a key, toMap keeps the later one.
            objectDefinitions.map { "${it.metaTypeId}-${it.id}" to it }.toMap()
        } else {
            cachedDefinitions.fromDb().map { "${it.metaTypeId}-${it.id}" to it }.toMap()
        }
    }

    /**
     * The portal id is read once, when this is called. Empty table emissions are dropped, so
     * subscribers wait for the first stored definitions, and distinctUntilChanged skips emissions
     * equal to the previous one.
     */
    fun getObjectDefinitionsRx(): Flowable<Map<String, CrmObjectTypeDefinition>> =
        crmObjectTypeDefinitionDao.readObjectTypeDefinitionsRx(sessionRepository.currentPortalId ?: -1)
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .map { definitions ->
                definitions.fromDb().map {
                    "${it.metaTypeId}-${it.id}" to it
                }.toMap()
            }
            .doOnSubscribe { fetchDefinitions() }

    internal fun fetchDefinitions() {
        // Without a portal id, nothing is fetched.
        val portalId = sessionRepository.currentPortalId ?: return
        disposables += cacheInfoRepository.getUpdateRequiredRx("", OBJECT_TYPE_DEFINITIONS, HOURS_2)
            .flatMap { updateRequired ->
                if (updateRequired) {
                    // When no update is required, an empty list flows on; an empty network result
                    // takes the same path, so neither case writes history or the table.
                    customObjectsClient.getObjectDefinitions()
                } else Single.just(emptyList())
            }
            .flatMapCompletable { definitions ->
                if (definitions.isNotEmpty()) {
                    // This runs while the lambda builds the completable, so history is recorded
                    // before the table write starts.
                    cacheInfoRepository.insertUpdateHistory(System.currentTimeMillis(), "", OBJECT_TYPE_DEFINITIONS)
                    rxCompletable(coroutineSchedulers.io) {
                        crmObjectTypeDefinitionDao.updateAllDefinitions(portalId, definitions.toDb(portalId))
                    }
                } else Completable.complete()
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { e -> Logger.logException(e, CRM, "Error fetching object type definitions") }
            )
    }

    /**
     * Subscribing triggers fetchDefinitions through getObjectDefinitionsRx; an unknown key makes
     * getValue throw inside map, so the Single errors.
     */
    fun getObjectDefinitionRx(objectTypeId: String): Single<CrmObjectTypeDefinition> =
        getObjectDefinitionsRx().firstOrError().map { it.getValue(objectTypeId) }

    /**
     * Adds the portal id to each row; fromDb drops it again.
     */
    private fun List<CrmObjectTypeDefinition>.toDb(portalId: Int) =
        map {
            CachedCrmObjectTypeDefinition(
                portalId,
                it.id,
                it.metaTypeId,
                it.name,
                it.singularForm,
                it.pluralForm,
                it.primaryDisplayLabelPropertyName,
                it.secondaryDisplayLabelPropertyNames,
                it.pipelinePropertyName,
                it.pipelineStagePropertyName,
                it.hasPipelines
            )
        }

    private fun List<CachedCrmObjectTypeDefinition>.fromDb() =
        map {
            CrmObjectTypeDefinition(
                it.id,
                it.metaTypeId,
                it.name,
                it.singularForm,
                it.pluralForm,
                it.primaryDisplayLabelPropertyName,
                it.secondaryDisplayLabelPropertyNames,
                it.pipelinePropertyName,
                it.pipelineStagePropertyName,
                it.hasPipelines
            )
        }

    /**
     * Holds the refresh subscriptions started by fetchDefinitions.
     */
    private val disposables = CompositeDisposable()
}
