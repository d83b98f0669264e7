/*
 * Scopes the deal DAO to the session's current portal id so callers read and write cached deals
 * for the active portal. Stage reports and stage pages combine the user's stored filter preference
 * with the stage's deal count. Whenever either changes, they switch to the filtered or the
 * unfiltered query. Reports also take the home currency code from the multi-currency repository.
 * Writes are offered as fire-and-forget calls, as Completables the caller must subscribe to, and
 * as suspend functions.
 */
package com.hubspot.android.crm.repositories.deals

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.network.currency.MultiCurrencyInformationResponse
import com.hubspot.android.crm.persistence.CacheInfoDao
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.deals.CachedDealDao
import com.hubspot.android.crm.persistence.deals.DealReport
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.optional.mapOptionalValue
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DealsCacheDataSource @Inject constructor(
    private val multiCurrencyRepository: MultiCurrencyRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val cachedInfoDao: CacheInfoDao,
    private val cachedDealDao: CachedDealDao,
    private val sessionRepository: SessionRepository
) {

    /**
     * The `!!` throws at call time when no portal is set; the DAO query then runs on the io
     * scheduler.
     */
    fun get(id: Long): Flowable<OptionalRecord<CachedDeal>> =
        cachedDealDao.get(sessionRepository.currentPortalId!!, id)
            .mapOptionalValue()
            .subscribeOn(Schedulers.io())

    fun getAll(ids: List<Long>): Single<List<CachedDeal>> =
        cachedDealDao.getAll(sessionRepository.currentPortalId!!, ids)

    /**
     * With no current portal this returns without writing anything.
     */
    fun insert(deal: Deal) {
        sessionRepository.currentPortalId?.let {
            cachedDealDao.insertAll(listOf(CachedDeal(deal, it)))
        }
    }

    /**
     * Emits true once the portal holds 10000 or more deals, so exactly 10000 already counts as
     * over. Because of distinctUntilChanged, it emits only when that state flips. With no portal
     * it emits a single false.
     */
    fun isCacheOverCapacity(): Flowable<Boolean> {
        val portalId = sessionRepository.currentPortalId ?: return Flowable.just(false)
        return cachedDealDao.getCount(portalId)
            .map { it >= MAX_CACHE_SIZE }
            .distinctUntilChanged()
    }

    fun delete(ids: List<Long>) {
        sessionRepository.currentPortalId?.let {
            cachedDealDao.deleteWithIds(ids, it)
        }
    }

    /**
     * The stage count is only a trigger and its value is discarded; each new filter id or count
     * makes switchMap drop the previous inner query and start a fresh one. Nothing emits until the
     * filter, the count, the report and a currency response have each emitted once. The
     * currencyCode of each report is then replaced by the home currency's code. Without a portal,
     * -1 is passed as the portal id.
     */
    fun getReportForStage(stageName: String): Flowable<DealReport> {
        return Flowables
            .combineLatest(
                observeCurrentUserFilter(),
                cachedDealDao.getCountForStage(sessionRepository.currentPortalId ?: -1, stageName)
            )
            .switchMap { (userPrefFilterId, _) ->
                Flowables.combineLatest(
                    if (userPrefFilterId == NO_FILTER_ID) {
                        cachedDealDao.getReportForStage(
                            sessionRepository.currentPortalId ?: -1,
                            stageName
                        )
                    } else {
                        cachedDealDao.getFilteredDealReportForStage(
                            sessionRepository.currentPortalId
                                ?: -1, stageName, userPrefFilterId
                        )
                    },
                    multiCurrencyRepository.get().toFlowable(BackpressureStrategy.LATEST)
                )
            }.map { (report: DealReport, currencyResponse: MultiCurrencyInformationResponse) ->
                report.copy(currencyCode = currencyResponse.homeCurrency.currencyCode)
            }
    }

    fun getPageForStage(
        pageNumber: Int,
        pageSize: Int,
        stage: String
    ): Flowable<List<CachedDeal>> {
        // pageNumber is zero-based: page 2 with pageSize 25 gives offset 50, skipping the first 50
        // rows.
        val offset: Int = pageNumber * pageSize
        val portalId = sessionRepository.currentPortalId ?: -1
        return Flowables
            .combineLatest(
                observeCurrentUserFilter(),
                // Also re-emits the page whenever the stage's deal count changes
                cachedDealDao.getCountForStage(sessionRepository.currentPortalId ?: -1, stage)
            ).switchMap { (userPrefId, _) ->
                if (userPrefId == NO_FILTER_ID) {
                    cachedDealDao.getPageForStage(
                        portalId,
                        stage,
                        pageSize,
                        offset
                    )
                } else {
                    cachedDealDao.getPageMatchingFilterForStage(
                        sessionRepository.currentPortalId ?: -1,
                        stage,
                        userPrefId,
                        pageSize,
                        offset
                    )
                }
            }
    }

    /**
     * Unlike the stage methods, the filter id comes from the caller and is not observed from
     * preferences. NO_FILTER_ID selects the pipeline-wide count.
     */
    fun getCount(pipeline: String, filterId: Int): Flowable<Int> =
        if (filterId == NO_FILTER_ID) {
            cachedDealDao.getCountForPipeline(sessionRepository.currentPortalId ?: -1, pipeline)
        } else {
            cachedDealDao.getCountForFilterAndPipeline(
                sessionRepository.currentPortalId ?: -1,
                pipeline,
                filterId
            )
        }

    /**
     * The query is wrapped in % wildcards so it can match anywhere inside the searched text.
     */
    fun search(query: String): Flowable<List<CachedDeal>> =
        cachedDealDao.search(sessionRepository.currentPortalId ?: -1, "%$query%")

    /**
     * Takes only the first emission of the DAO stream, then writes a copy of the matching deal
     * carrying the edited properties. If no deal has this id, `first` throws and the error is
     * logged rather than propagated. The method subscribes itself and returns before the write
     * happens.
     */
    fun update(id: Long, editedProperties: Map<String, String>) {
        cachedDealDao.get(sessionRepository.currentPortalId!!, id)
            .firstOrError()
            .flatMapCompletable { list ->
                Completable.fromCallable {
                    list.first { it.id == id }.let {
                        cachedDealDao.update(it.cloneWithProperties(editedProperties))
                    }
                }
            }
            .subscribeBy(
                onError = { throwable ->
                    Logger.logException(
                        throwable,
                        From.CRM,
                        "Error updating cached deal with new properties"
                    )
                }
            )
    }

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    fun addWithoutReplace(deals: List<CachedDeal>): Completable =
        Completable.fromCallable {
            cachedDealDao.insertNoReplace(deals)
        }

    /**
     * An explicit portalId takes precedence over the session's. With neither, nothing is cleared.
     * The deal rows and the deal object-change update history are cleared together, so both
     * reflect the same emptied cache.
     */
    fun clearCache(portalId: Int? = null) {
        val id = portalId ?: sessionRepository.currentPortalId ?: return
        cachedDealDao.clear(id)
        cachedInfoDao.clearUpdateHistory(
            id,
            OBJECT_ID,
            UpdateType.OBJECT_CHANGES
        )
    }

    suspend fun insert(deals: List<CachedDeal>) {
        cachedDealDao.insertAllV2(deals)
    }

    suspend fun getIds(portalId: Int) = cachedDealDao.getIdsV2(portalId)

    fun update(deals: List<CachedDeal>) {
        cachedDealDao.updateAll(deals)
    }

    // Emits the filter id from the user's deal preference, or NO_FILTER_ID when none is stored.
    private fun observeCurrentUserFilter(): Flowable<Int> =
        userPreferenceRepository.getUserPreferenceRx(
            sessionRepository.currentPortalId ?: -1,
            OBJECT_ID
        )
            .map { optional ->
                if (optional is OptionalRecord.Found) {
                    // Any result other than Found, such as no stored preference, falls through to
                    // NO_FILTER_ID.
                    optional.value.filterId
                } else {
                    NO_FILTER_ID
                }
            }
            .distinctUntilChanged()

    companion object {
        // Threshold that isCacheOverCapacity compares the per-portal deal count against.
        private const val MAX_CACHE_SIZE = 10000
        // Sentinel for "no filter", chosen so it does not collide with a real filter id; callers
        // pass it to getCount to request unfiltered counts.
        const val NO_FILTER_ID = -2
        // Type id of the deal object, used both to look up the user's preference and to clear the
        // deal update history.
        private val OBJECT_ID = CrmItemType.DEAL.crmObjectTypeId
    }

}
