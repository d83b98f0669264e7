/*
 * Binds one preference row: the title, a switch that is on only for SEND, and an optional
 * subtitle. Each tap on the switch reports the preference and its new state to the callback passed
 * in.
 */
package com.hubspot.android.app.settings.notifications

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.hubspot.android.app.push.notifications.NotificationPreference
import com.hubspot.android.app.push.notifications.PreferenceState
import com.hubspot.android.databinding.NotificationPreferencesOptionBinding

class OptionViewHolder(
    binding: NotificationPreferencesOptionBinding,
    private val onClickListener: (NotificationPreference, PreferenceState) -> Unit
) : NotificationPreferenceViewHolder(binding.root) {

    private val viewGroupType: TextView = binding.notificationPreferencesOption
    private val switch: Switch = binding.notificationPreferencesOptionSwitch
    private val subTitle: TextView = binding.notificationPreferencesOptionSubTitle

    override fun bind(preference: NotificationPreference, state: PreferenceState?) {
        viewGroupType.text = preference.title
        // A null state compares unequal to SEND, so an unknown preference shows as off.
        switch.isChecked = state == PreferenceState.SEND
        // Hidden first, so a recycled row that showed a subtitle doesn't keep it when this
        // preference has none.
        subTitle.visibility = View.GONE
        preference.subtitle?.let {
            subTitle.visibility = View.VISIBLE
            subTitle.text = it
        }
        // isChecked is read inside the click, after the switch has toggled, so the callback gets
        // the state the user just chose.
        switch.setOnClickListener { onClickListener(preference, PreferenceState.fromBoolean(switch.isChecked)) }
    }
}
