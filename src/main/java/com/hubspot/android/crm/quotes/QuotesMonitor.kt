/*
 * Times three operations (quotes list load, quote view load and quote delete) with SystemTask
 * objects that report through the injected monitoringLogger, and enqueues analytics events for
 * quote views and overflow-menu actions. Each timed operation keeps its own nullable task field. A
 * start call creates and starts a task, then one of complete, abandon or fail ends it and clears
 * the field. Event methods hold no state: they convert a Quote.QuoteStatus to the event's own
 * status enum and enqueue the event.
 */
package com.hubspot.android.crm.quotes

import com.hubspot.android.crm.models.quote.Quote
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

/**
 * Monitor for quotes-related analytics events.
 *
 * Uses both [MonitoringLogger] and tracking queue to monitor performance/exceptions and record analytics events.
 */
class QuotesMonitor @Inject constructor(private val monitoringLogger: MonitoringLogger) : ExceptionLogger {

    /**
     * Non-null only between trackQuotesListScreenLoadStart and the next complete, abandon or fail
     * call; the ending calls use ?. so they do nothing when no load is in progress.
     */
    private var quotesListScreenLoadTask: SystemTask? = null
    /**
     * Same lifecycle as quotesListScreenLoadTask, driven by the quote view start and ending
     * methods.
     */
    private var quoteViewScreenLoadTask: SystemTask? = null
    /**
     * Same lifecycle as quotesListScreenLoadTask, driven by the quote delete start and ending
     * methods.
     */
    private var quoteDeleteTask: SystemTask? = null

    /**
     * Start tracking performance for quotes list screen load.
     */
    fun trackQuotesListScreenLoadStart() {
        // apply runs start() before the assignment, so the field only ever holds a started task;
        // calling this again while a task is held replaces it without ending the earlier one.
        quotesListScreenLoadTask = SystemTask(SystemTaskType.SCREEN_LOAD, "quotes-list-load", SystemTaskModule.CRM, monitoringLogger).apply { start() }
    }

    /**
     * Stop tracking
     */
    fun trackQuotesListScreenLoadComplete() {
        // Clearing the field right after complete means a repeated complete, or a later abandon or
        // fail, before a new start is a no-op instead of ending the same task twice.
        quotesListScreenLoadTask?.complete()
        quotesListScreenLoadTask = null
    }

    /**
     * Stop tracking without success or failure
     */
    fun trackQuotesListScreenLoadAbandon() {
        quotesListScreenLoadTask?.abandon()
        quotesListScreenLoadTask = null
    }

    /**
     * Stop tracking
     *
     * @param throwable failure for tracking
     */
    fun trackQuotesListScreenLoadFail(throwable: Throwable) {
        // The throwable goes to the held task; if no load was started, it is dropped.
        quotesListScreenLoadTask?.fail(throwable)
        quotesListScreenLoadTask = null
    }

    /**
     * Start tracking performance for quote view screen load.
     */
    fun trackQuoteViewScreenLoadStart() {
        // Same start pattern as the list load, under the task name quote-view-load.
        quoteViewScreenLoadTask = SystemTask(SystemTaskType.SCREEN_LOAD, "quote-view-load", SystemTaskModule.CRM, monitoringLogger).apply { start() }
    }

    /**
     * Stop tracking
     */
    fun trackQuoteViewScreenLoadComplete() {
        quoteViewScreenLoadTask?.complete()
        quoteViewScreenLoadTask = null
    }

    /**
     * Stop tracking quote view without success or failure
     */
    fun trackQuoteViewScreenLoadAbandon() {
        quoteViewScreenLoadTask?.abandon()
        quoteViewScreenLoadTask = null
    }

    /**
     * Stop tracking
     *
     * @param throwable failure for tracking
     */
    fun trackQuoteViewScreenLoadFail(throwable: Throwable) {
        quoteViewScreenLoadTask?.fail(throwable)
        quoteViewScreenLoadTask = null
    }

    /**
     * Start tracking performance for quote delete.
     */
    fun trackQuoteDeleteStart() {
        // Same start pattern as the list load, under the task name quote-delete.
        quoteDeleteTask = SystemTask(SystemTaskType.SCREEN_LOAD, "quote-delete", SystemTaskModule.CRM, monitoringLogger).apply { start() }
    }

    /**
     * Stop tracking
     */
    fun trackQuoteDeleteComplete() {
        quoteDeleteTask?.complete()
        quoteDeleteTask = null
    }

    /**
     * Stop tracking quote delete without success or failure
     */
    fun trackQuoteDeleteAbandon() {
        quoteDeleteTask?.abandon()
        quoteDeleteTask = null
    }

