/*
 * Maps the place a task overlay was opened from to the screen value of the dismiss-bottom-sheet
 * tracking event, one branch per source.
 */
package com.hubspot.android.sales.tasks.ui.screens.details.mapper

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.tasks.integration.TasksFeature
import javax.inject.Inject

class DismissTaskBottomSheetEventMapper @Inject constructor() {

    /**
     * The when has no else branch, so it must cover every source and adding a source forces a
     * branch here. The return type is the nullable screen enum because CALLER_ID yields null.
     */
    fun map(source: TasksFeature.TaskOverlaySource) = when (source) {
        TasksFeature.TaskOverlaySource.CONTACT -> TrackingEvents.DismissTaskBottomSheet.ScreenEnum.CONTACT
        TasksFeature.TaskOverlaySource.COMPANY -> TrackingEvents.DismissTaskBottomSheet.ScreenEnum.COMPANY
        TasksFeature.TaskOverlaySource.DEAL -> TrackingEvents.DismissTaskBottomSheet.ScreenEnum.DEAL
        TasksFeature.TaskOverlaySource.TICKET -> TrackingEvents.DismissTaskBottomSheet.ScreenEnum.TICKET
        // The names differ here: CUSTOM_OBJECT maps to the CUSTOM screen.
        TasksFeature.TaskOverlaySource.CUSTOM_OBJECT -> TrackingEvents.DismissTaskBottomSheet.ScreenEnum.CUSTOM
        TasksFeature.TaskOverlaySource.DEEPLINK -> TrackingEvents.DismissTaskBottomSheet.ScreenEnum.DEEPLINK
        TasksFeature.TaskOverlaySource.GLOBAL_SEARCH -> TrackingEvents.DismissTaskBottomSheet.ScreenEnum.GLOBAL_SEARCH
        TasksFeature.TaskOverlaySource.TASK_INDEX -> TrackingEvents.DismissTaskBottomSheet.ScreenEnum.TASK_INDEX
        TasksFeature.TaskOverlaySource.TODAY_VIEW -> TrackingEvents.DismissTaskBottomSheet.ScreenEnum.TODAY_VIEW
        // Caller ID has no screen value, so callers get null for it.
        TasksFeature.TaskOverlaySource.CALLER_ID -> null
    }
}
