/*
 * Handles taps on the missed-call notification whose intents NotificationIntentFactory builds. The
 * intent's action picks the handler: open the contact, open the dialer, or open task creation with
 * prefilled data. Each handler first records which part of the notification was tapped. After a
 * known action, or when the action is missing, the notification drawer is closed.
 */
package com.hubspot.android.sales.callerid.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.callerid.CallerIdNavigator
import com.hubspot.android.sales.callerid.util.NotificationIntentFactory.Companion.ACTION_CREATE_TASK
import com.hubspot.android.sales.callerid.util.NotificationIntentFactory.Companion.ACTION_PERFORM_CALL
import com.hubspot.android.sales.callerid.util.NotificationIntentFactory.Companion.ACTION_SHOW_CONTACT_DETAILS
import com.hubspot.android.sales.callerid.util.NotificationIntentFactory.Companion.EXTRA_CONTACT_ID
import com.hubspot.android.sales.callerid.util.NotificationIntentFactory.Companion.EXTRA_PHONE_NUMBER
import com.hubspot.android.sales.callerid.util.NotificationIntentFactory.Companion.EXTRA_TASK_DATA
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class NotificationActionReceiver : DaggerBroadcastReceiver() {

    @Inject lateinit var callerIdMonitor: CallerIdMonitor
    @Inject lateinit var callerIdNavigator: CallerIdNavigator

    override fun onReceive(context: Context, intent: Intent) {
        // Injects the two fields above, so it must stay ahead of any handler that reads them.
        super.onReceive(context, intent)

        when (intent.action) {
            ACTION_SHOW_CONTACT_DETAILS -> showContact(intent)
            ACTION_PERFORM_CALL -> performCall(context, intent)
            ACTION_CREATE_TASK -> createTask(intent)
            // An intent without action still closes the drawer
            null -> {}
            else -> return
        }

        closeNotificationDrawer(context)
    }

    private fun showContact(intent: Intent) {
        callerIdMonitor.trackInteractedWithCallerIdNotification(TrackingEvents.InteractWithCallerIdNotification.ButtonEnum.CONTENT)
        // A missing extra reads as 0, and that value is passed on as the contact id.
        val contactId = intent.getLongExtra(EXTRA_CONTACT_ID, 0)
        callerIdNavigator.navigateToContact(contactId)
    }

    /**
     * If the task extra is absent, the tap is still tracked and the drawer still closes, but no
     * screen opens.
     */
    private fun createTask(intent: Intent) {
        callerIdMonitor.trackInteractedWithCallerIdNotification(TrackingEvents.InteractWithCallerIdNotification.ButtonEnum.CREATE_TASK)
        (intent.getParcelableExtra(EXTRA_TASK_DATA) as PrePopulatedTaskData?)
                ?.let { callerIdNavigator.navigateToCreateTask(it) }
    }

    private fun performCall(context: Context, intent: Intent) {
        callerIdMonitor.trackInteractedWithCallerIdNotification(TrackingEvents.InteractWithCallerIdNotification.ButtonEnum.CALL)
        // ACTION_DIAL only fills the dialer with the number; the user still has to place the call.
        val dialIntent = Intent(Intent.ACTION_DIAL).apply {
            // Encoding escapes characters such as '#' that would otherwise cut the number short
            // inside the tel: URI.
            data = Uri.parse("tel:${Uri.encode(intent.getStringExtra(EXTRA_PHONE_NUMBER))}")
            // A receiver's context is not an activity, so the dialer has to start in a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(dialIntent)
    }

    private fun closeNotificationDrawer(context: Context) {
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }
}
