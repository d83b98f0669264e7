/*
 * Registers a Dagger Android subcomponent that injects CrmBoardPageFragment in fragment scope,
 * using CrmBoardPageViewModelModule for its bindings.
 */
package com.hubspot.crm.lists.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.crm.lists.board.CrmBoardPageFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CrmBoardPageFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [CrmBoardPageViewModelModule::class])
    fun contributeFragment(): CrmBoardPageFragment
}
