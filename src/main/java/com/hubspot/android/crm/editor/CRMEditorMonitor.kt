/*
 * Maps the editor's own picker kind (mention or snippet) onto each tracking event's display-type
 * enum, then enqueues an inline-picker event when a picker is displayed, when an option is
 * selected and when it is hidden. Each method does its own mapping because every event class
 * carries its own DisplayTypeEnum. The `when` expressions have no else branch, so adding a
 * PickerType fails to compile until every mapping covers it. The class keeps no state.
 */
package com.hubspot.android.crm.editor

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class CRMEditorMonitor @Inject constructor() : ExceptionLogger {

    companion object {
        enum class PickerType {
            MENTION,
            SNIPPET,
        }
    }

    internal fun trackPickerDisplayed(pickerType: PickerType) {
        val displayType = when (pickerType) {
            PickerType.MENTION ->
                TrackingEvents.InlinePickerDisplayed.DisplayTypeEnum.MENTION
            PickerType.SNIPPET ->
                TrackingEvents.InlinePickerDisplayed.DisplayTypeEnum.SNIPPET
        }
        TrackingEvents.InlinePickerDisplayed(displayType).enqueue()
    }

    internal fun trackPickerOptionSelected(
        pickerType: PickerType,
        itemIndex: Int
    ) {
        val displayType = when (pickerType) {
            PickerType.MENTION ->
                TrackingEvents.InlinePickerOptionSelected.DisplayTypeEnum.MENTION
            PickerType.SNIPPET ->
                TrackingEvents.InlinePickerOptionSelected.DisplayTypeEnum.SNIPPET
        }
        // The event takes the item index as a Double, so an index of 2 is sent as 2.0.
        TrackingEvents.InlinePickerOptionSelected(displayType, itemIndex.toDouble()).enqueue()
    }

    internal fun trackPickerHidden(pickerType: PickerType) {
        val displayType = when (pickerType) {
            PickerType.MENTION ->
                TrackingEvents.InlinePickerHidden.DisplayTypeEnum.MENTION
            PickerType.SNIPPET ->
                TrackingEvents.InlinePickerHidden.DisplayTypeEnum.SNIPPET
        }
        TrackingEvents.InlinePickerHidden(displayType).enqueue()
    }
}
