/*
 * Sealed base for the preference list's row holders, so code that binds rows works with a closed
 * set of subclasses.
 */
package com.hubspot.android.app.settings.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.app.push.notifications.NotificationPreference
import com.hubspot.android.app.push.notifications.PreferenceState

sealed class NotificationPreferenceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * State is nullable, and both holders shown here ignore it.
     */
    abstract fun bind(preference: NotificationPreference, state: PreferenceState?)
}
