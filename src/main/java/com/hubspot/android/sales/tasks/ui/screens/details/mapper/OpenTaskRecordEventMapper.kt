/*
 * Maps an overlay source to a pair for the open-task-record tracking event: a source value and an
 * optional screen value.
 */
package com.hubspot.android.sales.tasks.ui.screens.details.mapper

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.tasks.integration.TasksFeature
import javax.inject.Inject

class OpenTaskRecordEventMapper @Inject constructor() {

    /**
     * The result type is a nullable pair whose second element is also nullable. For example,
     * CONTACT gives (TIMELINE, CONTACT), DEEPLINK gives (DEEPLINK, null), and CALLER_ID gives null
     * instead of a pair. There is no else branch, so every source needs a branch here.
     */
    fun map(source: TasksFeature.TaskOverlaySource) = when (source) {
        // The five record sources, from contact through custom object, all use the TIMELINE source
        // and differ only in the screen.
        TasksFeature.TaskOverlaySource.CONTACT ->
            TrackingEvents.OpenTaskRecord.SourceEnum.TIMELINE to
                    TrackingEvents.OpenTaskRecord.ScreenEnum.CONTACT
        TasksFeature.TaskOverlaySource.COMPANY ->
            TrackingEvents.OpenTaskRecord.SourceEnum.TIMELINE to
                    TrackingEvents.OpenTaskRecord.ScreenEnum.COMPANY
        TasksFeature.TaskOverlaySource.DEAL ->
            TrackingEvents.OpenTaskRecord.SourceEnum.TIMELINE to
                    TrackingEvents.OpenTaskRecord.ScreenEnum.DEAL
        TasksFeature.TaskOverlaySource.TICKET ->
            TrackingEvents.OpenTaskRecord.SourceEnum.TIMELINE to
                    TrackingEvents.OpenTaskRecord.ScreenEnum.TICKET
        TasksFeature.TaskOverlaySource.CUSTOM_OBJECT ->
            TrackingEvents.OpenTaskRecord.SourceEnum.TIMELINE to
                    TrackingEvents.OpenTaskRecord.ScreenEnum.CUSTOM
        // Deep links and global search carry a source value but no screen, so the second element
        // is null.
        TasksFeature.TaskOverlaySource.DEEPLINK ->
            TrackingEvents.OpenTaskRecord.SourceEnum.DEEPLINK to null
        TasksFeature.TaskOverlaySource.GLOBAL_SEARCH ->
            TrackingEvents.OpenTaskRecord.SourceEnum.GLOBAL_SEARCH to null
        // The names differ here: TASK_INDEX maps to the TASKS_INDEX source and the TASK screen.
        TasksFeature.TaskOverlaySource.TASK_INDEX ->
            TrackingEvents.OpenTaskRecord.SourceEnum.TASKS_INDEX to
                    TrackingEvents.OpenTaskRecord.ScreenEnum.TASK
        TasksFeature.TaskOverlaySource.TODAY_VIEW ->
            TrackingEvents.OpenTaskRecord.SourceEnum.TODAY_VIEW_WIDGET to
                    TrackingEvents.OpenTaskRecord.ScreenEnum.TODAY_VIEW
        // The whole pair is null here, not a pair of nulls.
        TasksFeature.TaskOverlaySource.CALLER_ID -> null
    }
}
