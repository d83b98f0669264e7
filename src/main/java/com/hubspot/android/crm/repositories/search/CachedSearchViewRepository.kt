/*
 * Keeps cached search views for contacts, companies and deals in step with the server, and hands
 * callers the data of the matching per-type repository. initializeCache wipes the DAO cache and,
 * only once that finishes, forces each of the three sub-repositories to refetch. The three are
 * field-injected, so they are set after construction and must be in place before any method runs.
 * Other CRM item types get a fixed empty result.
 */
package com.hubspot.android.crm.repositories.search

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.persistence.search.CachedSearchView
import com.hubspot.android.crm.persistence.search.CachedSearchViewDao
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Coordinates the launching of sub-repositories which fetch search views based on their CRM object type,
 * and cache them.
 *
 */
@Singleton
class CachedSearchViewRepository @Inject constructor(
    private val searchViewDao: CachedSearchViewDao
) {

    private val disposables = CompositeDisposable()

    @Inject
    internal lateinit var contacts: ContactsCachedSearchViewRepository

    @Inject
    internal lateinit var companies: CompaniesCachedSearchViewRepository

    @Inject
    internal lateinit var deals: DealsCachedSearchViewRepository

    /**
     * The refresh starts in the success callback rather than alongside the clear, so newly fetched
     * rows cannot be wiped by it. If the clear fails, nothing is refetched and the error is only
     * logged.
     */
    fun initializeCache() {
        disposables += searchViewDao.clearCache()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Each call forces a fetch regardless of the five-minute expiry and runs its
                    // own subscription on the IO scheduler.
                    contacts.initializeCache()
                    companies.initializeCache()
                    deals.initializeCache()
                },
                { Logger.logException(it, From.CRM, "Error initializing cache in ${CachedSearchViewRepository::class.java.simpleName}") }
            )
    }

    /**
     * Get all of the [SearchView]s cached for the given [CrmItemType]
     *
     */
    fun getAllFilters(crmItemType: CrmItemType): Flowable<List<SearchView>> {
        // The returned Flowable checks expiry on subscribe and refreshes if due. Unsupported types
        // get one empty list, after which the stream completes.
        return when (crmItemType) {
            CrmItemType.CONTACT -> contacts.getSearchViews()
            CrmItemType.COMPANY -> companies.getSearchViews()
            CrmItemType.DEAL -> deals.getSearchViews()
            else -> Flowable.just(emptyList())
        }
    }

    /**
     * Reads straight from the DAO with no expiry check. Unsupported types emit a single null.
     */
    fun getFilterFlow(crmItemType: CrmItemType, filterId: Int): Flow<CachedSearchView?> {
        return when (crmItemType) {
            CrmItemType.CONTACT -> contacts.getSearchViewFlow(filterId)
            CrmItemType.COMPANY -> companies.getSearchViewFlow(filterId)
            CrmItemType.DEAL -> deals.getSearchViewFlow(filterId)
            else -> flowOf(null)
        }
    }

}
