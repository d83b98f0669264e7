/*
 * Generates a Dagger Android injector for the task index fragment, with the module that provides
 * its range. This injector carries no scope annotation.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.sales.tasks.ui.screens.list.index.TaskIndexFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TaskIndexModule {
    @ContributesAndroidInjector(modules = [TaskIndexFragmentParamsModule::class])
    fun contributesTaskIndexFragmentInjector(): TaskIndexFragment
}
