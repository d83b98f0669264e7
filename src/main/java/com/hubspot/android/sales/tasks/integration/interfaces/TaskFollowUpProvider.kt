/*
 * Supplies the fragment for the follow-up row, the monitor that reports creation progress, and a
 * suspending call that creates the task.
 */
package com.hubspot.android.sales.tasks.integration.interfaces

import androidx.fragment.app.Fragment
import com.hubspot.android.sales.tasks.integration.model.TaskFollowUpRequest

interface TaskFollowUpProvider {
    val taskFollowUpRowFragment: Fragment
    val taskFollowUpMonitor: TaskFollowUpMonitor
    suspend fun createTaskFollowUp(objectId: Long, request: TaskFollowUpRequest)
}
