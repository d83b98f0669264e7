package com.hubspot.android.sales

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import backend.newTask
import backend.tasksMeetingsFeed
import com.google.gson.JsonObject
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.sales.tasks.data.cache.TaskCache
import com.hubspot.android.sales.tasks.data.database.TaskDatabase
import com.hubspot.android.sales.tasks.data.file.TaskFileCache
import com.hubspot.android.sales.tasks.data.network.TaskClient
import com.hubspot.android.sales.tasks.data.repository.BoundaryCallbackFactory
import com.hubspot.android.sales.tasks.data.repository.DefaultTaskRepository
import com.hubspot.android.sales.tasks.data.repository.SupportedTaskTypesRepository
import com.hubspot.android.sales.tasks.domain.mapper.AssociationMapper
import com.hubspot.android.sales.tasks.domain.mapper.TaskMapper
import com.hubspot.android.sales.tasks.domain.mapper.TaskMapperUtils
import com.hubspot.android.sales.tasks.domain.mapper.TaskQueueRawMapper
import com.hubspot.android.sales.tasks.domain.monitoring.TasksMonitor
import com.hubspot.android.sales.tasks.domain.usecase.SearchRequestUseCase
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorDefaultInteractor
import java.util.Optional
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: a user signed in to the backend stand-in, and the sales part's objects built the
 * way its Dagger modules build them (TasksDataModule and the constructors they inject).
 */
class SalesTestGraph {
    val auth = AuthTestGraph()
    val server get() = auth.server

    val user = server.registerUser("sam@example.com", "pass-4711")

    init {
        auth.sessionManager.login(SessionManager.Credential.EmailPassword("sam@example.com", "pass-4711"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
    }

    val taskClient: TaskClient = auth.retrofit.create(TaskClient::class.java)
    val taskTypes = SupportedTaskTypesRepository(Optional.empty())
    val taskMapper = TaskMapper(TaskMapperUtils(), AssociationMapper())
    val taskDatabase: TaskDatabase = Room.inMemoryDatabaseBuilder(auth.context, TaskDatabase::class.java).allowMainThreadQueries().build()
    val taskRepository = DefaultTaskRepository(
        taskClient, TaskCache(taskDatabase, TaskFileCache(auth.context, auth.gson), taskMapper, taskTypes),
        BoundaryCallbackFactory(), TaskQueueRawMapper(), taskMapper, taskTypes, SearchRequestUseCase(taskTypes)
    )
    val tasksMonitor = TasksMonitor(auth.monitor, TaskEditorDefaultInteractor())

    /** A task made in the stand-in (not through the app), due at [dueAt]. */
    fun addTask(title: String, dueAt: Long, configure: JsonObject.() -> Unit = {}): Long {
        val task = newTask(server.tasksMeetingsFeed, user, title, dueAt).apply(configure)
        server.tasksMeetingsFeed.tasks[task.get("id").asLong] = task
        return task.get("id").asLong
    }

    fun shutdown() {
        taskDatabase.close()
        auth.shutdown()
    }
}

/** Runs the main looper until [liveData] holds a value that passes [until], at most 20 s. */
fun <T> awaitValue(liveData: LiveData<T>, until: (T) -> Boolean = { true }): T {
    val values = mutableListOf<T>()
    liveData.observeForever { values += it }
    val deadline = System.currentTimeMillis() + 20_000
    while (values.none(until) && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return values.first(until)
}
