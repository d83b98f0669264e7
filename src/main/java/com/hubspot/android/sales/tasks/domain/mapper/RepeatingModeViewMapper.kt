/*
 * Builds selection-list items for repeat options, labelling each RepeatingMode with a localized
 * string.
 */
package com.hubspot.android.sales.tasks.domain.mapper

import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.domain.model.RepeatingMode
import com.hubspot.util.string.ViewString
import com.hubspot.util.string.toViewString

import javax.inject.Inject

class RepeatingModeViewMapper @Inject constructor() {

    /**
     * Uses the ordinal as the id, so changing the order of RepeatingMode values changes the ids.
     * Unlike ReminderModeViewMapper, subTitle is left to SelectableItem's default.
     */
    fun map(item: RepeatingMode): SelectableItem =
        SelectableItem(
            id = item.ordinal,
            content = getNameForEnum(item),
            isSelected = false
        )

    /**
     * Exhaustive over RepeatingMode, so each new value needs a string here.
     */
    fun getNameForEnum(item: RepeatingMode): ViewString {
        return when (item) {
            RepeatingMode.NEVER -> R.string.sales_tasks_datePicker_repeating_modes_never.toViewString()
            RepeatingMode.DAY -> R.string.sales_tasks_datePicker_repeating_modes_day.toViewString()
            RepeatingMode.WEEK -> R.string.sales_tasks_datePicker_repeating_modes_week.toViewString()
            RepeatingMode.MONTH -> R.string.sales_tasks_datePicker_repeating_modes_month.toViewString()
            RepeatingMode.YEAR -> R.string.sales_tasks_datePicker_repeating_modes_year.toViewString()
        }
    }
}
