/*
 * Runs CRM searches and publishes the results as view rows that screens filter by tab.
 * loadSearchResults first tries the remote global search within a time limit. On any error or
 * timeout it switches to the cached local repositories, and it keeps using them while useLocal
 * stays true. Both paths build a map from section to rows, flatten it into one list with "view
 * all" and "no results" rows, and push it into resultsMap. getSearchResults and
 * getSpellingSuggestion read that shared state, so callers see data there rather than through the
 * returned Completable.
 */
package com.hubspot.crm.search

import com.hubspot.android.crm.core.search.CrmSearchMonitor
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.repositories.companies.CompaniesRepository
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.tickets.TicketsRepository
import com.hubspot.android.crm.search.R
import com.hubspot.android.logger.From
import com.hubspot.crm.search.adapter.CrmSearchItem
import com.hubspot.crm.search.list.CrmSearchListType
import com.hubspot.crm.search.mappers.CrmGlobalSearchItemMapper
import com.hubspot.crm.search.mappers.CrmLocalSearchItemMapper
import com.hubspot.crm.search.model.GlobalSearchObject
import com.hubspot.crm.search.model.GlobalSearchType
import com.hubspot.crm.search.repository.GlobalSearchRepository
import com.hubspot.util.extensions.normalizeTextForSearch
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance is shared, so useLocal, extendTimeout and the processors are common state
 * for every caller of this class.
 */
