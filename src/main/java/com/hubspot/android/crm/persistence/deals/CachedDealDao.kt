/*
 * Room DAO over the CachedDeal table, where every query is limited to one portalId. Reads return
 * RxJava Flowable streams that emit again when the queried tables change, one-shot Single lists,
 * paging PositionalDataSource for name search, or suspend results; only insertAllV2 among the
 * writes is suspending. Stage pages, stage reports and pipeline counts each come in a plain form
 * and a filtered form. The filtered form keeps only ids listed in FilteredObject for one filter
 * view and object type. Paged and searched results share ORDER_BY_CLAUSE, so they sort the same
 * way.
 */
package com.hubspot.android.crm.persistence.deals

import androidx.paging.PositionalDataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.hubspot.android.crm.models.CrmItemType
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface CachedDealDao {

    companion object {
        /**
         * Sorts the latest close date first; SQLite treats NULL as smallest, so deals with no
         * closeDate come last. The id tiebreak makes the order total, so LIMIT/OFFSET pages
         * neither overlap nor skip rows.
         */
        const val ORDER_BY_CLAUSE = "ORDER BY closeDate DESC, CachedDeal.id ASC"
    }

    /**
     * Emits a list of zero or one rows, since id is the primary key; an empty list means the deal
     * is not cached for this portal.
     */
    @Query("SELECT * FROM CachedDeal WHERE id = :id AND portalId = :portalId")
    fun get(portalId: Int, id: Long): Flowable<List<CachedDeal>>

    @Query("SELECT * FROM CachedDeal WHERE id in (:ids) AND portalId = :portalId")
    fun getAll(portalId: Int, ids: List<Long>): Single<List<CachedDeal>>

    @Query("SELECT * FROM CachedDeal WHERE id in (:ids) AND portalId = :portalId")
    fun observeAll(portalId: Int, ids: List<Long>): Flowable<List<CachedDeal>>

    /**
     * REPLACE overwrites the whole existing row that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(deals: List<CachedDeal>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllV2(deals: List<CachedDeal>)

    /**
     * IGNORE keeps any existing row with the same id, so only deals not yet cached are added.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertNoReplace(deals: List<CachedDeal>)

    /**
     * Rows are matched by primary key id; deals not already in the table are skipped, not
     * inserted.
     */
    @Update
    fun updateAll(deals: List<CachedDeal>)

    @Update
    fun update(deal: CachedDeal)

    @Query("SELECT id FROM CachedDeal WHERE portalId = :portalId")
    fun getIds(portalId: Int): Single<List<Long>>

    @Query("SELECT id FROM CachedDeal WHERE portalId = :portalId")
    suspend fun getIdsV2(portalId: Int): List<Long>

    @Query(
        """
        SELECT *
        FROM CachedDeal
        WHERE stage = :stage
        AND portalId = :portalId
        $ORDER_BY_CLAUSE
        LIMIT :limit
        OFFSET :offset
    """
    )
    /**
     * offset counts rows, not pages; for example, the third page of 20 uses limit 20 and offset
     * 40.
     */
    fun getPageForStage(
        portalId: Int,
        stage: String,
        limit: Int,
        offset: Int
    ): Flowable<MutableList<CachedDeal>>

    @Query(
        """
            SELECT SUM(amountInHomeCurrency) as totalAmount,
                currencyCode,
                COUNT(id) as dealsCount
            FROM CachedDeal
            WHERE stage = :stageName AND
                portalId = :portalId
            """
    )
    /**
     * SUM skips rows whose amountInHomeCurrency is NULL, but COUNT(id) still counts them. So one
     * deal of 100 plus one with no amount gives totalAmount 100 and dealsCount 2. currencyCode is
     * a bare column next to aggregates, so SQLite takes it from one matching row.
     */
    fun getReportForStage(
        portalId: Int,
        stageName: String
    ): Flowable<DealReport>

    @Query(
        """
            SELECT COUNT(id)
            FROM CachedDeal
            WHERE pipeline = :pipeline AND
                portalId = :portalId
            """
    )
    fun getCountForPipeline(portalId: Int, pipeline: String): Flowable<Int>

    @Query(
        """
            SELECT COUNT(id)
            FROM CachedDeal
            WHERE stage = :stage AND
                portalId = :portalId
            """
    )
    fun getCountForStage(portalId: Int, stage: String): Flowable<Int>

    @Query(
        """
            SELECT SUM(amountInHomeCurrency) as totalAmount,
                currencyCode,
                COUNT(id) as dealsCount
            FROM CachedDeal
            WHERE stage = :stageName AND
                portalId = :portalId AND
                id IN (
                    SELECT objectId
                    FROM FilteredObject
                    WHERE filterViewId = :filterViewId AND
                        objectTypeId = :objectTypeId
                )
        """
    )
    /**
     * Same report as getReportForStage, but only over deal ids stored in FilteredObject for
     * filterViewId. objectTypeId defaults to the deal type, so callers normally leave it out.
     */
    fun getFilteredDealReportForStage(
        portalId: Int,
        stageName: String,
        filterViewId: Int,
        objectTypeId: String = CrmItemType.DEAL.crmObjectTypeId
    ): Flowable<DealReport>

    @Query(
        """
            SELECT COUNT(CachedDeal.id)
            FROM CachedDeal
            WHERE portalId = :portalId AND
                pipeline = :pipeline AND
                id IN (
                    SELECT objectId
                    FROM FilteredObject
                    WHERE filterViewId = :filterViewId AND
                        objectTypeId = :objectTypeId
                    )
            """
    )
    /**
     * Pipeline count limited to the filter view's ids, like the filtered stage report.
     */
    fun getCountForFilterAndPipeline(
        portalId: Int,
        pipeline: String,
        filterViewId: Int,
        objectTypeId: String = CrmItemType.DEAL.crmObjectTypeId
    ): Flowable<Int>

    @Query(
        """
            SELECT *
            FROM CachedDeal
            WHERE stage = :stage AND
                portalId = :portalId AND
                id IN (
                    SELECT objectId
                    FROM FilteredObject
                    WHERE filterViewId = :filterViewId AND
                        objectTypeId = :objectTypeId
                    )
            $ORDER_BY_CLAUSE
            LIMIT :limit
            OFFSET :offset
        """
    )
    /**
     * Stage page limited to the filter view's ids, with the same ordering and offset rules as
     * getPageForStage.
     */
    fun getPageMatchingFilterForStage(
        portalId: Int,
        stage: String,
        filterViewId: Int,
        limit: Int,
        offset: Int,
        objectTypeId: String = CrmItemType.DEAL.crmObjectTypeId
    ): Flowable<MutableList<CachedDeal>>

    @Query("SELECT COUNT(id) FROM CachedDeal WHERE portalId = :portalId")
    fun getCount(portalId: Int): Flowable<Int>

    @Query(
        """
            SELECT * FROM CachedDeal
            WHERE portalId = :portalId AND normalizedName LIKE '%' || :queryContains || '%' ESCAPE '\'
            $ORDER_BY_CLAUSE
        """
    )
    /**
     * queryContains is placed between % wildcards, and backslash is the escape character. Callers
     * pass text normalized the same way as normalizedName, with a literal %, _ or \ prefixed by a
     * backslash.
     */
    fun searchByNameFactory(portalId: Int, queryContains: String): PositionalDataSource<CachedDeal>

    @Query(
        """
        SELECT * FROM CachedDeal
        WHERE portalId = :portalId AND normalizedName LIKE '%' || :queryContains || '%' ESCAPE '\'
        AND CachedDeal.id NOT IN (:ignoreIds)
        $ORDER_BY_CLAUSE
    """
    )
    /**
     * Same name search, with the ids in ignoreIds left out of the results.
     */
    fun searchByNameFactoryWithoutIds(
        portalId: Int,
        queryContains: String,
        ignoreIds: List<Long>
    ): PositionalDataSource<CachedDeal>

    @Query(
        """
        SELECT * FROM cacheddeal JOIN cacheddeal_fts ON cacheddeal_fts.rowid = cacheddeal.rowid
        WHERE cacheddeal_fts MATCH :query AND portalId = :portalId
        $ORDER_BY_CLAUSE
    """
    )
    /**
     * query uses FTS MATCH syntax rather than LIKE; each match is joined back to its deal row
     * through the shared rowid.
     */
    fun search(portalId: Int, query: String): Flowable<List<CachedDeal>>

    /**
     * Parameter order is ids first, then portalId, which is the reverse of the read methods.
     */
    @Query("DELETE FROM CachedDeal WHERE id IN (:ids) AND portalId = :portalId")
    fun deleteWithIds(ids: List<Long>, portalId: Int)

    @Query("DELETE FROM CachedDeal WHERE portalId = :portalId")
    fun clear(portalId: Int)

}
