/*
 * Defines the data-access contract for locally cached contacts, scoped by portal id. Reads come in
 * reactive (Flowable, Single), suspend and paging (PositionalDataSource) forms, and writes and
 * deletes take lists of contacts or ids. Every read with an orderBy parameter takes one of the
 * companion's integer sort constants, and ORDER_BY_CLAUSE turns that value into SQL sort keys.
 * Results joined with companies wrap each contact in CachedContactWithCompany.
 */
package com.hubspot.android.crm.persistence.contacts

import androidx.paging.PositionalDataSource
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.persistence.companies.CachedCompany
import io.reactivex.Flowable
import io.reactivex.Single

interface CachedContactDao {

    /**
     * Callers that omit orderBy get FIRST_NAME ordering, the same default as every other orderBy
     * parameter in this interface.
     */
    fun getOrderedPositionalDataSource(
        portalId: Int,
        orderBy: Int = FIRST_NAME,
    ): PositionalDataSource<CachedContactWithCompany>

    fun getRx(portalId: Int, crmObjectId: Long): Flowable<List<CachedContact>>

    fun getWithCompany(
        portalId: Int,
        crmObjectId: Long,
    ): Flowable<List<CachedContactWithCompany>>

    suspend fun get(
        portalId: Int,
        crmObjectId: Long,
    ): CachedContact?

    suspend fun get(
        portalId: Int,
        crmObjectIds: List<Long>,
    ): List<CachedContact>

    suspend fun getWithCompany(
        portalId: Int,
        crmObjectIds: List<Long>,
    ): List<CachedContactWithCompany>

    fun getWithCompanyRx(
        portalId: Int,
        crmObjectIds: List<Long>,
    ): Flowable<List<CachedContactWithCompany>>

    fun searchByNameEmailAndPhone(
        portalId: Int,
        queryStartsWith: String,
        queryContains: String,
        orderBy: Int = FIRST_NAME,
    ): Flowable<List<CachedContactWithCompany>>

    fun searchByNameAndEmail(portalId: Int, searchQuery: String, orderBy: Int = FIRST_NAME): Flowable<List<CachedContact>>

    fun searchByNameAndAllEmails(portalId: Int, searchQuery: String, orderBy: Int = FIRST_NAME): Flowable<List<CachedContact>>

    fun searchByNameAllEmailsAndPhone(
        portalId: Int,
        queryStartsWith: String,
        queryContains: String,
        orderBy: Int = FIRST_NAME,
    ): Flowable<List<CachedContactWithCompany>>

    fun getPositionalDataSource(
        portalId: Int,
        crmObjectIds: List<Long>,
        queryStartsWith: String = "",
        queryContains: String = ""
    ): PositionalDataSource<CachedContact>

    /**
     * ignoreCrmObjectIds comes after the defaulted orderBy, so a caller that skips orderBy must
     * pass ignoreCrmObjectIds by name.
     */
    fun getPositionalDataSource(
        portalId: Int,
        queryStartsWith: String,
        queryContains: String,
        orderBy: Int = FIRST_NAME,
        ignoreCrmObjectIds: List<Long>,
    ): PositionalDataSource<CachedContactWithCompany>

    /**
     * objectTypeId defaults to the contact type id from CrmItemType, so contact callers can leave
     * it out.
     */
    fun getOrderedPositionalDataSourceByFilter(
        portalId: Int,
        filterViewId: Int,
        orderBy: Int = FIRST_NAME,
        objectTypeId: String = CrmItemType.CONTACT.crmObjectTypeId,
    ): PositionalDataSource<CachedContactWithCompany>

    fun getCount(portalId: Int): Flowable<Int>

    fun clear(portalId: Int)

    fun delete(
        crmObjectIds: List<Long>,
        portalId: Int,
    )

    suspend fun getIds(portalId: Int): List<Long>

    fun getIdsRx(portalId: Int): Single<List<Long>>

    fun insertNoReplace(contacts: List<CachedContact>)

    fun insert(contacts: List<CachedContact>)

    fun update(contacts: List<CachedContact>)

    fun update(contact: CachedContact)

    suspend fun insertV2(contacts: List<CachedContact>)

    /**
     * In ORDER_BY_CLAUSE, each CASE is NULL unless :orderBy equals its constant, so only one key
     * actually orders rows and the other keys add nothing. For example, orderBy = 1 (LAST_NAME)
     * sorts ascending by lastNameNormalized. An empty or null last name falls back to
     * firstNameNormalized, and then to backupSortParameter. The date, owner, status and stage keys
     * sort descending. A value outside 0 to 7 makes every CASE NULL, which leaves the order
     * undefined.
     */
    companion object {
        const val FIRST_NAME = 0
        const val LAST_NAME = 1
        const val CREATE_DATE = 2
        const val OWNER_ID = 3
        const val LAST_ACTIVITY_DATE = 4
        const val LAST_CONTACTED = 5
        const val LEAD_STATUS = 6
        const val LIFECYCLE_STAGE = 7

        // Sort clause for queries taking an :orderBy parameter, one of the sort constants above
        const val ORDER_BY_CLAUSE = """
      ORDER BY
        CASE WHEN :orderBy = $FIRST_NAME THEN COALESCE(NULLIF(firstNameNormalized, ''), NULLIF(lastNameNormalized, ''), backupSortParameter) END ASC,
        CASE WHEN :orderBy = $LAST_NAME THEN COALESCE(NULLIF(lastNameNormalized, ''), NULLIF(firstNameNormalized, ''), backupSortParameter) END ASC,
        CASE WHEN :orderBy = $CREATE_DATE THEN createDate END DESC,
        CASE WHEN :orderBy = $OWNER_ID THEN ownerId END DESC,
        CASE WHEN :orderBy = $LAST_ACTIVITY_DATE THEN lastActivityDate END DESC,
        CASE WHEN :orderBy = $LAST_CONTACTED THEN lastContactedDate END DESC,
        CASE WHEN :orderBy = $LEAD_STATUS THEN leadStatus END DESC,
        CASE WHEN :orderBy = $LIFECYCLE_STAGE THEN lifecycleStage END DESC
    """
    }

    /**
     * id and displayName are read from the wrapped contact on each access, so they never drift
     * from it. companies is a mutable list that starts empty, so a wrapper whose companies were
     * never assigned reports none.
     */
    class CachedContactWithCompany(val contact: CachedContact) : DisplayableObject {
        override val id: Long
            get() = contact.id
        override val displayName: String
            get() = contact.displayName

        var companies: List<CachedCompany> = emptyList()
    }
}
