/*
 * Records performance timings and analytics events for the contacts screens. Each timed flow
 * (create screen, create publish, filter, sort, imported contacts, list) owns one nullable
 * SystemTask field. A start method builds and starts a new task and stores it, and the matching
 * complete, abandon or fail call ends that task and sets the field back to null. Because ending
 * checks for null, an end with no prior start, or a second end, does nothing. A second start
 * replaces the stored task without ending the first. The remaining methods only map UI choices
 * onto tracking events and enqueue them.
 */
package com.hubspot.android.crm.contacts

import com.hubspot.android.events.TrackingEvents.CreateContactFromNewCreateScreen
import com.hubspot.android.events.TrackingEvents.EnterValidContactCreateInfo
import com.hubspot.android.events.TrackingEvents.FilterSearched
import com.hubspot.android.events.TrackingEvents.FilterSelected
import com.hubspot.android.events.TrackingEvents.FilterSelectionCancelled
import com.hubspot.android.events.TrackingEvents.FilterSelectionStarted
import com.hubspot.android.events.TrackingEvents.IndexInteractionViewIndex
import com.hubspot.android.events.TrackingEvents.SortSelected
import com.hubspot.android.events.TrackingEvents.SortSelectionCancelled
import com.hubspot.android.events.TrackingEvents.SortSelectionStarted
import com.hubspot.android.events.TrackingEvents.StartCreate
import com.hubspot.android.events.TrackingEvents.StartCreateCrmObject
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.network.detector.OfflineMessageEventTracker
import com.hubspot.android.tracker.util.enqueue

import javax.inject.Inject

