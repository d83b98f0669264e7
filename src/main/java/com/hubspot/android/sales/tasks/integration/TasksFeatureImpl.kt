/*
 * Implements TasksFeature by delegating to the tasks screens, repository, file cache and follow-up
 * provider that are injected through the constructor. Create and edit intents come from
 * TaskEditorFragment, while the details intent is assembled here around a generic bottom sheet
 * host activity. Status changes go through TaskRepository, and the today view is gated on the
 * session's sales-tasks scope each time it is asked.
 */
package com.hubspot.android.sales.tasks.integration

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.hubspot.android.architecture.simple.SimpleBottomSheetWrapperActivity
import com.hubspot.android.auth.models.User
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.sales.tasks.data.file.TaskFileCache
import com.hubspot.android.sales.tasks.data.repository.TaskRepository
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.integration.TasksFeature.TaskOverlaySource
import com.hubspot.android.sales.tasks.integration.model.PrePopulatedData
import com.hubspot.android.sales.tasks.integration.model.TaskDetailsData
import com.hubspot.android.sales.tasks.ui.screens.details.TaskDetailsBottomSheet
import com.hubspot.android.sales.tasks.ui.screens.editor.TaskEditorFragment
import com.hubspot.android.sales.tasks.ui.screens.list.main.TaskListFragment
import com.hubspot.android.sales.tasks.ui.screens.today.TaskTodayFragment
import com.hubspot.android.sales.today.integration.TodayViewFragmentProvider
import com.hubspot.util.withParams
import io.reactivex.Completable
import javax.inject.Inject

class TasksFeatureImpl @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val taskFileCache: TaskFileCache,
    private val taskRepository: TaskRepository,
    private val taskFollowUpProvider: TaskFollowUpProviderImpl,
) : TasksFeature {

    override fun getTaskListFragment(
        taskId: Long?,
        queueId: Int?,
        showBackButton: Boolean,
    ): Fragment {
        return TaskListFragment.newInstance(taskId, queueId, showBackButton)
    }

    override fun getTaskCreateIntent(
        context: Context,
        data: PrePopulatedData?,
        source: TaskOverlaySource
    ): Intent {
        return TaskEditorFragment.getCreateIntent(context, data, source)
    }

    override fun getTaskEditorIntent(
        context: Context,
        id: Long,
        source: TaskOverlaySource
    ): Intent {
        return TaskEditorFragment.getEditIntent(context, id, source)
    }

    override fun getTaskDetailsIntent(
        context: Context,
        taskDetailsParams: TaskDetailsData,
    ): Intent {
        // Hosts TaskDetailsBottomSheet inside SimpleBottomSheetWrapperActivity, which is told
        // which fragment to attach by its class name in an extra.
        return Intent(
            context,
            SimpleBottomSheetWrapperActivity::class.java
        ).apply {
            // The fragment is named by a string class name, so renaming or moving
            // TaskDetailsBottomSheet changes the value stored here.
            putExtra(
                "fragment_class_name_to_attach", TaskDetailsBottomSheet::class.java.name
            )
        }.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            .withParams(
                TaskDetailsBottomSheet.TaskDetailsBottomSheetParams(
                    taskDetailsParams,
                )
            )
    }

    override fun getTodayViewFragmentProvider(): TodayViewFragmentProvider {
        // Each call returns a new provider, and each getFragment call builds a new
        // TaskTodayFragment.
        return object : TodayViewFragmentProvider {
            override fun getFragment() = TaskTodayFragment()
            /**
             * Evaluated on every call, so a change to the session's scopes is reflected without
             * recreating the provider.
             */
            override fun isEnabled() = sessionRepository.hasScope(User.Scope.SALES_TASKS_ACCESS)
        }
    }

    override fun updateTaskStatus(
        taskId: Long,
        isComplete: Boolean
    ): Completable {
        // Maps the Boolean to COMPLETED or NOT_COMPLETED; ignoreElement drops the repository's
        // emitted value but still passes errors to the subscriber.
        return taskRepository
            .updateStatus(
                taskId,
                if (isComplete) TaskStatus.COMPLETED
                else TaskStatus.NOT_COMPLETED
            ).ignoreElement()
    }

    override fun clearCache() {
        taskFileCache.clear()
    }

    /**
     * The return type narrows the interface's TaskFollowUpProvider to the implementation, and the
     * same injected instance is returned on every call.
     */
    override fun getFollowUpProvider(): TaskFollowUpProviderImpl {
        return taskFollowUpProvider
    }
}
