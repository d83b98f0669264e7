/*
 * Adapts follow-up requests from other features into the tasks domain. createTaskFollowUp maps the
 * caller's FollowUpSource to the matching FollowUpAction, turns the due and reminder times into
 * epoch values, and hands the result to CreateFollowUpTaskUseCase. The row fragment and the
 * monitor are exposed through getters, so callers reach tasks UI and monitoring only through the
 * TaskFollowUpProvider interface.
 */
package com.hubspot.android.sales.tasks.integration

import com.hubspot.android.sales.tasks.domain.model.FollowUpAction
import com.hubspot.android.sales.tasks.domain.model.FollowUpTaskCreateRequest
import com.hubspot.android.sales.tasks.domain.monitoring.TasksMonitor
import com.hubspot.android.sales.tasks.domain.usecase.CreateFollowUpTaskUseCase
import com.hubspot.android.sales.tasks.integration.interfaces.TaskFollowUpMonitor
import com.hubspot.android.sales.tasks.integration.interfaces.TaskFollowUpProvider
import com.hubspot.android.sales.tasks.integration.model.FollowUpSource
import com.hubspot.android.sales.tasks.integration.model.TaskFollowUpRequest
import com.hubspot.android.sales.tasks.ui.screens.followup.row.TaskFollowUpRowFragment
import javax.inject.Inject

class TaskFollowUpProviderImpl @Inject constructor(
    private val createFollowUpTaskUseCase: CreateFollowUpTaskUseCase,
    private val monitor: TasksMonitor
) : TaskFollowUpProvider {

    /**
     * A custom getter runs on every read, so each access builds a new fragment with default params
     * rather than returning a shared one.
     */
    override val taskFollowUpRowFragment: TaskFollowUpRowFragment get() {
        return TaskFollowUpRowFragment.newInstance(TaskFollowUpRowFragment.TaskFollowUpRowFragmentParams())
    }

    override suspend fun createTaskFollowUp(
        objectId: Long,
        request: TaskFollowUpRequest
    ) {
        // The when is used as an expression with no else branch, so adding a FollowUpSource value
        // without a branch here fails to compile instead of silently dropping the follow-up.
        val action = when (request.source) {
            FollowUpSource.EMAIL_SENT -> FollowUpAction.EMAIL_SENT
            FollowUpSource.CARD_SCANNED -> FollowUpAction.CARD_SCANNED
            FollowUpSource.TASK_COMPLETED -> FollowUpAction.TASK_COMPLETED
            FollowUpSource.DEAL_STAGE_CHANGED -> FollowUpAction.DEAL_STAGE_CHANGED
            FollowUpSource.NOTE_LOGGED -> FollowUpAction.NOTE_LOGGED
            FollowUpSource.CALL_LOGGED -> FollowUpAction.CALL_LOGGED
            FollowUpSource.EMAIL_LOGGED -> FollowUpAction.EMAIL_LOGGED
            FollowUpSource.MEETING_LOGGED -> FollowUpAction.MEETING_LOGGED
        }
        // Arguments are positional, so their order must match the FollowUpTaskCreateRequest
        // constructor; a missing reminderAt is passed on as null rather than a zero time.
        createFollowUpTaskUseCase.execute(
            FollowUpTaskCreateRequest(
                objectId,
                action,
                request.objectName,
                request.dueAt.millis,
                request.reminderAt?.millis
            )
        )
    }

    /**
     * Always returns the injected TasksMonitor, typed as TaskFollowUpMonitor.
     */
    override val taskFollowUpMonitor: TaskFollowUpMonitor get() {
        return monitor
    }
}
