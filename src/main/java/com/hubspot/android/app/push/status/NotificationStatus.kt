/*
 * Status values that a push notification record can report, starting from arrival.
 */
package com.hubspot.android.app.push.status

enum class NotificationStatus {
    ARRIVED,
    DELIVERED,
    OPENED,
    INVALID_CTA
}
