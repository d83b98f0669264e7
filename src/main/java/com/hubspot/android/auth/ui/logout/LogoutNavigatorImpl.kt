/*
 * Opens LogoutActivity from the application context as the sole activity of a fresh task.
 */
package com.hubspot.android.auth.ui.logout

import android.content.Context
import android.content.Intent

import javax.inject.Inject

class LogoutNavigatorImpl @Inject constructor(
    private val appContext: Context
) : LogoutNavigator {

    override fun navigateToLogoutScreen() {
        // NEW_TASK is needed because an application context has no task of its own; CLEAR_TASK
        // removes every activity already in that task.
        appContext.startActivity(Intent(appContext, LogoutActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
