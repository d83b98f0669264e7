/*
 * Wires the tasks data layer into Dagger. It binds DefaultTaskRepository as the TaskRepository. It
 * builds the Retrofit TaskClient, the Room TaskDatabase and its TaskDao, and a Gson-backed
 * TaskFileCache. The DAO depends on the database provider, so both draw from the same graph.
 */
package com.hubspot.android.sales.tasks.di.modules

import android.content.Context
import androidx.room.Room
import com.google.gson.GsonBuilder
import com.hubspot.android.network.integration.serialization.NullableTypeAdapterFactory
import com.hubspot.android.sales.tasks.data.database.TaskDatabase
import com.hubspot.android.sales.tasks.data.database.dao.TaskDao
import com.hubspot.android.sales.tasks.data.file.TaskFileCache
import com.hubspot.android.sales.tasks.data.network.TaskClient
import com.hubspot.android.sales.tasks.data.repository.DefaultTaskRepository
import com.hubspot.android.sales.tasks.data.repository.TaskRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

/*
 * Dependency graph for the internal tasks data API tools
 */
@Module
abstract class TasksDataModule {

    /**
     * Consumers inject the TaskRepository interface, and Dagger hands them DefaultTaskRepository.
     */
    @Binds
    abstract fun provideTasksRepository(defaultTasksRepository: DefaultTaskRepository): TaskRepository

    @Module
    companion object {

        @Reusable
        @Provides
        fun provideTasksClient(retrofit: Retrofit): TaskClient = retrofit.create(TaskClient::class.java)

        @Provides
        @Reusable
        fun provideTaskDatabase(context: Context): TaskDatabase {
            // When the schema version changes with no matching migration,
            // fallbackToDestructiveMigration makes Room drop and recreate the tables, so stored
            // tasks are lost instead of the app crashing.
            return Room.databaseBuilder(context, TaskDatabase::class.java, "tasks_db")
                .fallbackToDestructiveMigration()
                .build()
        }

        @Provides
        @Reusable
        fun provideTaskDao(database: TaskDatabase): TaskDao {
            return database.taskDao
        }

        @Provides
        @Reusable
        fun provideTaskFileCache(context: Context, gsonBuilder: GsonBuilder): TaskFileCache {
            // registerTypeAdapterFactory changes the injected builder itself before create()
            // builds the Gson that the file cache uses.
            val gson = gsonBuilder.registerTypeAdapterFactory(NullableTypeAdapterFactory()).create()
            return TaskFileCache(context, gson)
        }
    }
}
