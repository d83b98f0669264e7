/*
 * Holds the values one follow-up row shows: a long-date flag, the due time and its predefined
 * kind, and optional associations.
 */
package com.hubspot.android.sales.tasks.ui.screens.followup.row.viewdata

import com.hubspot.android.sales.tasks.domain.model.PredefinedDueDates
import org.joda.time.DateTime

data class FollowUpRowViewData(
    val longDate: Boolean,
    val dueDateTime: DateTime,
    val dueDateType: PredefinedDueDates,
    val associations: List<String>?,
)
