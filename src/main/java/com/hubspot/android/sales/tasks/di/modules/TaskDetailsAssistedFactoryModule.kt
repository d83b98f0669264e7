/*
 * Binds the task details view model's Factory as its AssistedViewModelFactory, so requests for
 * that generic factory type receive this Factory.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.architecture.di.AssistedViewModelFactory
import com.hubspot.android.sales.tasks.ui.screens.details.TaskDetailsViewModel
import dagger.Binds
import dagger.Module

@Module
interface TaskDetailsAssistedFactoryModule {
    @Binds
    fun bindFactory(factory: TaskDetailsViewModel.Factory): AssistedViewModelFactory<TaskDetailsViewModel>
}
