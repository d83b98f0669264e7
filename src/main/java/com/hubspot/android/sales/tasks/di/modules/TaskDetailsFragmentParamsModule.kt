/*
 * Makes the task details fragment's params injectable as TaskDetailsFragmentParams by casting
 * them; params of any other type fail the cast when injected.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.sales.tasks.ui.screens.details.TaskDetailsFragment
import com.hubspot.util.params
import dagger.Module
import dagger.Provides

@Module
class TaskDetailsFragmentParamsModule {
    @Provides
    fun provideFragmentParams(
        fragment: TaskDetailsFragment
    ): TaskDetailsFragment.TaskDetailsFragmentParams = fragment.params as TaskDetailsFragment.TaskDetailsFragmentParams
}
