/*
 * Converts between log activity options and bottom sheet rows. Each option becomes a row with its
 * localized label and icon, and a clicked row's id is turned back into its option. Each row's id
 * is the option's own id, which makes the reverse lookup possible.
 */
package com.hubspot.android.crm.timeline.list

import com.hubspot.android.crm.timeline.LocalizedStrings
import com.hubspot.android.crm.timeline.R
import com.hubspot.android.crm.timeline.list.LogActivityViewModel.LogActivityOption
import com.hubspot.android.crm.timeline.list.LogActivityViewModel.LogActivityOption.CALL_OPTION
import com.hubspot.android.crm.timeline.list.LogActivityViewModel.LogActivityOption.EMAIL_OPTION
import com.hubspot.android.crm.timeline.list.LogActivityViewModel.LogActivityOption.MEETING_OPTION
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import javax.inject.Inject

class LogActivityBottomSheetItemMapper @Inject constructor() {

    fun toBottomSheetItems(logActivityOptions: List<LogActivityOption>): List<OptionListBottomSheetItem> {
        // This when covers every enum value with no else branch, so a new enum constant will not
        // compile until it gets a branch here.
        return logActivityOptions.map {
            when (it) {
                CALL_OPTION -> OptionListBottomSheetItem(
                    it.id,
                    LocalizedStrings.Crm.Timeline.Add.logCall,
                    iconResourceId = R.drawable.ic_call
                )
                EMAIL_OPTION -> OptionListBottomSheetItem(
                    it.id,
                    LocalizedStrings.Crm.Timeline.Add.logEmail,
                    iconResourceId = R.drawable.ic_email
                )
                MEETING_OPTION -> OptionListBottomSheetItem(
                    it.id,
                    LocalizedStrings.Crm.Timeline.Add.logMeeting,
                    iconResourceId = R.drawable.ic_meeting
                )
            }
        }
    }

    /**
     * An id that matches no option, such as 5, throws NoSuchElementException instead of returning
     * null.
     */
    fun toLogActivityOption(id: Long) = LogActivityOption.fromId(id) ?: throw NoSuchElementException()
}
