package com.hubspot.android.sales.tasks

import android.content.Context
import backend.tasksMeetingsFeed
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.SalesTestGraph
import com.hubspot.android.sales.awaitValue
import com.hubspot.android.sales.keyboard.integration.KeyboardIntegration
import com.hubspot.android.sales.keyboard.integration.ShepherdPosition
import com.hubspot.android.sales.tasks.domain.mapper.AssociationMapper
import com.hubspot.android.sales.tasks.domain.mapper.TaskQueueViewMapper
import com.hubspot.android.sales.tasks.domain.model.FollowUpAction
import com.hubspot.android.sales.tasks.domain.model.FollowUpTaskCreateRequest
import com.hubspot.android.sales.tasks.domain.model.TaskOwner
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.usecase.GetTaskQueuesUseCase
import com.hubspot.android.sales.tasks.domain.usecase.GetTaskUseCase
import com.hubspot.android.sales.tasks.domain.usecase.GetTodayListUseCase
import com.hubspot.android.sales.tasks.domain.usecase.SaveTaskUseCase
import com.hubspot.android.sales.tasks.domain.usecase.UpdateTaskStatusUseCase
import com.hubspot.android.sales.tasks.integration.TasksNavigator
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorDefaultInteractor
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorSaveInteractor
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorSaveInteractor.TaskSaveResult
import com.hubspot.android.sales.tasks.ui.screens.editor.mapper.TaskEditorCreateEditObjectMapper
import com.hubspot.android.sales.tasks.ui.screens.list.main.TaskListViewModel
import com.hubspot.android.sales.tasks.ui.screens.list.main.viewdata.TaskListDialogError
import com.hubspot.android.sales.tasks.ui.screens.today.TaskTodayViewModel
import com.hubspot.android.sales.tasks.util.bus.TaskQueueBus
import com.hubspot.util.extensions.startOfDay
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 46 to 49: the Today tab's tasks, the task list and queues, task details and the editor. */
@RunWith(RobolectricTestRunner::class)
class TasksJobsTest {
    private val graph = SalesTestGraph()
    private val repository = graph.taskRepository
    private val day = 24 * 60 * 60 * 1000L

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun todayTabCountsTasksDueTodayAndOverdue() {
        val startOfToday = Date().startOfDay().time
        graph.addTask("Overdue call", startOfToday - 2 * day)
        graph.addTask("Send proposal", startOfToday + 60_000)
        graph.addTask("Next week", startOfToday + 7 * day)
        graph.addTask("Done already", startOfToday + 120_000) { addProperty("status", "COMPLETED") }
        val keyboard = object : KeyboardIntegration {
            override fun getKeyboardShepherdIntent(context: Context, position: ShepherdPosition, source: TrackingEvents.KeyboardShepherdDisplayed.ScreenEnum) = null
            override fun markContactSmsEmailActionClicked() = Unit
            override fun markTaskEmailActionClicked() = Unit
            override fun shouldShowShepherd() = false
        }
        val viewModel = TaskTodayViewModel(GetTodayListUseCase(repository), UpdateTaskStatusUseCase(repository), graph.tasksMonitor, keyboard)

        viewModel.loadTasks()

        val today = awaitValue(viewModel.observeTasks())
        assertEquals(1, today.dueCount)
        assertEquals(1, today.overdueCount)
        assertEquals(listOf("Overdue call", "Send proposal"), today.tasks.map { it.title })
    }

    @Test
    fun taskListOpensTheLinkedQueueOrSaysItIsGone() {
        graph.server.tasksMeetingsFeed.queues += JsonObject().apply { addProperty("id", 7); addProperty("name", "Renewals"); addProperty("shared", true) }
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TasksNavigator::class.java)) { _, _, _ -> null } as TasksNavigator
        fun listViewModel(bus: TaskQueueBus) = TaskListViewModel(
            GetTaskQueuesUseCase(repository), bus, GetTaskUseCase(repository), graph.tasksMonitor, TaskQueueViewMapper(), navigator
        )
        val bus = TaskQueueBus()
        val viewModel = listViewModel(bus)

        viewModel.initTaskQueue(7)

        assertEquals("Renewals", awaitValue(viewModel.observeCurrentTaskQueueName()).toString(graph.auth.context))
        assertEquals(7, bus.observe().value!!.id)
        assertTrue(awaitValue(viewModel.observeViewConfig()).isTaskQueueSelectorVisible)

        val missing = listViewModel(TaskQueueBus())
        missing.initTaskQueue(99)
        assertEquals(TaskListDialogError.QueueNotFound, awaitValue(missing.observeErrorDialogMessages()))
    }

    @Test
    fun completingATaskAndFollowingItUp() {
        val taskId = graph.addTask("Call Ann", System.currentTimeMillis()) {
            add("hydratedAssociations", JsonArray().apply {
                add(JsonObject().apply { addProperty("id", 51); addProperty("displayName", "Ann Lee"); addProperty("type", "CONTACT") })
            })
        }

        assertEquals("Ann Lee", GetTaskUseCase(repository).execute(taskId).blockingGet().hydratedAssociations.single().displayName)
        val completed = UpdateTaskStatusUseCase(repository).execute(taskId, TaskStatus.COMPLETED).blockingGet()
        val followUp = repository.createFollowUpRx(FollowUpTaskCreateRequest(taskId, FollowUpAction.TASK_COMPLETED)).blockingGet()

        assertEquals(TaskStatus.COMPLETED, completed.status)
        assertEquals("COMPLETED", graph.server.tasksMeetingsFeed.tasks[taskId]!!.get("status").asString)
        assertEquals("Follow up: Call Ann", followUp.title)
        assertEquals(listOf(51L), followUp.hydratedAssociations.map { it.id })
        assertEquals(TaskStatus.NOT_COMPLETED, followUp.status)
    }

    @Test
    fun creatingAndEditingATaskAndRefusingOneWithNoTitle() {
        val save = TaskEditorSaveInteractor(TaskEditorCreateEditObjectMapper(AssociationMapper()), SaveTaskUseCase(repository))
        val owner = TaskOwner(graph.user.id.toInt(), "Sam User", "Sam", "User")
        val draft = TaskEditorDefaultInteractor().buildDefaultTaskData().copy(title = " Call Bob ", note = "About the renewal", owner = owner)

        val created = save.saveTask(null, draft).blockingGet() as TaskSaveResult.Success
        val edited = save.saveTask(created.taskId, draft.copy(title = "Call Bob back", priority = true)).blockingGet()
        val refused = runCatching { save.saveTask(null, draft.copy(title = "  ")) }.exceptionOrNull()

        val stored = graph.server.tasksMeetingsFeed.tasks[created.taskId]!!
        assertEquals(TaskSaveResult.Success(created.taskId), edited)
        assertEquals("Call Bob back", stored.get("title").asString)
        assertEquals("HIGH", stored.get("priority").asString)
        assertEquals("About the renewal", stored.get("body").asString)
        assertTrue(refused is IllegalStateException)
        assertEquals(1, graph.server.tasksMeetingsFeed.tasks.size)
    }
}
