/*
 * Records keyboard usage by building tracking event objects and calling enqueue on them, and times
 * screen loads for the snippets, meeting links, documents and quotes tabs with monitoring tasks.
 * Each of those four tabs has one nullable SystemTask field. Its start method creates, starts and
 * stores a task. Its complete, failed and abandon methods end the stored task, if there is one,
 * and then clear the field. A second start before an ending call overwrites the stored task
 * without ending the earlier one. Debug methods write key-value maps through Logger.report under
 * one shared tag.
 */
package com.hubspot.android.sales.keyboard.tracker

import com.hubspot.android.events.TrackingEvents.KeyboardInsertText
import com.hubspot.android.events.TrackingEvents.KeyboardKeyPress
import com.hubspot.android.events.TrackingEvents.KeyboardKeyPress.KeyEnum
import com.hubspot.android.events.TrackingEvents.KeyboardLaunch
import com.hubspot.android.events.TrackingEvents.KeyboardOpenApp
import com.hubspot.android.events.TrackingEvents.KeyboardShepherdDisplayed
import com.hubspot.android.events.TrackingEvents.KeyboardShepherdDisplayed.ScreenEnum
import com.hubspot.android.events.TrackingEvents.KeyboardShepherdTapped
import com.hubspot.android.events.TrackingEvents.KeyboardShowTeamAssets
import com.hubspot.android.events.TrackingEvents.KeyboardSwitchTab
import com.hubspot.android.events.TrackingEvents.KeyboardSwitchTab.TabEnum
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.sales.keyboard.KeyboardTab.KeyboardTabs
import com.hubspot.android.sales.keyboard.KeyboardTab.KeyboardTabs.DOCUMENTS
import com.hubspot.android.sales.keyboard.KeyboardTab.KeyboardTabs.MEETING_LINKS
import com.hubspot.android.sales.keyboard.KeyboardTab.KeyboardTabs.QUOTES
import com.hubspot.android.sales.keyboard.KeyboardTab.KeyboardTabs.SETTINGS
import com.hubspot.android.sales.keyboard.KeyboardTab.KeyboardTabs.SNIPPETS
import com.hubspot.android.tracker.util.enqueue

import javax.inject.Inject

/**
 * Every SystemTask created here reports to the injected monitoringLogger, and the load fields make
 * each instance stateful, so start and end calls must reach the same instance.
 */
