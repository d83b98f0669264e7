/*
 * Sends the user to HomeActivity after login and to IntroActivity after logout. Both intents
 * combine FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK, so the existing task is cleared
 * and the target starts as its only activity. As a result, back cannot return to the login or
 * signed-in screens.
 */
package com.hubspot.android.app.login

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.hubspot.android.app.home.HomeActivity
import com.hubspot.android.app.intro.IntroActivity
import com.hubspot.android.auth.ui.dependencies.AuthNavigation

import javax.inject.Inject

class DefaultLoginNavigation @Inject constructor(private val applicationContext: Context) :
    AuthNavigation {
    override fun navigateToHome(activity: Activity) {
        // The intent is built from the application context but started from the passed activity.
        activity.startActivity(
            HomeActivity.getIntent(applicationContext)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    override fun navigateOnLogout(activity: Activity) {
        activity.startActivity(
            IntroActivity.getIntent(applicationContext)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
