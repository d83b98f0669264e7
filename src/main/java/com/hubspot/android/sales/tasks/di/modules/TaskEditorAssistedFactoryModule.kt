/*
 * Binds the task editor view model's Factory as its AssistedViewModelFactory, so requests for that
 * generic factory type receive this Factory.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.architecture.di.AssistedViewModelFactory
import com.hubspot.android.sales.tasks.ui.screens.editor.TaskEditorViewModel
import dagger.Binds
import dagger.Module

@Module
interface TaskEditorAssistedFactoryModule {
    @Binds
    fun bindFactory(factory: TaskEditorViewModel.Factory): AssistedViewModelFactory<TaskEditorViewModel>
}
