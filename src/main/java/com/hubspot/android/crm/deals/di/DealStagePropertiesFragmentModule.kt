/*
 * Declares a fragment-scoped Dagger Android injector for the deal stage properties fragment, whose
 * subcomponent also installs the view model module supplying its params.
 */
package com.hubspot.android.crm.deals.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.deals.stage.DealStagePropertiesFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface DealStagePropertiesFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [DealStagePropertiesViewModelModule::class])
    fun contributeFragment(): DealStagePropertiesFragment
}
