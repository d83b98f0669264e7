/*
 * Declares fragment-scoped Dagger Android injectors for the task details fragment and for the card
 * and row follow-up fragments. Each subcomponent gets a module that casts that fragment's params.
 * Only the details fragment also gets an assisted view model factory binding.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.sales.tasks.ui.screens.details.TaskDetailsFragment
import com.hubspot.android.sales.tasks.ui.screens.followup.card.TaskFollowUpFragment
import com.hubspot.android.sales.tasks.ui.screens.followup.row.TaskFollowUpRowFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TaskDetailsModule {
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            TaskDetailsFragmentParamsModule::class,
            TaskDetailsAssistedFactoryModule::class
        ]
    )
    fun contributeTaskDetailsFragment(): TaskDetailsFragment


    /**
     * The follow-up card fragment's subcomponent provides only its params and has no view model
     * factory binding.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            TaskFollowUpFragmentParamsModule::class
        ]
    )
    fun contributesTaskFollowUpFragmentInjector(): TaskFollowUpFragment

    /**
     * The follow-up row fragment likewise gets only its params module.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            TaskFollowUpRowFragmentParamsModule::class
        ]
    )
    fun contributesTaskFollowUpRowFragment(): TaskFollowUpRowFragment
}
