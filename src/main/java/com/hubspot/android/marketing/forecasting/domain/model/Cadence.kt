/*
 * Lists the two period lengths a forecast can use: a month or a quarter.
 */
package com.hubspot.android.marketing.forecasting.domain.model

enum class Cadence {
    MONTH,
    QUARTER
}
