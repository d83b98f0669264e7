/*
 * Defines the contract that notification handlers implement. It also provides a shared helper that
 * starts a home activity carrying the notification's data, action, type and extras, followed by
 * the target screen, so both land as one back stack in a single startActivities call.
 */
package com.hubspot.android.app.push.processIntent

import android.content.Context
import android.content.Intent
import com.hubspot.android.app.home.HomeActivity

interface NotificationIntentHandler {
    fun processIntent(context: Context, intent: Intent)

    fun startActivityWithHome(
        context: Context,
        intent: Intent,
        newIntent: Intent?,
    ) {
        val activitiesToStart = mutableListOf<Intent>()
        activitiesToStart.add(
            Intent(context, HomeActivity::class.java).apply {
                intent.data?.let { data = it }
                intent.action?.let { action = it }
                intent.type?.let { type = it }
                intent.extras?.let { putExtras(it) }
            }
        )
        newIntent?.let { activitiesToStart.add(it) }
        context.startActivities(activitiesToStart.toTypedArray())
    }
}
