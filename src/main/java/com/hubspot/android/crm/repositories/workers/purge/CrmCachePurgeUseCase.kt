/*
 * Builds the Completable the purge worker runs. For every account in the session, four Singles
 * each read the cache info DAO for one object type's latest OBJECT_CHANGES timestamp and check it
 * in a side effect after success. Their values are dropped and only completion or error is kept.
 * They are concatenated, so the checks run one after another in account order, in the order
 * contact, company, deal, ticket.
 */
package com.hubspot.android.crm.repositories.workers.purge

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.persistence.CacheInfoDao
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.repositories.companies.CompaniesCacheDataSource
import com.hubspot.android.crm.repositories.contact.ContactsCacheDataSource
import com.hubspot.android.crm.repositories.deals.DealsCacheDataSource
import com.hubspot.android.crm.repositories.tickets.TicketsCacheDataSource
import com.hubspot.android.logger.Logger
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

internal class CrmCachePurgeUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val dao: CacheInfoDao,
    private val contactsCacheDataSource: ContactsCacheDataSource,
    private val companyCacheDataSource: CompaniesCacheDataSource,
    private val dealsCacheDataSource: DealsCacheDataSource,
    private val ticketsCacheDataSource: TicketsCacheDataSource
) {

    fun execute(): Completable {
        Logger.report("CrmCachePurge")

        // Each cache is cleared when its most recent change is older than DATE_LIMIT days
        val portalPurgeObservables = mutableListOf<Completable>()
        // A null accounts list leaves the list empty, and concat of an empty list completes at
        // once without doing any purge.
        sessionRepository.accounts?.let { accounts ->
            accounts.forEach {
                portalPurgeObservables.add(createContactCachePurgeObservable(it.portalId).ignoreElement())
                portalPurgeObservables.add(createCompanyCachePurgeObservable(it.portalId).ignoreElement())
                portalPurgeObservables.add(createDealCachePurgeObservable(it.portalId).ignoreElement())
                portalPurgeObservables.add(createTicketCachePurgeObservable(it.portalId).ignoreElement())
            }
        }

        // concat subscribes to each Completable only after the previous one completes, and the
        // first error stops the rest.
        return Completable.concat(portalPurgeObservables)
    }

    private fun createContactCachePurgeObservable(portalId: Int): Single<List<Long>> {
        return dao.getMostRecentUpdate(portalId, CrmItemType.CONTACT.crmObjectTypeId, UpdateType.OBJECT_CHANGES)
            .doAfterSuccess {
                // An empty list means no update is recorded, so nothing is cleared. it[0] is read
                // as epoch milliseconds. With DATE_LIMIT 30, a change made 31 days ago is before
                // now minus 30 days and clears the cache, while one made 29 days ago does not.
                if (it.isNotEmpty() && DateTime(it[0]) < DateTime.now().minusDays(DATE_LIMIT)) {
                    // blockingAwait waits for the clear on the thread that delivered the success,
                    // before this Single's chain moves on.
                    contactsCacheDataSource.clearCache(portalId).blockingAwait()
                }
            }
    }

    private fun createCompanyCachePurgeObservable(portalId: Int): Single<List<Long>> {
        return dao.getMostRecentUpdate(portalId, CrmItemType.COMPANY.crmObjectTypeId, UpdateType.OBJECT_CHANGES)
            .doAfterSuccess {
                if (it.isNotEmpty() && DateTime(it[0]) < DateTime.now().minusDays(DATE_LIMIT)) {
                    companyCacheDataSource.clearCache(portalId)
                }
            }
    }

    private fun createDealCachePurgeObservable(portalId: Int): Single<List<Long>> {
        return dao.getMostRecentUpdate(portalId, CrmItemType.DEAL.crmObjectTypeId, UpdateType.OBJECT_CHANGES)
            .doAfterSuccess {
                if (it.isNotEmpty() && DateTime(it[0]) < DateTime.now().minusDays(DATE_LIMIT)) {
                    dealsCacheDataSource.clearCache(portalId)
                }
            }
    }

    private fun createTicketCachePurgeObservable(portalId: Int): Single<List<Long>> {
        return dao.getMostRecentUpdate(portalId, CrmItemType.TICKET.crmObjectTypeId, UpdateType.OBJECT_CHANGES)
            .doAfterSuccess {
                if (it.isNotEmpty() && DateTime(it[0]) < DateTime.now().minusDays(DATE_LIMIT)) {
                    ticketsCacheDataSource.clearCache()
                }
            }
    }

    companion object {
        /**
         * Age threshold in days, passed to minusDays.
         */
        const val DATE_LIMIT = 30
    }
}