class ContactsMonitor @Inject constructor(
        private val monitoringLogger: MonitoringLogger,
        private val offlineMessageEventTracker: OfflineMessageEventTracker) : ExceptionLogger {

    /**
     * There is one slot per timed flow, and null means no task is in progress for it.
     */
    private var createScreenLoadTask: SystemTask? = null
    private var createPublishTask: SystemTask? = null
    private var filterScreenLoadTask: SystemTask? = null
    private var sortScreenLoadTask: SystemTask? = null
    private var importedContactScreenLoadTask: SystemTask? = null
    private var listScreenLoadTask: SystemTask? = null

    // region create
    fun trackCreateScreenLoadStart() {
        // The task name is the key under which this timing is reported. The publish task reuses
        // the same name with the PUBLISH type.
        SystemTask(SystemTaskType.SCREEN_LOAD, "create-contact", SystemTaskModule.CONTACTS, monitoringLogger).also {
            it.start()
            createScreenLoadTask = it
        }

        // Both start events are enqueued on every call, whether or not an earlier create task is
        // still open.
        StartCreateCrmObject(StartCreateCrmObject.MethodEnum.MANUAL, StartCreateCrmObject.ScreenEnum.CONTACTS).enqueue()
        StartCreate(StartCreate.TypeEnum.CONTACTS).enqueue()
    }

    fun trackCreateScreenLoadComplete() {
        createScreenLoadTask?.complete()
        // Clearing the field after ending it keeps a late abandon or fail from reporting the same
        // task again.
        createScreenLoadTask = null
    }

    fun trackCreateScreenLoadAbandon() {
        createScreenLoadTask?.abandon()
        createScreenLoadTask = null
    }

    fun trackCreateScreenLoadFail(throwable: Throwable) {
        createScreenLoadTask?.fail(throwable)
        createScreenLoadTask = null
    }

    fun trackCreatePublishStart() {
        // Starting a publish task leaves createScreenLoadTask alone, so both can be open at once.
        SystemTask(SystemTaskType.PUBLISH, "create-contact", SystemTaskModule.CONTACTS, monitoringLogger).also {
            it.start()
            createPublishTask = it
        }

        EnterValidContactCreateInfo().enqueue()
    }

    fun trackCreatePublishComplete() {
        createPublishTask?.complete()
        createPublishTask = null

        // The creation event is sent even when no publish task was open, because it sits outside
        // the null check.
        CreateContactFromNewCreateScreen().enqueue()
    }

    fun trackCreatePublishAbandon() {
        createPublishTask?.abandon()
        createPublishTask = null
    }

    /**
     * Unlike the other fail methods, this one passes a reason and extra properties through to
     * SystemTask.fail.
     */
    fun trackCreatePublishFail(throwable: Throwable, reason: String, extraProperties: Map<String, Any>) {
        createPublishTask?.fail(throwable, reason, extraProperties)
        createPublishTask = null
    }
    // endregion

    // region filter
    fun trackFilterScreenStart() {
        SystemTask(SystemTaskType.SCREEN_LOAD, "filter-contacts-v2", SystemTaskModule.CONTACTS, monitoringLogger).also {
            it.start()
            filterScreenLoadTask = it
        }
    }

    fun trackSortScreenStart() {
        SystemTask(SystemTaskType.SCREEN_LOAD, "sort-contacts", SystemTaskModule.CONTACTS, monitoringLogger).also {
            it.start()
            sortScreenLoadTask = it
        }
    }

    fun trackImportedContactScreenStart() {
        SystemTask(SystemTaskType.SCREEN_LOAD, "imported-contacts", SystemTaskModule.CONTACTS, monitoringLogger).also {
            it.start()
            importedContactScreenLoadTask = it
        }
    }

    fun trackFilterScreenComplete() {
        filterScreenLoadTask?.complete()
        filterScreenLoadTask = null
    }

    fun trackSortScreenComplete() {
        sortScreenLoadTask?.complete()
        sortScreenLoadTask = null
    }

    fun trackImportedContactScreenComplete() {
        importedContactScreenLoadTask?.complete()
        importedContactScreenLoadTask = null
    }

    fun trackFilterScreenFail(throwable: Throwable) {
        filterScreenLoadTask?.fail(throwable)
        filterScreenLoadTask = null
    }

    fun trackImportedContactScreenFail(throwable: Throwable) {
        importedContactScreenLoadTask?.fail(throwable)
        importedContactScreenLoadTask = null
    }

    fun trackFilterScreenAbandon() {
        filterScreenLoadTask?.abandon()
        filterScreenLoadTask = null
    }

    fun trackSortScreenAbandon() {
        sortScreenLoadTask?.abandon()
        sortScreenLoadTask = null
    }

    fun trackImportedContactScreenAbandon() {
        importedContactScreenLoadTask?.abandon()
        importedContactScreenLoadTask = null
    }
    // endregion

    // region index
    fun trackListScreenLoadTaskStart() {
        // The list task has its own field, so a list load and a create load can be timed at the
        // same time.
        SystemTask(SystemTaskType.SCREEN_LOAD, "list-contacts-v2", SystemTaskModule.CONTACTS, monitoringLogger).also {
            it.start()
            listScreenLoadTask = it
        }
    }

    fun trackListScreenLoadTaskComplete() {
        listScreenLoadTask?.complete()
        listScreenLoadTask = null
    }

    fun trackListScreenLoadTaskFail(throwable: Throwable) {
        listScreenLoadTask?.fail(throwable)
        listScreenLoadTask = null
    }

    fun trackListScreenLoadTaskAbandon() {
        listScreenLoadTask?.abandon()
        listScreenLoadTask = null
    }

    /**
     * Contacts and companies index views share one event type and differ only in the screen value.
     */
    fun trackViewIndex() {
        IndexInteractionViewIndex(IndexInteractionViewIndex.ScreenEnum.CONTACTS).enqueue()
    }

    fun trackCompanyViewIndex() {
        IndexInteractionViewIndex(IndexInteractionViewIndex.ScreenEnum.COMPANIES).enqueue()
    }
    // endregion

    fun trackFilterStarted() {
        // The filter opening is reported twice: once through Logger under "MobileContactFilter"
        // and once as an enqueued tracking event.
        Logger.report("MobileContactFilter", mapOf("event" to "OPENED"))
        FilterSelectionStarted(FilterSelectionStarted.TypeEnum.CONTACTS).enqueue()
    }

    /**
     * Only -1 through -4 map to built-in values. For example, -2 gives ALL, while -5, 0 and 42 all
     * fall through to CUSTOM.
     */
    fun trackFilterSelected(id: Long) {

        // Negative ids mark the built-in filters; anything else is a custom one
        val selectedFilter = when (id) {
            -1L -> FilterSelected.SelectedFilterEnum.MY
            -2L -> FilterSelected.SelectedFilterEnum.ALL
            -3L -> FilterSelected.SelectedFilterEnum.MYUNCONTACTED
            -4L -> FilterSelected.SelectedFilterEnum.RECENTLYASSIGNED
            else -> FilterSelected.SelectedFilterEnum.CUSTOM
        }

        FilterSelected(selectedFilter, FilterSelected.TypeEnum.CONTACTS).enqueue()
    }

    fun trackFilterCancelled() {
        FilterSelectionCancelled(FilterSelectionCancelled.TypeEnum.CONTACTS).enqueue()
    }

    fun trackFiltersSearched() {
        FilterSearched(FilterSearched.TypeEnum.CONTACTS).enqueue()
    }

    fun trackSortStarted() {
        SortSelectionStarted(SortSelectionStarted.TypeEnum.CONTACTS).enqueue()
    }

    fun trackSortSelected(sortId: Int) {
        // Ids 0 to 7 map to the sort fields in order; for example, 3 gives OWNER. Any other id
        // yields null.
        val selectedSort = when (sortId) {
            0 -> SortSelected.SelectedSortEnum.FIRSTNAME
            1 -> SortSelected.SelectedSortEnum.LASTNAME
            2 -> SortSelected.SelectedSortEnum.CREATEDATE
            3 -> SortSelected.SelectedSortEnum.OWNER
            4 -> SortSelected.SelectedSortEnum.LASTACTIVITY
            5 -> SortSelected.SelectedSortEnum.LASTCONTACTED
            6 -> SortSelected.SelectedSortEnum.LEADSTATUS
            7 -> SortSelected.SelectedSortEnum.LIFECYCLESTAGE
            else -> null
        }

        // An unknown sort id sends no event at all rather than a fallback value.
        if (selectedSort != null) {
            SortSelected(selectedSort, SortSelected.TypeEnum.CONTACTS).enqueue()
        }
    }

    fun trackSortCancelled() {
        SortSelectionCancelled(SortSelectionCancelled.TypeEnum.CONTACTS).enqueue()
    }

    /**
     * Both list screens report through the same tracker and differ only in the screen name passed.
     */
    fun trackContactsListConnectionRegainedFeedbackShown() {
        offlineMessageEventTracker.trackConnectionRegainedFeedbackDisplayed("list-contacts")
    }

    fun trackCompaniesListConnectionRegainedFeedbackShown() {
        offlineMessageEventTracker.trackConnectionRegainedFeedbackDisplayed("list-companies")
    }
}
