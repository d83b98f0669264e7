/*
 * Serves ticket data by combining a local ticket cache, a network source, the session's portal id
 * and a stored pipeline preference. Single-ticket reads go to either the network or the cache,
 * while getAllCached reads the cache and fetches only missing ids from the network. Edits go to
 * the network first, and the server's returned values are then written to the cache. The current
 * pipeline is the stored preference, or else the first known pipeline, matched against the live
 * pipeline list. The offline methods build the id filter, fetch tickets by id and write, update or
 * delete cached rows under the session portal id.
 */
package com.hubspot.android.crm.repositories.tickets

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.PermissionedBasicCrmObject
import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.models.search.SearchFilter
import com.hubspot.android.crm.models.search.SearchFilterGroup
import com.hubspot.android.crm.models.search.SearchSort
import com.hubspot.android.crm.models.ticket.Ticket
import com.hubspot.android.crm.network.search.FilterRequest
import com.hubspot.android.crm.persistence.tickets.CachedTicket
import com.hubspot.android.crm.persistence.tickets.toCachedTicket
import com.hubspot.android.crm.repositories.pipelines.PipelinePreferenceCacheDataSource
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository
import com.hubspot.util.optional.OptionalRecord

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables

import javax.inject.Inject

class TicketsRepositoryImpl
@Inject constructor(
    private val cacheDataSource: TicketsCacheDataSource,
    private val networkDataSource: TicketsNetworkDataSource,
    private val sessionRepository: SessionRepository,
    private val pipelinePreferenceCacheDataSource: PipelinePreferenceCacheDataSource,
    private val pipelinesRepository: PipelinesRepository
) : TicketsRepository {

    override fun add(ticket: Ticket) {
        // When the session has no portal id, the ticket is cached under -1 rather than failing.
        cacheDataSource.insertRx(listOf(CachedTicket(ticket, sessionRepository.currentPortalId ?: -1)))
    }

    override fun get(id: Long): Single<OptionalRecord<Ticket>> {
        // Reads only from the network; the cache is neither consulted nor filled here.
        return networkDataSource.get(id)
    }

    override fun getAll(ids: List<Long>, associatedObjectFetch: Boolean): Single<List<Ticket>> {
        return networkDataSource.getAll(ids, associatedObjectFetch)
    }

    override fun getCached(id: Long): Flowable<OptionalRecord<CachedTicket>> {
        return cacheDataSource.get(id)
    }

    override fun getAllCached(ids: List<Long>, associatedObjectFetch: Boolean): Single<List<CachedTicket>> {
        return cacheDataSource.getAll(ids)
            .flatMap { cachedTickets ->
                // Fetch from the network only the tickets missing from the cache
                if (cachedTickets.size < ids.size) {
                    // minus drops every id already cached, e.g. ids [1, 2, 3] with cached [1, 3]
                    // gives missingIds [2].
                    val missingIds = ids.minus(cachedTickets.map { ticket -> ticket.id })
                    // Fetched tickets are wrapped with the current portal id (or -1) but not
                    // written to the cache, and they are appended after the cached ones, so the
                    // result does not follow the order of ids.
                    getAll(missingIds, associatedObjectFetch)
                        .map { tickets ->
                            cachedTickets + tickets.map { ticket ->
                                CachedTicket(ticket, sessionRepository.currentPortalId ?: -1)
                            }
                        }
                } else {
                    // Every requested id was cached, so no network call is made.
                    Single.just(cachedTickets)
                }
            }
    }

    override fun editProperties(
        id: Long,
        editedProperties: Map<String, String>
    ): Completable {
        // The network returns the updated ticket; its properties are flattened to name-to-value
        // pairs, and a null property map becomes empty.
        return networkDataSource.editProperties(id = id, editedProperties = editedProperties)
            .flatMapCompletable { ticket ->
                val flattenedProperties = ticket.properties?.mapValues {
                        (_, property) -> property.value
                }.orEmpty()
                // The cache is written only after the network edit succeeds, using the server's
                // values rather than the submitted ones; a network error ends the Completable with
                // the cache untouched.
                saveProperties(id, flattenedProperties)
            }
    }


    override fun delete(id: Long): Completable {
        return cacheDataSource.delete(id)
    }

    override fun search(query: String): Flowable<List<CachedTicket>> {
        return cacheDataSource.search(query)
    }

    override suspend fun getCurrentPipelineCanViewPermission(): Boolean =
        pipelinesRepository.getPipelineViewPermission(CrmItemType.TICKET.crmObjectTypeId)

    override fun getCurrentPipeline(): Flowable<OptionalRecord<Pipeline>> {
        // combineLatest emits only after both sources have emitted, and re-emits when either
        // changes; a stored id that matches no pipeline yields NotFound.
        return Flowables.combineLatest(
            getUserPipeline(),
            pipelinesRepository.getPipelinesRx(CrmItemType.TICKET.crmObjectTypeId)
        )
            .map { (currentPipeline, pipelines) ->
                pipelines.firstOrNull {
                    it.id == currentPipeline
                }?.let { OptionalRecord.Found(it) } ?: OptionalRecord.NotFound
            }
    }

    override fun getPipelines(): Observable<List<Pipeline>> {
        return pipelinesRepository.getPipelinesRx(CrmItemType.TICKET.crmObjectTypeId).toObservable()
    }

    override fun setPipeline(pipeline: Pipeline) {
        pipelinePreferenceCacheDataSource.setUserPipeline(
            CrmItemType.TICKET.crmObjectTypeId,
            pipeline.id
        )
    }

    // With no stored preference, falls back to the first pipeline's id; empty lists are filtered
    // out, so nothing is emitted until pipelines exist, and switchMap drops the fallback once a
    // preference appears.
    private fun getUserPipeline(): Flowable<String> {
        return pipelinePreferenceCacheDataSource.getUserPipelineRx(CrmItemType.TICKET.crmObjectTypeId)
            .switchMap { pipeline ->
                if (pipeline is OptionalRecord.Found) {
                    Flowable.just(pipeline.value)
                } else {
                    pipelinesRepository.getPipelinesRx(CrmItemType.TICKET.crmObjectTypeId)
                        .filter { pipelines -> pipelines.isNotEmpty() }
                        .map { pipelines -> pipelines.first().id }
                }
            }
    }

    //Offline
    override fun getObjectIdsFilterRequest(): FilterRequest {
        // Selects tickets that have an hs_pipeline value, newest closedate first, under the
        // NO_FILTER_ID of -2.
        return FilterRequest(
            NO_FILTER_ID,
            SearchFilterGroup(
                listOf(
                    SearchFilter(
                        "hs_pipeline",
                        SearchFilter.Operator.HAS_PROPERTY
                    )
                )
            ),
            listOf(SearchSort("closedate", SearchSort.Order.DESC))
        )
    }

    override suspend fun getObjects(ids: List<Long>): List<DisplayableObject> {
        // Unlike add, this throws a NullPointerException when the session has no portal id.
        val portalId = sessionRepository.currentPortalId!!
        return networkDataSource.getV2(ids).map { ticket ->
            CachedTicket(ticket, portalId)
        }
    }

    override fun getObjectIdsType(): String {
        return "ticket"
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun updateCache(objects: List<DisplayableObject>) {
        // The cast is unchecked, so the list is assumed to hold CachedTicket items as built by
        // getObjects; a different element type surfaces only when an element is used.
        cacheDataSource.insert(objects as List<CachedTicket>)
    }

    override fun getCachedProperties(): List<String> {
        return CachedTicket.CACHED_PROPERTIES
    }

    override suspend fun getCachedObjectIds(): List<Long> {
        return cacheDataSource.getIds()
    }

    override suspend fun handleUpdatedObjects(updatedObjects: List<PermissionedBasicCrmObject>) {
        val portalId = sessionRepository.currentPortalId!!
        // Existing rows are updated, while handleNewObjects below inserts rows; both throw when
        // there is no portal id.
        cacheDataSource.update(updatedObjects.map { it.toCachedTicket(portalId) })
    }

    override suspend fun handleNewObjects(newObjects: List<PermissionedBasicCrmObject>) {
        val portalId = sessionRepository.currentPortalId!!
        cacheDataSource.insert(newObjects.map { it.toCachedTicket(portalId) })
    }

    override suspend fun deleteObjectsWithIds(ids: List<Long>) {
        cacheDataSource.delete(ids)
    }
    //End Offline

    override fun saveProperties(id: Long, properties: Map<String, String>): Completable {
        // Writes only to the cache; editProperties reuses this after the server accepts an edit.
        return cacheDataSource.update(id, properties)
    }

    override fun clearCache() {
        cacheDataSource.clearCache()
    }

    companion object {
        const val NO_FILTER_ID = -2
    }

}
