/*
 * Plain set of reminder options, with no behaviour attached here.
 */
package com.hubspot.android.sales.tasks.domain.model

enum class ReminderMode {
    NONE,
    AT_DUE_TIME,
    MIN_30,
    HOUR_1,
    DAY_1,
    WEEK_1,
    CUSTOM
}
