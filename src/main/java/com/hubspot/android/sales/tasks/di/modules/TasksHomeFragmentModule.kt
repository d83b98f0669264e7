/*
 * Generates Dagger Android injectors for the today and list fragments. The list fragment's
 * fragment-scoped subcomponent includes TaskIndexModule, so fragments nested in it get their
 * injectors from there.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.sales.tasks.ui.screens.list.main.TaskListFragment
import com.hubspot.android.sales.tasks.ui.screens.today.TaskTodayFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TasksHomeFragmentModule {

    /**
     * The today fragment's injector is unscoped and adds no modules of its own.
     */
    @ContributesAndroidInjector
    fun contributeTaskTodayFragment(): TaskTodayFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            TaskIndexModule::class
        ]
    )
    fun contributesTaskListFragmentInjector(): TaskListFragment
}
