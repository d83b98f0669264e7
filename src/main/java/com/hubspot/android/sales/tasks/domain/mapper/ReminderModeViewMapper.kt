/*
 * Builds selection-list items for reminder modes, pairing each ReminderMode with its localized
 * label from getNameForEnum.
 */
package com.hubspot.android.sales.tasks.domain.mapper

import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.domain.model.ReminderMode
import com.hubspot.util.string.ViewString
import com.hubspot.util.string.toViewString

import javax.inject.Inject

class ReminderModeViewMapper @Inject constructor() {

    /**
     * The id is the enum ordinal, so a selected item maps back to a ReminderMode only while the
     * enum order stays fixed. Items start unselected with no subtitle, which leaves selection to
     * the caller.
     */
    fun map(item: ReminderMode): SelectableItem =
        SelectableItem(
            id = item.ordinal,
            content = getNameForEnum(item),
            subTitle = null,
            isSelected = false
        )

    /**
     * There is no else branch, so a new ReminderMode value will not compile until it gets a label
     * here.
     */
    fun getNameForEnum(item: ReminderMode): ViewString {
        return when (item) {
            ReminderMode.NONE -> R.string.sales_tasks_datePicker_reminder_modes_none.toViewString()
            ReminderMode.AT_DUE_TIME -> R.string.sales_tasks_datePicker_reminder_modes_atDueTime.toViewString()
            ReminderMode.MIN_30-> R.string.sales_tasks_datePicker_reminder_modes_30Min.toViewString()
            ReminderMode.HOUR_1-> R.string.sales_tasks_datePicker_reminder_modes_1Hour.toViewString()
            ReminderMode.DAY_1 -> R.string.sales_tasks_datePicker_reminder_modes_1Day.toViewString()
            ReminderMode.WEEK_1 -> R.string.sales_tasks_datePicker_reminder_modes_1Week.toViewString()
            ReminderMode.CUSTOM -> R.string.sales_tasks_datePicker_reminder_modes_custom.toViewString()
        }
    }
}
