/*
 * Lists the alarm levels and maps each one to a background color resource. MAINTENANCE and DEBUG
 * share one color.
 */
package com.hubspot.android.app.firealarm

import com.hubspot.android.R

enum class Severity {
    CRITSIT,
    OUTAGE,
    MAINTENANCE,
    DEBUG;

    fun getBackgroundColor(): Int {
        return when (this) {
            CRITSIT -> R.color.fire_alarm_critsit
            OUTAGE -> R.color.fire_alarm_outage
            else -> R.color.fire_alarm_other
        }
    }
}
