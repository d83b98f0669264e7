/*
 * Plain set of repeat intervals, from NEVER to YEAR, without behaviour.
 */
package com.hubspot.android.sales.tasks.domain.model

enum class RepeatingMode {
    NEVER,
    DAY,
    WEEK,
    MONTH,
    YEAR
}
