/*
 * Joda-Time due date with an optional reminder, as passed to
 * FollowUpSelectionListener.onDateSelected.
 */
package com.hubspot.android.sales.tasks.integration.model

import org.joda.time.DateTime

data class TaskDateInfo(
    val dueDateTime: DateTime,
    val reminderDateTime: DateTime?
)
