/*
 * Converts a TaskQueue into a SelectableItem for a selection list, using a localized label for the
 * two special queues and the queue's own name otherwise.
 */
package com.hubspot.android.sales.tasks.domain.mapper

import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.domain.model.TaskQueue
import com.hubspot.util.string.ViewString
import com.hubspot.util.string.toViewString
import javax.inject.Inject

class TaskQueueViewMapper @Inject constructor() {

    /**
     * Items start unselected; only shared queues get the shared-queue subtitle.
     */
    fun map(item: TaskQueue) = SelectableItem(
        id = item.id,
        content = getNameForQueue(item),
        subTitle = if (item.shared) {
            ViewString.ResourceString(R.string.sales_tasks_editor_sharedQueue)
        } else {
            null
        },
        isSelected = false
    )

    /**
     * ALL and NONE are matched by equality first; any other queue with a null name shows an empty
     * raw string.
     */
    fun getNameForQueue(item: TaskQueue): ViewString =
        when {
            item == TaskQueue.ALL -> R.string.sales_tasks_index_lists_allName.toViewString()
            item == TaskQueue.NONE -> R.string.sales_tasks_index_lists_none.toViewString()
            else -> ViewString.RawString(item.name ?: "")
        }
}
