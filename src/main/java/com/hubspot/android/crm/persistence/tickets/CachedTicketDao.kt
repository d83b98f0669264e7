/*
 * Room data-access interface for cached tickets, scoped by portal. It provides upserts, deletes by
 * id, reactive single lookups, and paging data sources for the full list and for filtered subject
 * search.
 */
package com.hubspot.android.crm.persistence.tickets

import androidx.paging.PositionalDataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface CachedTicketDao {


    /**
     * Uses REPLACE, so insert and update both overwrite any existing row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tickets: List<CachedTicket>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRx(tickets: List<CachedTicket>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(tickets: List<CachedTicket>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateRx(ticket: CachedTicket)

    @Query("SELECT id FROM CachedTicket WHERE portalId = :portalId")
    suspend fun getIds(portalId: Int): List<Long>

    /**
     * Only ids that also belong to the given portal are removed.
     */
    @Query("DELETE FROM CachedTicket WHERE id IN(:ids) AND portalId = :portalId")
    suspend fun delete(ids: List<Long>, portalId: Int)

    @Query("DELETE FROM CachedTicket WHERE id = :id AND portalId = :portalId")
    fun delete(id: Long, portalId: Int)

    /**
     * Emits an empty list when the ticket is absent, and emits again whenever the table changes.
     */
    @Query("SELECT * FROM CachedTicket WHERE id = :id AND portalId = :portalId")
    fun get(portalId: Int, id: Long): Flowable<List<CachedTicket>>

    @Query("SELECT * FROM CachedTicket WHERE id IN(:ids) AND portalId = :portalId")
    fun getAll(portalId: Int, ids: List<Long>): Single<List<CachedTicket>>

    @Query("SELECT * FROM CachedTicket WHERE portalId = :portalId")
    fun getAll(portalId: Int): PositionalDataSource<CachedTicket>

    /**
     * queryContains is used as a LIKE pattern as given, so any wildcards must already be in it.
     * Rows whose ids are in ignoreIds are left out.
     */
    @Query("SELECT * FROM CachedTicket WHERE subjectNormalized LIKE :queryContains AND id NOT IN(:ignoreIds) AND portalId=:portalId")
    fun getDataSource(portalId: Int, queryContains: String, ignoreIds: List<Long>): PositionalDataSource<CachedTicket>

    @Query("DELETE FROM CachedTicket WHERE portalId=:portalId")
    fun clear(portalId: Int)

    /**
     * The query returns at most six matching tickets, in no stated order.
     */
    @Query("SELECT * FROM CachedTicket WHERE subjectNormalized LIKE :query AND portalId=:portalId LIMIT 6")
    fun search(portalId: Int, query: String): Flowable<List<CachedTicket>>
}
