/*
 * Binds TasksFeatureImpl as the TasksFeature implementation, so consumers depend only on the
 * interface while Dagger supplies the implementation.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.TasksFeatureImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TasksInterfaceModule {

    @Binds
    abstract fun provideTasksFeature(implementation: TasksFeatureImpl): TasksFeature
}
