/*
 * Pairs a time period option with an offset, defaulting to MONTH and zero.
 */
package com.hubspot.android.marketing.forecasting.network.dto

data class TimePeriodDto(
    val timePeriodOption: String = "MONTH",
    val timePeriodOffset: Int = 0
)
