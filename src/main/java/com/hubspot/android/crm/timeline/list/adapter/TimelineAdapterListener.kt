/*
 * Callbacks TimelineAdapter hands to every view holder on bind, so holders can report taps on
 * engagements, overflow menus, task checkboxes and add buttons.
 */
package com.hubspot.android.crm.timeline.list.adapter

import com.hubspot.android.crm.models.engagement.EngagementType

interface TimelineAdapterListener {
    fun onEngagementClicked(engagementId: Long)
    fun onEngagementOverflowClicked(engagementItem: TimelineItem.EngagementItem)
    fun onTaskCompleteClicked(taskId: Long, isChecked: Boolean)
    fun addButtonClicked(engagementType: EngagementType)
}
