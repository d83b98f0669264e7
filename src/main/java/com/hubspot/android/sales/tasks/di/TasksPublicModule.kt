package com.hubspot.android.sales.tasks.di

import com.hubspot.android.sales.tasks.di.modules.TasksDataModule
import dagger.Module

/**
 * Combining all dependencies for the Tasks feature for Dagger
 * that needs to be exposed outside the feature
 */
@Module(includes = [TasksDataModule::class, TasksModule::class])
class TasksPublicModule
