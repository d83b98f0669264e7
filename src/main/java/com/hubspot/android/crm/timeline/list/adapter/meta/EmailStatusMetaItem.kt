/*
 * Wraps an email status from event metadata as a timeline meta entry.
 */
package com.hubspot.android.crm.timeline.list.adapter.meta

import com.hubspot.android.crm.models.timeline.TimelineEvent

class EmailStatusMetaItem(val emailStatus: TimelineEvent.MetaData.Status) : TimelineMetaItem
