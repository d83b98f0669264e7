/*
 * Wraps a task type from event metadata as a timeline meta entry.
 */
package com.hubspot.android.crm.timeline.list.adapter.meta

import com.hubspot.android.crm.models.timeline.TimelineEvent

class TaskTypeMetaItem(val taskType: TimelineEvent.MetaData.TaskType) : TimelineMetaItem