@Singleton
class CrmSearchInteractor @Inject constructor(
    private val contactsRepository: ContactsRepository,
    private val companiesRepository: CompaniesRepository,
    private val dealsRepository: DealsRepository,
    private val ticketsRepository: TicketsRepository,
    private val globalSearchRepository: GlobalSearchRepository,
    private val crmLocalSearchItemMapper: CrmLocalSearchItemMapper,
    private val globalSearchItemMapper: CrmGlobalSearchItemMapper,
    private val monitor: CrmSearchMonitor,
) {

    /**
     * Holds the latest spelling correction from the global search. An empty string means none, and
     * it replays the latest value to new subscribers.
     */
    private val spellingSuggestion = BehaviorProcessor.createDefault("")

    /**
     * Holds the latest flattened result list. It starts empty and replays the latest value, so a
     * late subscriber still sees the last search.
     */
    private val resultsMap: BehaviorProcessor<List<CrmSearchItem>> = BehaviorProcessor.createDefault(listOf())

    /**
     * Once set to true, either by a caller or by a failed global search, every later load goes
     * straight to the local repositories until a caller sets it back to false.
     */
    var useLocal: Boolean = false

    /**
     * Read on each global load to choose a 4 second limit instead of 2 seconds.
     */
    var extendTimeout = false

    /**
     * Publish subjects do not replay, so subscribers only receive values emitted after they
     * subscribe.
     */
    val page: PublishSubject<CrmSearchListType> = PublishSubject.create()

    val refreshData: PublishSubject<Unit> = PublishSubject.create()

    var selectSpelling: PublishSubject<String> = PublishSubject.create()

    fun clearResults() {
        // Makes every getSearchResults stream emit an empty list.
        resultsMap.onNext(listOf())
    }

    /**
     * The Completable carries no rows. On success, rows have already been pushed into resultsMap.
     * If the global search fails, the local fallback decides the outcome, and an error in the
     * local search still reaches the caller.
     */
    fun loadSearchResults(query: String, wasCorrected: Boolean = false): Completable {
        return if (useLocal) {
            getLocalSearchResults(query)
        } else {
            // The timeout covers the whole global chain, including mapping. When it fires, the
            // stream fails with TimeoutException, which handleErrorAndLoadLocal logs only as a
            // warning.
            getGlobalSearchResults(query, wasCorrected)
                .timeout(if (extendTimeout) 4 else 2, TimeUnit.SECONDS)
                .onErrorResumeNext { throwable -> handleErrorAndLoadLocal(throwable, query) }
        }
    }

    /**
     * Logs the failure with a severity that depends on its type, then makes the fallback sticky by
     * setting useLocal before the local search runs.
     */
    private fun handleErrorAndLoadLocal(throwable: Throwable, query: String): Completable {

        if (throwable is TimeoutException) {
            monitor.logWarning(throwable, From.CRM, "Crm global search timeout error")
        } else {
            monitor.logException(throwable, From.CRM, "Crm global search error")
        }

        // Because of this line, a single failure or timeout sends all later loads to the local
        // repositories.
        useLocal = true
        return getLocalSearchResults(query)
    }

    /**
     * The search runs the chain in order: group the sections, publish the spelling suggestion, map
     * to rows, flatten, then publish the rows.
     */
    private fun getGlobalSearchResults(query: String, wasCorrected: Boolean): Completable {
        return globalSearchRepository.search(query, wasCorrected)
            .map { response ->

                var count = 0
                // The sorted map orders sections by the natural order of GlobalSearchType, which
                // is the enum's declaration order, so the rows do not depend on the response's map
                // order.
                val results = mutableMapOf<GlobalSearchType, List<GlobalSearchObject>>().toSortedMap()

                // Totals the hits across all sections. For example, sections of 0, 2 and 1 results
                // give a count of 3.
                response.sectionResults.entries.forEach { result ->
                    count += result.value.results.count()
                    results.putAll(mapOf(result.key to result.value.results))
                }

                // The suggestion is published before the rows are, and a missing correction
                // becomes "", which getSpellingSuggestion treats as none.
                spellingSuggestion.onNext(response.spellingCorrection ?: "")

                // Don't add headers if we have no results
                if (count == 0) {
                    // With no hits at all, the empty map makes convertToViewItemsForMixedView
                    // return an empty list early, so no "no results" headers appear, unlike the
                    // local path.
                    emptyMap()
                } else {
                    globalSearchItemMapper.convertToViewItems(
                        results,
                        response.correlationId ?: "",
                        query
                    )
                }
            }
            .map {
                convertToViewItemsForMixedView(it, query)
            }
            .doOnSuccess {
                resultsMap.onNext(it)
            }
            .flatMapCompletable {
                Completable.complete()
            }
    }

    /**
     * Runs the four cached searches together and combines them with zip. If any of them errors,
     * the whole load fails.
     */
    private fun getLocalSearchResults(query: String): Completable {
        return Single.zip(
            getContactSearchResults(query)
                .map {
                    crmLocalSearchItemMapper.convertToViewItems(it, query)
                },
            getCompanySearchResults(query)
                .map {
                    crmLocalSearchItemMapper.convertToViewItems(it, query)
                },
            getDealSearchResults(query)
                .map {
                    crmLocalSearchItemMapper.convertToViewItems(it, query)
                },
            getTicketSearchResults(query)
                .map {
                    crmLocalSearchItemMapper.convertToViewItems(it, query)
                }
        ) { contacts: List<CrmSearchItem>, companies: List<CrmSearchItem>, deals: List<CrmSearchItem>, tickets: List<CrmSearchItem> ->
            CachedResults(contacts, companies, deals, tickets)
        }
            .map {
                // Builds the map in a fixed order of contacts, companies, deals, tickets, which
                // sets the order of sections in the list. There are no task or activity sections
                // locally.
                mapOf(
                    GlobalSearchType.CONTACT to it.contacts,
                    GlobalSearchType.COMPANY to it.companies,
                    GlobalSearchType.DEAL to it.deals,
                    GlobalSearchType.TICKET to it.tickets
                )
            }
            .map {
                // This map always has four keys, so the empty-map shortcut never applies here. An
                // empty local search therefore still gets "no results" and offline rows.
                convertToViewItemsForMixedView(it, query, isLocal = true)
            }
            .doOnSuccess {
                resultsMap.onNext(it)
            }
            .flatMapCompletable {
                Completable.complete()
            }
    }

    /**
     * Each call gives a stream that re-filters every list pushed into resultsMap. Tabs for a
     * single kind keep only rows of the matching data subtype, and RECENT always yields an empty
     * list.
     */
    fun getSearchResults(type: CrmSearchListType): Flowable<List<CrmSearchItem>> =
        resultsMap
            .map { items ->
                items.filter { result ->
                    when (type) {
                        CrmSearchListType.ALL -> true
                        CrmSearchListType.COMPANIES -> result is CrmSearchItem.CompanyData
                        CrmSearchListType.CONTACTS -> result is CrmSearchItem.ContactData
                        CrmSearchListType.DEALS -> result is CrmSearchItem.DealData
                        CrmSearchListType.TICKETS -> result is CrmSearchItem.TicketData
                        CrmSearchListType.TASKS -> result is CrmSearchItem.TaskData
                        CrmSearchListType.ACTIVITIES -> result is CrmSearchItem.ActivityData
                        CrmSearchListType.RECENT -> false
                    }
                }
            }
            .map {
                // Only the ALL tab is trimmed, so each kind shows at most MAX_COUNT rows there.
                if (type == CrmSearchListType.ALL) removeExtraItemsForLimitedAllView(it) else it
            }

    fun getSpellingSuggestion(): Flowable<OptionalRecord<CrmSearchItem.SpellingCorrectionData>> =
        spellingSuggestion.map {
            if (it.isEmpty()) {
                OptionalRecord.NotFound
            } else {
                OptionalRecord.Found(CrmSearchItem.SpellingCorrectionData(it))
            }
        }

    /**
     * Reads recent searches directly and does not touch resultsMap.
     */
    fun getRecentSearchResults(): Single<List<CrmSearchItem>> =
        globalSearchRepository.recentSuggestions().map {
            globalSearchItemMapper.convertRecentToViewItems(it.recentSearch, it.modifiedSearch)
        }

    fun postFeedback(correlationId: String?, metadata: GlobalSearchObject.SearchMetadata) =
        globalSearchRepository.postFeedback(correlationId, metadata)

    /**
     * Contacts are paired with their first company, if any, as the associated object. firstOrError
     * takes only the first emission, and it fails if the source completes without emitting.
     */
    private fun getContactSearchResults(query: String): Single<Map<CrmItemType, List<CrmSearchData>>> =
        contactsRepository.searchCachedByNameEmailAndPhone(query.normalizeTextForSearch()).map {
            it.map { contact ->
                CrmSearchData(contact.contact, contact.companies.firstOrNull())
            }
        }.map {
            mapOf(CrmItemType.CONTACT to it)
        }.firstOrError()

    /**
     * The query is normalized before the cached lookup, as it is for contacts, deals and tickets.
     */
    private fun getCompanySearchResults(query: String): Single<Map<CrmItemType, List<CrmSearchData>>> =
        companiesRepository.searchCachedByNameAndDomain(query.normalizeTextForSearch()).map {
            it.map { company ->
                CrmSearchData(company)
            }
        }.map {
            mapOf(CrmItemType.COMPANY to it)
        }.firstOrError()

    private fun getDealSearchResults(query: String): Single<Map<CrmItemType, List<CrmSearchData>>> =
        dealsRepository.search(query.normalizeTextForSearch()).map {
            it.map { deal ->
                CrmSearchData(deal)
            }
        }.map {
            mapOf(CrmItemType.DEAL to it)
        }.firstOrError()

    private fun getTicketSearchResults(query: String): Single<Map<CrmItemType, List<CrmSearchData>>> =
        ticketsRepository.search(query.normalizeTextForSearch()).map {
            it.map { ticket ->
                CrmSearchData(ticket)
            }
        }.map {
            mapOf(CrmItemType.TICKET to it)
        }.firstOrError()

    // Keeps headers and "view all" rows, and at most MAX_COUNT items of each kind
    private fun removeExtraItemsForLimitedAllView(list: List<CrmSearchItem>) =
        mutableListOf<CrmSearchItem>().apply {
            // Counts rows already kept that have the same runtime class. For example, five
            // ContactData rows keep the first three. Any other class, such as the offline view, is
            // also capped at three rows.
            list.forEach { item ->
                if (item is CrmSearchItem.ViewAll || item is CrmSearchItem.HeaderData) {
                    add(item)
                } else {
                    if (this.count { existingItem -> item::class == existingItem::class } < MAX_COUNT) add(item)
                }
            }
        }

    /**
     * Turns each section into its rows plus an optional ViewAll row, appended in map order. The
     * "no results" rows are added after all sections, and only when the query is not empty.
     */
    private fun convertToViewItemsForMixedView(
        results: Map<GlobalSearchType, List<CrmSearchItem>>,
        query: String,
        isLocal: Boolean = false
    ): List<CrmSearchItem> {
        val items = mutableListOf<CrmSearchItem>()

        // An empty map yields an empty list, with no headers at all.
        if (results.isEmpty()) {
            return items
        }

        for ((type, dataItems) in results) {
            val updatedItems = when (type) {
                GlobalSearchType.CONTACT -> convertContacts(dataItems)
                GlobalSearchType.COMPANY -> convertCompanies(dataItems)
                GlobalSearchType.DEAL -> convertDeals(dataItems)
                GlobalSearchType.TICKET -> convertTickets(dataItems)
                GlobalSearchType.TASK -> convertTasks(dataItems)
                GlobalSearchType.ACTIVITY -> convertActivities(dataItems)
            }

            items.addAll(updatedItems)
        }

        if (query.isNotEmpty()) {
            items.addAll(createNoItemsViews(results, isLocal))
        }

        return items
    }

    /**
     * A ViewAll row is appended only when the section holds more than MAX_COUNT rows. For example,
     * 4 rows gain a ViewAll row, while 3 do not.
     */
    private fun convertContacts(
        contacts: List<CrmSearchItem>
    ) = contacts + listOfNotNull(
        if (contacts.size > MAX_COUNT) CrmSearchItem.ViewAll(CrmSearchListType.CONTACTS) else null
    )

    private fun convertCompanies(
        companies: List<CrmSearchItem>
    ) = companies + listOfNotNull(
        if (companies.size > MAX_COUNT) CrmSearchItem.ViewAll(CrmSearchListType.COMPANIES) else null
    )

    private fun convertDeals(
        deals: List<CrmSearchItem>
    ) = deals + listOfNotNull(
        if (deals.size > MAX_COUNT) CrmSearchItem.ViewAll(CrmSearchListType.DEALS) else null
    )

    private fun convertTickets(
        tickets: List<CrmSearchItem>
    ) = tickets + listOfNotNull(
        if (tickets.size > MAX_COUNT) CrmSearchItem.ViewAll(CrmSearchListType.TICKETS) else null
    )

    private fun convertTasks(
        tasks: List<CrmSearchItem>
    ) = tasks + listOfNotNull(
        if (tasks.size > MAX_COUNT) CrmSearchItem.ViewAll(CrmSearchListType.TASKS) else null
    )

    private fun convertActivities(
        activities: List<CrmSearchItem>
    ) = activities + listOfNotNull(
        if (activities.size > MAX_COUNT) CrmSearchItem.ViewAll(CrmSearchListType.ACTIVITIES) else null
    )

    /**
     * Adds a header for each expected section that is missing or empty. Locally, only contacts,
     * companies and deals are checked, so empty tickets get no header, and an "unable to search"
     * header and offline view are always added. Globally, tickets, tasks and activities are
     * checked instead.
     */
    private fun createNoItemsViews(
        results: Map<GlobalSearchType, List<CrmSearchItem>>,
        isLocal: Boolean
    ) =
        mutableListOf<CrmSearchItem>().apply {
            if (results[GlobalSearchType.CONTACT].isNullOrEmpty()) {
                add(
                    CrmSearchItem.HeaderData(
                        R.string.common_ui_common_contacts,
                        R.string.crm_search_noResults
                    )
                )
            }
            if (results[GlobalSearchType.COMPANY].isNullOrEmpty()) {
                add(
                    CrmSearchItem.HeaderData(
                        R.string.common_ui_common_companies,
                        R.string.crm_search_noResults
                    )
                )
            }
            if (results[GlobalSearchType.DEAL].isNullOrEmpty()) {
                add(
                    CrmSearchItem.HeaderData(
                        R.string.common_ui_common_deals,
                        R.string.crm_search_noResults
                    )
                )
            }
            if (isLocal) {
                addAll(
                    listOf(
                        CrmSearchItem.HeaderData(
                            R.string.crm_search_unableToSearchTitle,
                        ),
                        CrmSearchItem.OfflineTasksAndActivitiesView(CrmSearchListType.ALL)
                    )
                )
            } else {
                if (results[GlobalSearchType.TICKET].isNullOrEmpty()) {
                    add(
                        CrmSearchItem.HeaderData(
                            R.string.common_ui_common_tickets,
                            R.string.crm_search_noResults
                        )
                    )
                }
                if (results[GlobalSearchType.TASK].isNullOrEmpty()) {
                    add(
                        CrmSearchItem.HeaderData(
                            R.string.common_ui_common_tasks,
                            R.string.crm_search_noResults
                        )
                    )
                }
                if (results[GlobalSearchType.ACTIVITY].isNullOrEmpty()) {
                    add(
                        CrmSearchItem.HeaderData(
                            R.string.common_ui_common_activities,
                            R.string.crm_search_noResults
                        )
                    )
                }
            }
        }

    companion object {
        /**
         * Sets both the per-kind cap in the ALL tab and the size above which a section gets a
         * ViewAll row.
         */
        const val MAX_COUNT = 3
    }


    /**
     * Holds a found object and an optional related object, such as a contact's first company, for
     * the local item mapper.
     */
    data class CrmSearchData(
        val crmObject: DisplayableObject,
        val associatedCrmObject: DisplayableObject? = null
    )

    /**
     * Holds the four local results only between zip and building the section map.
     */
    private data class CachedResults(
        val contacts: List<CrmSearchItem>,
        val companies: List<CrmSearchItem>,
        val deals: List<CrmSearchItem>,
        val tickets: List<CrmSearchItem>
    )
}
