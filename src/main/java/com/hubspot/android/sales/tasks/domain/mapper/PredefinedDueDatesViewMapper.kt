/*
 * Turns each PredefinedDueDates entry into a row for the date picker's due date list. A row holds
 * a localized title from a string resource, a subtitle formatted from the entry's own due date,
 * and the entry itself, so a selection can be mapped back to its enum value. map calls
 * getNameForEnum and getFormatForEnum, and no state is kept between calls.
 */
package com.hubspot.android.sales.tasks.domain.mapper

import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.domain.model.PredefinedDueDates
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.PredefinedDueDateViewItem
import com.hubspot.util.extensions.toCustomDate
import com.hubspot.util.extensions.toCustomDateStyle
import com.hubspot.util.string.ViewString
import com.hubspot.util.string.toViewString

import javax.inject.Inject

class PredefinedDueDatesViewMapper @Inject constructor() {

    /**
     * The id is the enum ordinal, so reordering PredefinedDueDates changes every row id. The
     * subtitle is wrapped only when a formatted string exists, and is otherwise null.
     */
    fun map(item: PredefinedDueDates): PredefinedDueDateViewItem =
        PredefinedDueDateViewItem(
            id = item.ordinal,
            date = item.dueDate,
            title = getNameForEnum(item),
            subTitle = getFormatForEnum(item)?.toViewString(),
            dueDateType = item
        )

    /**
     * The when has no else branch, so adding an enum value will not compile until it gets a title
     * here.
     */
    fun getNameForEnum(item: PredefinedDueDates): ViewString {
        return when (item) {
            PredefinedDueDates.TODAY -> R.string.sales_tasks_datePicker_dueDatesList_today.toViewString()
            PredefinedDueDates.TOMORROW -> R.string.sales_tasks_datePicker_dueDatesList_tomorrow.toViewString()
            PredefinedDueDates.DAY_2 -> R.string.sales_tasks_datePicker_dueDatesList_2Days.toViewString()
            PredefinedDueDates.DAY_3 -> R.string.sales_tasks_datePicker_dueDatesList_3Days.toViewString()
            PredefinedDueDates.WEEK_1 -> R.string.sales_tasks_datePicker_dueDatesList_1Week.toViewString()
            PredefinedDueDates.WEEK_2 -> R.string.sales_tasks_datePicker_dueDatesList_2Weeks.toViewString()
            PredefinedDueDates.MONTH_1 -> R.string.sales_tasks_datePicker_dueDatesList_1Month.toViewString()
            PredefinedDueDates.MONTH_3 -> R.string.sales_tasks_datePicker_dueDatesList_3Month.toViewString()
            PredefinedDueDates.MONTH_6 -> R.string.sales_tasks_datePicker_dueDatesList_6Month.toViewString()
            PredefinedDueDates.CUSTOM -> R.string.sales_tasks_datePicker_dueDatesList_customDate.toViewString()
        }
    }

    /**
     * TODAY through DAY_3 format the due date with toCustomDate, while week and month entries use
     * toCustomDateStyle. A null dueDate yields null through the safe call, and CUSTOM returns null
     * whatever its dueDate.
     */
    fun getFormatForEnum(item: PredefinedDueDates): String? {
        return when (item) {
            PredefinedDueDates.TODAY -> item.dueDate?.toCustomDate("EEEE")
            PredefinedDueDates.TOMORROW -> item.dueDate?.toCustomDate("EEEE")
            PredefinedDueDates.DAY_2 -> item.dueDate?.toCustomDate("EEEE")
            PredefinedDueDates.DAY_3 -> item.dueDate?.toCustomDate("EEEE")
            PredefinedDueDates.WEEK_1 -> item.dueDate?.toCustomDateStyle("F-")
            PredefinedDueDates.WEEK_2 -> item.dueDate?.toCustomDateStyle("F-")
            PredefinedDueDates.MONTH_1 -> item.dueDate?.toCustomDateStyle("F-")
            PredefinedDueDates.MONTH_3 -> item.dueDate?.toCustomDateStyle("F-")
            PredefinedDueDates.MONTH_6 -> item.dueDate?.toCustomDateStyle("F-")
            PredefinedDueDates.CUSTOM -> null
        }
    }
}
