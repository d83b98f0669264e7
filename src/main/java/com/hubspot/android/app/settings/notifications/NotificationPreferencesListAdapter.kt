/*
 * Renders a flat list of notification preferences as rows of three kinds (group, category and
 * option), chosen by each preference's type value. getItemViewType returns that value, and
 * onCreateViewHolder maps it to a layout binding and a view holder. onBindViewHolder then hands
 * the holder the preference and its status, looked up by name in optionStatuses. Group rows
 * forward taps to groupOnClickListener, and option rows forward them to optionOnClickListener.
 * Category rows get no listener.
 */
package com.hubspot.android.app.settings.notifications

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.app.push.notifications.NotificationPreference
import com.hubspot.android.app.push.notifications.NotificationPreferenceType
import com.hubspot.android.app.push.notifications.PreferenceState
import com.hubspot.android.databinding.NotificationPreferencesCategoryBinding
import com.hubspot.android.databinding.NotificationPreferencesGroupBinding
import com.hubspot.android.databinding.NotificationPreferencesOptionBinding

class NotificationPreferencesListAdapter(
    val preferences: List<NotificationPreference>,
    private val optionStatuses: Map<String, PreferenceState>,
    private val groupOnClickListener: (NotificationPreference) -> Unit,
    private val optionOnClickListener: (NotificationPreference, PreferenceState) -> Unit,
) : RecyclerView.Adapter<NotificationPreferenceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationPreferenceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The viewType here is exactly the value returned by getItemViewType, so each type's value
        // must stay distinct for rows to get the right layout.
        return when (viewType) {
            NotificationPreferenceType.GROUP.value -> {
                val binding = NotificationPreferencesGroupBinding.inflate(inflater, parent, false)
                GroupViewHolder(binding, groupOnClickListener)
            }
            NotificationPreferenceType.CATEGORY.value -> {
                val binding = NotificationPreferencesCategoryBinding.inflate(inflater, parent, false)
                CategoryViewHolder(binding)
            }
            NotificationPreferenceType.OPTION.value -> {
                val binding = NotificationPreferencesOptionBinding.inflate(inflater, parent, false)
                OptionViewHolder(binding, optionOnClickListener)
            }
            else -> {
                val binding = NotificationPreferencesGroupBinding.inflate(inflater, parent, false)
                GroupViewHolder(binding) { }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = preferences[position].type.value

    override fun getItemCount(): Int = preferences.size

    override fun onBindViewHolder(holder: NotificationPreferenceViewHolder, position: Int) {
        val preference = preferences[position]
        // Statuses are keyed by preference name; a preference with no entry is bound with a null
        // state.
        holder.bind(preference, optionStatuses[preference.name])
    }
}
