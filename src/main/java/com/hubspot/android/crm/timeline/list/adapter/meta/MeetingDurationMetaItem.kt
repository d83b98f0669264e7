/*
 * Carries a preformatted meeting duration string as a timeline meta entry.
 */
package com.hubspot.android.crm.timeline.list.adapter.meta

class MeetingDurationMetaItem(val duration: String) : TimelineMetaItem
