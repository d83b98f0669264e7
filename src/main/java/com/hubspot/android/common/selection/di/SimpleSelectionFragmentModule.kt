/*
 * Registers SimpleSelectionFragment for Android injection. The generated fragment-scoped
 * subcomponent installs SimpleSelectionFragmentParamsModule, so the fragment can receive its
 * SimpleSelectionBundle.
 */
package com.hubspot.android.common.selection.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.common.selection.simple.SimpleSelectionFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SimpleSelectionFragmentModule {

    @ContributesAndroidInjector(modules = [SimpleSelectionFragmentParamsModule::class])
    @FragmentScope
    fun contributeFragment(): SimpleSelectionFragment

}
