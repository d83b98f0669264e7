/*
 * Wraps the cached-ticket DAO so that callers never pass a portal id: each scoped query or delete
 * reads the session's current portal at call time. The coroutine methods pass straight through to
 * the DAO. The Rx methods wrap it in a Completable, Flowable or Single, some subscribed on the IO
 * scheduler. An edit reads the current row, copies it with the new properties and writes it back.
 */
package com.hubspot.android.crm.repositories.tickets

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.persistence.CacheInfoDao
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.tickets.CachedTicket
import com.hubspot.android.crm.persistence.tickets.CachedTicketDao
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.optional.mapOptionalValue
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

public class TicketsCacheDataSource @Inject constructor(
    private val cachedTicketDao: CachedTicketDao,
    private val cacheInfoDao: CacheInfoDao,
    private val sessionRepository: SessionRepository
) {

    fun insertRx(tickets: List<CachedTicket>) {
        return cachedTicketDao.insertRx(tickets)
    }

    suspend fun insert(tickets: List<CachedTicket>) {
        return cachedTicketDao.insert(tickets)
    }

    suspend fun update(tickets: List<CachedTicket>) {
        return cachedTicketDao.update(tickets)
    }

    suspend fun delete(ids: List<Long>) {
        // The !! throws when no portal is set; among the portal-scoped calls, only search and
        // clearCache tolerate a missing portal.
        return cachedTicketDao.delete(ids, sessionRepository.currentPortalId!!)
    }

    /**
     * fromCallable defers both the portal lookup and the DAO delete until subscription, so nothing
     * runs unless the Completable is subscribed.
     */
    fun delete(id: Long) = Completable.fromCallable {
        cachedTicketDao.delete(id, sessionRepository.currentPortalId!!)
    }

    fun update(ticketId: Long, editedProperties: Map<String, String>): Completable {
        // firstOrError fails if the query stream completes without emitting. first { } then throws
        // NoSuchElementException when no row has this id, and the Completable reports that throw
        // as an error.
        return cachedTicketDao.get(sessionRepository.currentPortalId!!, ticketId)
            .firstOrError()
            .flatMapCompletable { ticketList ->
                Completable.fromCallable {
                    ticketList
                        .first { it.id == ticketId }
                        .let { cachedTicket ->
                            cachedTicketDao.updateRx(cachedTicket.cloneWithProperties(editedProperties))
                        }
                }
            }
    }

    fun get(id: Long): Flowable<OptionalRecord<CachedTicket>> {
        return cachedTicketDao.get(sessionRepository.currentPortalId!!, id)
            .mapOptionalValue()
            .subscribeOn(Schedulers.io())
    }

    fun getAll(ids: List<Long>): Single<List<CachedTicket>> {
        return cachedTicketDao.getAll(sessionRepository.currentPortalId!!, ids)
            .subscribeOn(Schedulers.io())
    }

    fun search(query: String): Flowable<List<CachedTicket>> {
        // With no portal set, -1 is sent as the portal id. The query is wrapped in % wildcards, so
        // "ab" is sent as "%ab%".
        return cachedTicketDao.search(sessionRepository.currentPortalId ?: -1, "%$query%")
    }

    suspend fun getIds(): List<Long> {
        return cachedTicketDao.getIds(sessionRepository.currentPortalId!!)
    }

    fun clearCache() {
        // Does nothing when no portal is set. Otherwise it drops that portal's cached tickets and
        // its ticket object-change update history.
        sessionRepository.currentPortalId?.let { portalId ->
            cachedTicketDao.clear(portalId)
            cacheInfoDao.clearUpdateHistory(portalId, CrmItemType.TICKET.crmObjectTypeId, UpdateType.OBJECT_CHANGES)
        }
    }
}
