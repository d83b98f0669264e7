/*
 * Gives the task index fragment's subcomponent only the Range from its TaskListFragmentParams.
 * Dependencies can inject a TaskSearchParam.Range instead of the whole params object.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam
import com.hubspot.android.sales.tasks.ui.screens.list.index.TaskIndexFragment
import com.hubspot.util.params
import dagger.Module
import dagger.Provides

@Module
class TaskIndexFragmentParamsModule {
    @Provides
    fun provideTaskRange(
        taskIndexFragment: TaskIndexFragment
    ): TaskSearchParam.Range = (taskIndexFragment.params as TaskIndexFragment.TaskListFragmentParams).range
}
