/*
 * Shows a clickable group row in the notification preferences list: bind puts the preference title
 * in a text view and passes that preference to the supplied callback when the row is tapped.
 */
package com.hubspot.android.app.settings.notifications

import android.widget.TextView
import com.hubspot.android.app.push.notifications.NotificationPreference
import com.hubspot.android.app.push.notifications.PreferenceState
import com.hubspot.android.databinding.NotificationPreferencesGroupBinding

class GroupViewHolder(
    binding: NotificationPreferencesGroupBinding,
    private val onClickListener: (preference: NotificationPreference) -> Unit
) : NotificationPreferenceViewHolder(binding.root) {
    private val viewGroupType: TextView = binding.notificationPreferencesGroup

    override fun bind(preference: NotificationPreference, state: PreferenceState?) {
        // The listener is reset on each bind, so a recycled holder reports the preference it now
        // shows rather than an earlier one.
        itemView.setOnClickListener {
            onClickListener(preference)
        }
        viewGroupType.text = preference.title
    }
}
