/*
 * Declares fragment-scoped Dagger Android injectors for the due date, reminder and task editor
 * fragments. Each subcomponent includes a module that casts that fragment's params to its own
 * params type. The due date and editor subcomponents also bind their view models' assisted
 * factories.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.DueDateFragment
import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.ReminderFragment
import com.hubspot.android.sales.tasks.ui.screens.editor.TaskEditorFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TasksActivityModule {

    /**
     * The due date subcomponent needs both its params and its assisted factory, so it can build
     * DueDateViewModel with them.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            DueDateFragmentParamsModule::class,
            DueDateAssistedFactoryModule::class
        ]
    )
    fun contributesDatePickerFragmentInjector(): DueDateFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ReminderFragmentParamsModule::class
        ]
    )
    fun contributesReminderFragmentInjector(): ReminderFragment

    /**
     * The editor subcomponent, like the due date one, pairs its params module with the editor view
     * model's assisted factory binding.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            EditorFragmentParamsModule::class,
            TaskEditorAssistedFactoryModule::class
        ]
    )
    fun contributesTaskEditorFragmentInjector(): TaskEditorFragment
}
