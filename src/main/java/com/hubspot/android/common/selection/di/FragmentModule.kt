/*
 * Registers SelectionFragment for Android injection. Dagger generates a fragment-scoped
 * subcomponent that installs SelectionFragmentParamsModule, so the fragment's params can be
 * injected into it.
 */
package com.hubspot.android.common.selection.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.common.selection.view.SelectionFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface FragmentModule {

    @ContributesAndroidInjector(
        modules = [
            SelectionFragmentParamsModule::class
        ]
    )
    @FragmentScope
    fun contributesSelectionFragment(): SelectionFragment
}
