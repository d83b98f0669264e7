/*
 * Lists the three kinds of preference node, each with an integer code.
 */
package com.hubspot.android.app.push.notifications

enum class NotificationPreferenceType(val value: Int) {
    GROUP(0), CATEGORY(1), OPTION(2)
}