    /**
     * Stop tracking
     *
     * @param throwable failure for tracking
     */
    fun trackQuoteDeleteFail(throwable: Throwable) {
        quoteDeleteTask?.fail(throwable)
        quoteDeleteTask = null
    }

    fun trackQuoteView(isDisplayed: Boolean) {
        // The flag goes into the event unchanged; enqueue queues it rather than sending it
        // immediately.
        TrackingEvents.QuoteInteractionView(isDisplayed).enqueue()
    }

    fun trackQuoteOverflowDisplayed(quoteStatus: Quote.QuoteStatus) {
        // Uses toEnum because QuoteOverflowDisplayed has its own StatusEnum type, separate from
        // the one QuoteOverflowOptionSelected uses.
        TrackingEvents.QuoteOverflowDisplayed(quoteStatus.toEnum()).enqueue()
    }

    fun trackQuoteCopyLink(quoteStatus: Quote.QuoteStatus) {
        // The overflow option methods differ only in the OptionEnum constant; each pairs it with
        // the status converted by toOptionSelectedEnum.
        TrackingEvents.QuoteOverflowOptionSelected(TrackingEvents.QuoteOverflowOptionSelected.OptionEnum.COPY_LINK, quoteStatus.toOptionSelectedEnum()).enqueue()
    }

    fun trackQuoteCopyApprovalLink(quoteStatus: Quote.QuoteStatus) {
        TrackingEvents.QuoteOverflowOptionSelected(TrackingEvents.QuoteOverflowOptionSelected.OptionEnum.COPY_APPROVAL_LINK, quoteStatus.toOptionSelectedEnum()).enqueue()
    }

    fun trackQuoteRecall(quoteStatus: Quote.QuoteStatus) {
        TrackingEvents.QuoteOverflowOptionSelected(TrackingEvents.QuoteOverflowOptionSelected.OptionEnum.RECALL, quoteStatus.toOptionSelectedEnum()).enqueue()
    }

    fun trackQuoteDownload(quoteStatus: Quote.QuoteStatus) {
        TrackingEvents.QuoteOverflowOptionSelected(TrackingEvents.QuoteOverflowOptionSelected.OptionEnum.DOWNLOAD, quoteStatus.toOptionSelectedEnum()).enqueue()
    }

    fun trackQuoteDelete(quoteStatus: Quote.QuoteStatus) {
        TrackingEvents.QuoteOverflowOptionSelected(TrackingEvents.QuoteOverflowOptionSelected.OptionEnum.DELETE, quoteStatus.toOptionSelectedEnum()).enqueue()
    }

    /**
     * The when has no else branch, so it must cover every QuoteStatus; a new status value stops
     * this compiling until a branch is added here and in toOptionSelectedEnum.
     */
    private fun Quote.QuoteStatus.toEnum(): TrackingEvents.QuoteOverflowDisplayed.StatusEnum {
        return when (this) {
            Quote.QuoteStatus.DRAFT -> TrackingEvents.QuoteOverflowDisplayed.StatusEnum.DRAFT
            Quote.QuoteStatus.PENDING_APPROVAL -> TrackingEvents.QuoteOverflowDisplayed.StatusEnum.PENDING_APPROVAL
            Quote.QuoteStatus.REJECTED -> TrackingEvents.QuoteOverflowDisplayed.StatusEnum.REJECTED
            Quote.QuoteStatus.APPROVED -> TrackingEvents.QuoteOverflowDisplayed.StatusEnum.APPROVED
            Quote.QuoteStatus.APPROVAL_NOT_NEEDED -> TrackingEvents.QuoteOverflowDisplayed.StatusEnum.APPROVAL_NOT_NEEDED
        }
    }

    /**
     * Maps by matching name, for example Quote.QuoteStatus.REJECTED gives
     * QuoteOverflowOptionSelected.StatusEnum.REJECTED.
     */
    private fun Quote.QuoteStatus.toOptionSelectedEnum(): TrackingEvents.QuoteOverflowOptionSelected.StatusEnum {
        return when (this) {
            Quote.QuoteStatus.DRAFT -> TrackingEvents.QuoteOverflowOptionSelected.StatusEnum.DRAFT
            Quote.QuoteStatus.PENDING_APPROVAL -> TrackingEvents.QuoteOverflowOptionSelected.StatusEnum.PENDING_APPROVAL
            Quote.QuoteStatus.REJECTED -> TrackingEvents.QuoteOverflowOptionSelected.StatusEnum.REJECTED
            Quote.QuoteStatus.APPROVED -> TrackingEvents.QuoteOverflowOptionSelected.StatusEnum.APPROVED
            Quote.QuoteStatus.APPROVAL_NOT_NEEDED -> TrackingEvents.QuoteOverflowOptionSelected.StatusEnum.APPROVAL_NOT_NEEDED
        }
    }
}
