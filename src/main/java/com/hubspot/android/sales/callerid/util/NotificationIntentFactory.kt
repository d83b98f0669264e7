/*
 * Builds the three PendingIntents behind a missed-call notification. Each one is a broadcast to
 * NotificationActionReceiver that carries an action string and one extra named by the companion
 * constants. The create-task intent carries a PrePopulatedTaskData with a localized title, a body
 * stating when the call was missed, and a due date. The receiver reads the same constants, so
 * names must match on both sides.
 */
package com.hubspot.android.sales.callerid.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.hubspot.android.sales.callerid.LocalizedStrings
import com.hubspot.android.sales.callerid.domain.model.Contact
import com.hubspot.util.extensions.toLocalizedDateTime
import com.hubspot.util.models.Nameable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class NotificationIntentFactory @Inject constructor(
    private val context: Context
) {

    /**
     * The request code is the phone number's hash. PendingIntent matching ignores extras, so each
     * number gets its own PendingIntent and an earlier notification keeps dialling its own number.
     */
    fun getCallPendingIntent(contact: Contact, phoneNumber: String): PendingIntent =
        Intent(context, NotificationActionReceiver::class.java)
                .apply {
                    action = ACTION_PERFORM_CALL
                    putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
                }
                .let { PendingIntent.getBroadcast(context, phoneNumber.hashCode(), it, PendingIntent.FLAG_UPDATE_CURRENT) }

    /**
     * The request code is the current time truncated to Int, so intents made in different
     * milliseconds stay separate PendingIntents. With flag 0, a matching existing PendingIntent
     * keeps its original extras.
     */
    fun getCreateTaskPendingIntent(contact: Contact, callMissedAt: Date): PendingIntent =
        Intent(context, NotificationActionReceiver::class.java)
                .apply {
                    action = ACTION_CREATE_TASK
                    putExtra(EXTRA_TASK_DATA, getTaskData(contact, callMissedAt))
                }
                .let { PendingIntent.getBroadcast(context, System.currentTimeMillis().toInt(), it, 0) }

    /**
     * The request code is the contact id truncated to Int, so each contact gets its own content
     * intent. A later notification for the same contact reuses the first intent, which carries the
     * same id anyway.
     */
    fun getViewContactPendingIntent(contact: Contact): PendingIntent =
        Intent(context, NotificationActionReceiver::class.java)
                .apply {
                    action = ACTION_SHOW_CONTACT_DETAILS
                    putExtra(EXTRA_CONTACT_ID, contact.id)
                }
                .let { PendingIntent.getBroadcast(context, contact.id.toInt(), it, 0) }

    /**
     * Ties the prefilled task to the contact; the receiver hands it to navigateToCreateTask.
     */
    private fun getTaskData(contact: Contact, callMissedAt: Date): PrePopulatedTaskData =
        PrePopulatedTaskData(
                contact.id,
                getFollowUpTaskTitle(contact),
                getFollowUpTaskBody(callMissedAt),
                getFollowUpTaskDueDate()
        )

    /**
     * Nameable.longName receives the first name, last name and email, and its result fills the
     * localized title.
     */
    private fun getFollowUpTaskTitle(contact: Contact) =
        LocalizedStrings.Sales.CallerId.Notification.FollowUp
                .title(Nameable.longName(contact.firstName, contact.lastName, contact.email))

    /**
     * Formats the missed call's epoch milliseconds as a localized date-time for the body text.
     */
    private fun getFollowUpTaskBody(missedCallDate: Date) =
        LocalizedStrings.Sales.CallerId.Notification.FollowUp
                .body(missedCallDate.time.toLocalizedDateTime())

    // Three days from now, at 8 o'clock
    private fun getFollowUpTaskDueDate(): Long =
        Calendar.getInstance().apply {
            // Example: at 15:30 on a Monday, the day moves to Thursday and the fields below reset
            // the time to 08:00:00.000, in the device's default time zone.
            add(Calendar.DAY_OF_MONTH, 3)
            set(Calendar.HOUR_OF_DAY, 8)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    companion object {
        /**
         * Extra keys and action names shared with NotificationActionReceiver, which dispatches on
         * the action strings.
         */
        const val EXTRA_CONTACT_ID = "CONTACT_ID"
        const val EXTRA_PHONE_NUMBER = "PHONE_NUMBER"
        const val EXTRA_TASK_DATA = "TASK_DATA"

        const val ACTION_CREATE_TASK = "CREATE_TASK"
        const val ACTION_PERFORM_CALL = "PERFORM_CALL"
        const val ACTION_SHOW_CONTACT_DETAILS = "SHOW_CONTACT_DETAILS"
    }
}