class KeyboardTracker @Inject constructor(
    private val monitoringLogger: MonitoringLogger,
) {
    /**
     * Each field holds the running screen-load task for one tab. It is non-null only between that
     * tab's start call and its next complete, failed or abandon call.
     */
    private var loadMeetingLinksSystemTask: SystemTask? = null
    private var loadDocumentsSystemTask: SystemTask? = null
    private var loadSnippetSystemTask: SystemTask? = null
    private var loadQuotesSystemTask: SystemTask? = null

    /**
     * Expression body, so this returns whatever enqueue returns for the new KeyboardKeyPress
     * event.
     */
    fun trackKeyPress(key: KeyEnum) = KeyboardKeyPress(key).enqueue()

    fun trackSwitchTab(selectedTab: KeyboardTabs) {
        // The when is used as a value with no else, so it must cover every KeyboardTabs constant.
        // A new tab will not compile until it is mapped here, for example SETTINGS to
        // TabEnum.SETTINGS.
        val selectedTabEnum = when (selectedTab) {
            MEETING_LINKS -> TabEnum.MEETING_LINKS
            SNIPPETS -> TabEnum.SNIPPETS
            SETTINGS -> TabEnum.SETTINGS
            DOCUMENTS -> TabEnum.DOCUMENTS
            QUOTES -> TabEnum.QUOTES
        }

        KeyboardSwitchTab(selectedTabEnum).enqueue()
    }

    /* KEYBOARD LAUNCH */
    fun trackKeyboardLaunched() {
        KeyboardLaunch().enqueue()
    }

    /* SNIPPETS */
    fun trackSnippetsScreenLoadStart() {
        // The assignment happens after also returns, so the field only ever receives a task that
        // has already been started under the name "snippets".
        loadSnippetSystemTask =
            SystemTask(
                SystemTaskType.SCREEN_LOAD,
                "snippets",
                SystemTaskModule.KEYBOARD,
                monitoringLogger
            ).also {
                it.start()
            }
    }

    fun trackSnippetsScreenLoadComplete() {
        // The safe call makes this a no-op when no load is running. Clearing the field afterwards
        // means a repeated complete, failed or abandon call cannot end the same task twice.
        loadSnippetSystemTask?.complete()
        loadSnippetSystemTask = null
    }

    fun trackSnippetsScreenLoadFailed(
        throwable: Throwable,
        message: String,
    ) {
        // Hands the throwable and message to the task's fail, then clears the field, as complete
        // does.
        loadSnippetSystemTask?.fail(throwable, message)
        loadSnippetSystemTask = null
    }

    fun trackSnippetsScreenLoadAbandon() {
        // An abandoned load is ended with abandon rather than complete or fail, and the field is
        // cleared the same way.
        loadSnippetSystemTask?.abandon()
        loadSnippetSystemTask = null
    }

    fun trackSnippetInserted() {
        // Insert events use KeyboardInsertText's own TabEnum, a different type from the
        // KeyboardSwitchTab.TabEnum mapped in trackSwitchTab.
        KeyboardInsertText(KeyboardInsertText.TabEnum.SNIPPETS).enqueue()
    }

    /* MEETINGS */
    fun trackMeetingLinksScreenLoadStart() {
        // Same start pattern as snippets, with the task named "meeting_links".
        loadMeetingLinksSystemTask =
            SystemTask(
                SystemTaskType.SCREEN_LOAD,
                "meeting_links",
                SystemTaskModule.KEYBOARD,
                monitoringLogger
            ).also {
                it.start()
            }
    }

    fun trackMeetingLinksScreenLoadComplete() {
        loadMeetingLinksSystemTask?.complete()
        loadMeetingLinksSystemTask = null
    }

    fun trackMeetingLinksScreenLoadFailed(
        error: Throwable,
        message: String,
    ) {
        loadMeetingLinksSystemTask?.fail(error, message)
        loadMeetingLinksSystemTask = null
    }

    fun trackMeetingLinksScreenLoadAbandon() {
        loadMeetingLinksSystemTask?.abandon()
        loadMeetingLinksSystemTask = null
    }

    fun trackMeetingLinksInserted() {
        KeyboardInsertText(KeyboardInsertText.TabEnum.MEETING_LINKS).enqueue()
    }

    /* SETTINGS */
    fun trackOpenAppClicked() {
        KeyboardOpenApp().enqueue()
    }

    fun trackShowTeamAssetStatus(enabled: Boolean) {
        // The enabled flag is passed into the event unchanged, so both on and off states are
        // recorded.
        KeyboardShowTeamAssets(enabled).enqueue()
    }

    /* DOCUMENTS */
    fun trackDocumentsScreenLoadStart() {
        // Same start pattern, with the task named "documents".
        loadDocumentsSystemTask =
            SystemTask(
                SystemTaskType.SCREEN_LOAD,
                "documents",
                SystemTaskModule.KEYBOARD,
                monitoringLogger,
            ).also {
                it.start()
            }
    }

    fun trackDocumentsScreenLoadComplete() {
        loadDocumentsSystemTask?.complete()
        loadDocumentsSystemTask = null
    }

    fun trackDocumentsScreenLoadFailed(
        error: Throwable,
        message: String
    ) {
        loadDocumentsSystemTask?.fail(error, message)
        loadDocumentsSystemTask = null
    }

    fun trackDocumentsScreenLoadAbandon() {
        loadDocumentsSystemTask?.abandon()
        loadDocumentsSystemTask = null
    }

    fun trackDocumentInserted() {
        KeyboardInsertText(KeyboardInsertText.TabEnum.DOCUMENTS).enqueue()
    }

    /* QUOTES */
    fun trackQuotesScreenLoadStart() {
        // Same start pattern, with the task named "quotes".
        loadQuotesSystemTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "quotes",
            SystemTaskModule.KEYBOARD,
            monitoringLogger
        ).also {
            it.start()
        }
    }

    fun trackQuotesScreenLoadComplete() {
        loadQuotesSystemTask?.complete()
        loadQuotesSystemTask = null
    }

    fun trackQuotesScreenLoadFailed(
        error: Throwable,
        message: String
    ) {
        loadQuotesSystemTask?.fail(error, message)
        loadQuotesSystemTask = null
    }

    fun trackQuotesScreenLoadAbandon() {
        loadQuotesSystemTask?.abandon()
        loadQuotesSystemTask = null
    }

    fun trackQuoteInserted() = KeyboardInsertText(KeyboardInsertText.TabEnum.QUOTES).enqueue()

    /* SHEPHERD */
    fun trackKeyboardShepherdDisplayed(screen: ScreenEnum) {
        KeyboardShepherdDisplayed(screen).enqueue()
    }

    fun trackKeyboardShepherdTapped() {
        KeyboardShepherdTapped().enqueue()
    }

    /* DEBUG SECTION */

    fun debugKeyboardLaunched(from: String) {
        // Reports a plain map instead of enqueueing a tracking event. For example, from = "x"
        // gives action "keyboardLaunched" and from "x" under TAG.
        Logger.report(
            TAG, mapOf(
                "action" to "keyboardLaunched",
                "from" to from,
            )
        )
    }

    fun logAssetCount(
        assetType: AssetType,
        assetOwner: AssetOwner,
        count: Int,
    ) {
        // The enum constants are logged by name and count stays an Int. For example, SNIPPET, TEAM
        // and 3 report assetType "SNIPPET", owner "TEAM", count 3.
        Logger.report(
            TAG, mapOf(
                "assetType" to assetType.name,
                "owner" to assetOwner.name,
                "count" to count
            )
        )
    }

    /**
     * logAssetCount logs these constant names directly, so renaming a constant changes the logged
     * value.
     */
    enum class AssetType {
        MEETING, SNIPPET, DOCUMENT, QUOTE
    }

    enum class AssetOwner {
        TEAM, USER
    }

    companion object {
        /**
         * Tag shared by both Logger.report calls in the debug section.
         */
        private const val TAG = "Keyboard"
    }
}
