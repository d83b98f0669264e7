/*
 * Carries a task queue name string as a timeline meta entry.
 */
package com.hubspot.android.crm.timeline.list.adapter.meta

class TaskQueueMetaItem(val taskQueue: String) : TimelineMetaItem
