/*
 * Copies id, name and shared flag from a network TaskQueueRaw into the domain TaskQueue, field for
 * field.
 */
package com.hubspot.android.sales.tasks.domain.mapper

import com.hubspot.android.sales.tasks.data.network.model.response.TaskQueueRaw
import com.hubspot.android.sales.tasks.domain.model.TaskQueue
import javax.inject.Inject

class TaskQueueRawMapper @Inject constructor() {

    fun rawToDomain(raw: TaskQueueRaw) =
        TaskQueue(raw.id, raw.name, raw.shared)
}
