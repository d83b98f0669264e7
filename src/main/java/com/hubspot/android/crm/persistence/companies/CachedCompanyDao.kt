/*
 * Declares the Room queries for cached companies, each scoped by portalId. Writes go through the
 * insert, update and delete methods. Reads return Rx streams, suspend results or paged data
 * sources. ORDER_BY_CLAUSE is spliced into the ordered queries and reads their :orderBy argument,
 * which callers pass as NAME or CREATE_DATE.
 */
package com.hubspot.android.crm.persistence.companies

import androidx.paging.PositionalDataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.hubspot.android.crm.models.CrmItemType

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface CachedCompanyDao {
    /**
     * The primary key is id alone, so an existing row with the same id is overwritten even when
     * its portalId differs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCompanies(companies: List<CachedCompany>)

    /**
     * Rows whose id already exists are skipped, and their stored values are kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCompaniesNoReplace(companies: List<CachedCompany>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCompany(company: CachedCompany)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCompanies(companies: List<CachedCompany>)

    @Update
    fun updateCompany(company: CachedCompany)

    @Query("SELECT COUNT(id) FROM cached_company WHERE portalId = :portalId")
    fun getCompanyCount(portalId: Int): Flowable<Int>

    @Query("DELETE FROM cached_company WHERE portalId = :portalId")
    fun clearCompanies(portalId: Int)

    @Query("DELETE FROM cached_company WHERE portalId = :portalId AND id = :id")
    fun delete(id: Long, portalId: Int)

    @Query("DELETE FROM cached_company WHERE portalId = :portalId AND id IN (:ids)")
    fun deleteCompaniesWithIds(ids: List<Long>, portalId: Int)

    /**
     * Emits an empty list when no row matches and otherwise a list of one company, since id is the
     * primary key.
     */
    @Transaction
    @Query("SELECT * FROM cached_company WHERE portalId = :portalId AND id = :id")
    fun getCompany(portalId: Int, id: Long): Flowable<List<CachedCompany>>

    /**
     * Ids with no row are left out, and without an ORDER BY the result order is not tied to the
     * order of ids.
     */
    @Transaction
    @Query("SELECT * FROM cached_company WHERE portalId = :portalId AND id IN(:ids)")
    fun getCompaniesRx(portalId: Int, ids: List<Long>): Single<List<CachedCompany>>

    @Transaction
    @Query("SELECT * FROM cached_company WHERE portalId = :portalId AND id IN(:ids)")
    fun observeCompanies(portalId: Int, ids: List<Long>): Flowable<List<CachedCompany>>

    @Transaction
    @Query("SELECT* FROM cached_company WHERE portalId = :portalId AND id IN(:ids)")
    suspend fun getCompanies(portalId: Int, ids: List<Long>): List<CachedCompany>

    @Query("SELECT id FROM cached_company WHERE portalId = :portalId")
    fun getCompanyIds(portalId: Int): Single<List<Long>>

    @Transaction
    @Query("SELECT id from cached_company WHERE portalId = :portalId")
    suspend fun getCompanyIdsV2(portalId: Int): List<Long>

    @Transaction
    @Query(
        value =
            """
      SELECT * FROM cached_company
      WHERE portalId = :portalId
      $ORDER_BY_CLAUSE
    """
    )
    /**
     * An orderBy value other than NAME or CREATE_DATE leaves both sort expressions null, so no
     * order is imposed.
     */
    fun getOrderedCompanies(
        portalId: Int,
        orderBy: Int = NAME
    ): PositionalDataSource<CachedCompany>

    @Transaction
    @Query(
        value =
            """
      SELECT cached_company.* FROM cached_company
      INNER JOIN cached_filter_value ON cached_company.id = cached_filter_value.objectId
      WHERE cached_company.portalId = :portalId AND cached_filter_value.viewId = :filterViewId AND cached_filter_value.objectTypeId = :objectTypeId
      $ORDER_BY_CLAUSE
    """
    )
    /**
     * Each cached_filter_value row that matches a company yields one result row. The objectTypeId
     * default limits the join to company filter values.
     */
    fun getOrderedCompaniesByFilter(
        portalId: Int,
        orderBy: Int = NAME,
        filterViewId: Int,
        objectTypeId: String = CrmItemType.COMPANY.crmObjectTypeId
    ): PositionalDataSource<CachedCompany>

    @Transaction
    @Query(
        value =
            """
    SELECT * FROM cached_company WHERE portalId = :portalId AND (nameNormalized LIKE '%' || :queryContains || '%' OR domain LIKE '%' || :queryContains || '%')
    $ORDER_BY_CLAUSE
    """
    )
    /**
     * SQLite LIKE ignores ASCII case, so the raw domain column matches regardless of case. Any %
     * or _ inside queryContains acts as a wildcard.
     */
    fun searchCompaniesByNameAndDomain(
        portalId: Int,
        queryContains: String,
        orderBy: Int = NAME
    ): Flowable<List<CachedCompany>>

    @Transaction
    @Query(
        value =
            """
    SELECT * FROM cached_company WHERE portalId = :portalId AND (nameNormalized LIKE '%' || :queryContains || '%' OR domain LIKE '%' || :queryContains || '%') AND id NOT IN (:ignoreIds)
    $ORDER_BY_CLAUSE
    """
    )
    fun searchCompaniesByNameAndDomainFactoryWithoutIds(
        portalId: Int,
        queryContains: String,
        orderBy: Int = NAME,
        ignoreIds: List<Long>
    ): PositionalDataSource<CachedCompany>

    companion object {
        // The CASE for the mode that is not selected yields NULL for every row, so it does not
        // affect the order. With orderBy 0, a row whose nameNormalized is null or "" sorts by
        // backupSortParameter. Domain "abc" therefore sorts among names starting with a, and "~"
        // sorts after names starting with ASCII letters or digits.
        const val ORDER_BY_CLAUSE = """
      ORDER BY
        CASE WHEN :orderBy = 0 THEN COALESCE(NULLIF(nameNormalized, ''), backupSortParameter) END ASC,
        CASE WHEN :orderBy = 1 THEN createDate END DESC
    """

        const val NAME = 0
        const val CREATE_DATE = 1
    }
}
