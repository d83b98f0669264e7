/*
 * Times two monitored tasks, the search screen load and a search query, and sends search analytics
 * events. Each task sits in a nullable field from its start call until a complete, abandon or fail
 * call ends it and clears the field. An ending call with no running task does nothing. Each
 * per-tab search call replaces the shared identifier and sends a SearchIndex event, so a later
 * result click reports the identifier of the most recent search call. As a singleton, this state
 * is shared by every caller.
 */
package com.hubspot.android.crm.core.search

import com.hubspot.android.events.TrackingEvents.SearchIndex
import com.hubspot.android.events.TrackingEvents.SearchResultSelected
import com.hubspot.android.events.TrackingEvents.UseLocalSearch
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrmSearchMonitor @Inject constructor(private val monitoringLogger: MonitoringLogger) :
    ExceptionLogger {
    /**
     * Null whenever no screen load is being timed. Each ending call nulls it, so a second ending
     * call for the same load is a no-op.
     */
    private var searchScreenLoadTask: SystemTask? = null
    private var searchQueryTask: SystemTask? = null
    /**
     * Seeded at construction, so a result click before any search call still carries an
     * identifier. Each trackXSearch call overwrites it.
     */
    private var identifier = UUID.randomUUID().toString()

    /**
     * A second start while a load is running replaces the field without ending the earlier task.
     */
    fun trackCrmSearchScreenLoadStart() {
        searchScreenLoadTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "global-search-recents",
            SystemTaskModule.CRM,
            monitoringLogger
        ).apply { start() }
    }

    fun trackCrmSearchScreenLoadComplete() {
        searchScreenLoadTask?.complete()
        // Clearing after ending stops the same task from being completed, abandoned or failed
        // twice.
        searchScreenLoadTask = null
    }

    fun trackCrmSearchScreenLoadAbandon() {
        searchScreenLoadTask?.abandon()
        searchScreenLoadTask = null
    }

    fun trackCrmSearchScreenLoadFail(throwable: Throwable) {
        searchScreenLoadTask?.fail(throwable)
        searchScreenLoadTask = null
    }

    /**
     * Typing a new query while one is running ends the old one first, so at most one query task is
     * open at a time.
     */
    fun trackCrmSearchQueryStart() {
        // a previous query still running ends without having displayed results
        searchQueryTask?.complete(extraProperties = mapOf("didDisplayResults" to false))
        // This task stays open until a complete, abandon or fail call, or until the next query
        // start ends it.
        searchQueryTask = SystemTask(
            SystemTaskType.DOWNLOAD,
            "global-search-query-results-displayed",
            SystemTaskModule.CRM,
            monitoringLogger
        ).apply { start() }
    }

    fun trackCrmSearchQueryComplete() {
        // The true flag marks queries whose results were shown, as opposed to the false flag set
        // when a newer query ends this one.
        searchQueryTask?.complete(extraProperties = mapOf("didDisplayResults" to true))
        searchQueryTask = null
    }

    fun trackCrmSearchQueryAbandon() {
        searchQueryTask?.abandon()
        searchQueryTask = null
    }

    fun trackCrmSearchQueryFail(throwable: Throwable) {
        searchQueryTask?.fail(throwable)
        searchQueryTask = null
    }

    /**
     * Contacts, companies and deals searches also send UseLocalSearch for their screen. Today view
     * and task searches do not.
     */
    fun trackContactsSearch() {
        // Each call gets a fresh identifier. For example, trackContactsSearch followed by a click
        // on the third result reports that new identifier with that click.
        identifier = UUID.randomUUID().toString()
        SearchIndex(
            globalSearch = true,
            identifier = identifier,
            sorting = SearchIndex.SortingEnum.CONSTANT,
            type = SearchIndex.TypeEnum.CONTACTS
        ).enqueue()
        UseLocalSearch(
            screen = UseLocalSearch.ScreenEnum.CONTACTS
        ).enqueue()
    }

    fun trackCompaniesSearch() {
        identifier = UUID.randomUUID().toString()
        SearchIndex(
            globalSearch = true,
            identifier = identifier,
            sorting = SearchIndex.SortingEnum.CONSTANT,
            type = SearchIndex.TypeEnum.COMPANIES
        ).enqueue()
        UseLocalSearch(
            screen = UseLocalSearch.ScreenEnum.COMPANIES
        ).enqueue()
    }

    fun trackDealsSearch() {
        identifier = UUID.randomUUID().toString()
        SearchIndex(
            globalSearch = true,
            identifier = identifier,
            sorting = SearchIndex.SortingEnum.CONSTANT,
            type = SearchIndex.TypeEnum.DEALS
        ).enqueue()
        UseLocalSearch(
            screen = UseLocalSearch.ScreenEnum.DEALS
        ).enqueue()
    }

    /**
     * Unlike the contacts, companies and deals calls, this sends only SearchIndex.
     */
    fun trackTodayViewSearch() {
        identifier = UUID.randomUUID().toString()
        SearchIndex(
            globalSearch = true,
            identifier = identifier,
            sorting = SearchIndex.SortingEnum.CONSTANT,
            type = SearchIndex.TypeEnum.TODAY_VIEW
        ).enqueue()
    }

    fun trackTaskSearch() {
        identifier = UUID.randomUUID().toString()
        SearchIndex(
            globalSearch = true,
            identifier = identifier,
            sorting = SearchIndex.SortingEnum.CONSTANT,
            type = SearchIndex.TypeEnum.TASKS
        ).enqueue()
    }

    fun trackGlobalSearchResultClicked(
        position: Int,
        type: SearchResultSelected.TypeEnum,
        tab: SearchResultSelected.TabEnum,
        offlineResults: Boolean
    ) {
        // The identifier comes from the latest search call. The position is sent as a Double, so
        // position 2 is reported as 2.0.
        SearchResultSelected(
            globalSearch = true,
            identifier = identifier,
            offlineResults = offlineResults,
            position = position.toDouble(),
            sorting = SearchResultSelected.SortingEnum.CONSTANT,
            tab = tab,
            type = type
        ).enqueue()
    }
}
