/*
 * Registers SimpleMultiSelectionFragment for Android injection. Its fragment-scoped subcomponent
 * installs SimpleMultiSelectionFragmentParamsModule, which makes its SimpleMultiSelectionBundle
 * injectable into the fragment.
 */
package com.hubspot.android.common.selection.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.common.selection.multi.simple.SimpleMultiSelectionFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SimpleMultiSelectionFragmentModule {

    @ContributesAndroidInjector(
        modules = [SimpleMultiSelectionFragmentParamsModule::class]
    )
    @FragmentScope
    fun contributeFragment(): SimpleMultiSelectionFragment

}
