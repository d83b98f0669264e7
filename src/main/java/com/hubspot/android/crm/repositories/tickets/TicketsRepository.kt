/*
 * Declares the ticket operations that callers depend on, on top of the cache operations inherited
 * from CrmObjectCacheRepository. These cover network reads and edits returning Ticket, cache reads
 * returning CachedTicket, pipeline selection and search. Most methods return RxJava types; the
 * pipeline view-permission check is a suspend function.
 */
package com.hubspot.android.crm.repositories.tickets

import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.models.ticket.Ticket
import com.hubspot.android.crm.persistence.tickets.CachedTicket
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheRepository
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.ReplaceWith

public interface TicketsRepository: CrmObjectCacheRepository {

    @Deprecated("Please don't use this directly", ReplaceWith("use CrmObjectEditor delete method instead"))
    fun delete(id: Long) : Completable

    fun get(id: Long) : Single<OptionalRecord<Ticket>>

    fun editProperties(id: Long, editedProperties: Map<String, String>) : Completable

    fun getAll(ids: List<Long>, associatedObjectFetch: Boolean) : Single<List<Ticket>>

    fun getCached(id: Long): Flowable<OptionalRecord<CachedTicket>>

    /**
     * Unlike getAll, where callers must pass associatedObjectFetch, this defaults it to false.
     */
    fun getAllCached(ids: List<Long>, associatedObjectFetch: Boolean = false): Single<List<CachedTicket>>

    fun getPipelines(): Observable<List<Pipeline>>

    fun getCurrentPipeline(): Flowable<OptionalRecord<Pipeline>>

    suspend fun getCurrentPipelineCanViewPermission(): Boolean

    fun setPipeline(pipeline: Pipeline)

    fun add(ticket: Ticket)

    fun search(query: String): Flowable<List<CachedTicket>>
}
