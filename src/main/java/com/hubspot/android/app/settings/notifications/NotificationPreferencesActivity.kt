/*
 * Hosts the notification preferences screen: onCreate inflates a container layout, reads an
 * optional parent preference from the intent and adds a NotificationPreferencesFragment built from
 * it.
 */
package com.hubspot.android.app.settings.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hubspot.android.R
import com.hubspot.android.app.push.notifications.NotificationPreference
import dagger.android.support.DaggerAppCompatActivity

class NotificationPreferencesActivity :
    DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_activity_container)

        // getIntent adds no extra, so when the screen is launched through it this is null and the
        // fragment receives null.
        val notificationPrefs = intent.getParcelableExtra<NotificationPreference>("NOTIFICATION_PREFERENCES_PARENT_FRAGMENT")

        // Adds the fragment only on first creation, since after recreation the restored fragment
        // already sits in the container and adding again would stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, NotificationPreferencesFragment.newInstance(notificationPrefs))
                .commit()
        }
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, NotificationPreferencesActivity::class.java)
        }
    }
}
