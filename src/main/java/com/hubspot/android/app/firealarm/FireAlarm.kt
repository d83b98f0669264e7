/*
 * Describes one revision of an alarm; dedupeVersions reduces a list to the highest revision of
 * each alarm id.
 */
package com.hubspot.android.app.firealarm

import java.util.Date

data class FireAlarm(
    val id: Int,
    val createdAt: Date,
    val title: String,
    val message: String,
    val severity: Severity,
    val callToAction: CallToAction? = null,
    val revisionNumber: Int
) {
    /**
     * Example: id 7 at revision 3 gives "7-3".
     */
    val identifier: String
        get() = "$id-$revisionNumber"

    companion object {
        fun dedupeVersions(alarms: List<FireAlarm>): List<FireAlarm> {
            return alarms.groupBy { it.id }.map {
                // On a tie in revisionNumber, the first such alarm in list order is kept.
                it.value.maxByOrNull { fireAlarm -> fireAlarm.revisionNumber }
            }.filterNotNull()
        }
    }
}
