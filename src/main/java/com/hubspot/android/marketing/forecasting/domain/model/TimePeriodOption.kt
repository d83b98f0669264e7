/*
 * Lists the three period granularities that each TimePeriod object is tagged with.
 */
package com.hubspot.android.marketing.forecasting.domain.model

enum class TimePeriodOption {
    MONTH, QUARTER, YEAR
}
