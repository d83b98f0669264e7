/*
 * Shows a category header row in the notification preferences list by putting the preference's
 * title into one text view; it sets no click listener.
 */
package com.hubspot.android.app.settings.notifications

import android.widget.TextView
import com.hubspot.android.app.push.notifications.NotificationPreference
import com.hubspot.android.app.push.notifications.PreferenceState
import com.hubspot.android.databinding.NotificationPreferencesCategoryBinding

class CategoryViewHolder(binding: NotificationPreferencesCategoryBinding) : NotificationPreferenceViewHolder(binding.root) {
    private val viewGroupType: TextView = binding.notificationPreferencesCategory

    /**
     * The state argument is ignored, so only the title is shown.
     */
    override fun bind(preference: NotificationPreference, state: PreferenceState?) {
        viewGroupType.text = preference.title
    }
}
