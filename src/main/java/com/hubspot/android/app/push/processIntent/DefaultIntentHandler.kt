package com.hubspot.android.app.push.processIntent

import android.content.Context
import android.content.Intent

/**
 * Handles every launch intent that no other handler takes: Home opens with the intent's data,
 * action, type and extras, and finds deep links, shared content and shortcuts there.
 */
class DefaultIntentHandler : NotificationIntentHandler {
    override fun processIntent(context: Context, intent: Intent) {
        startActivityWithHome(context, intent, null)
    }
}
