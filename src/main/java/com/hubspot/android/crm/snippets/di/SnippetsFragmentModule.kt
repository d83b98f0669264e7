/*
 * Has Dagger generate a fragment-scoped subcomponent for SnippetsFragment, nested in the
 * activity's subcomponent, with SnippetsViewModelModule supplying the fragment's bundle.
 */
package com.hubspot.android.crm.snippets.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.snippets.ui.SnippetsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SnippetsFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [SnippetsViewModelModule::class])
    fun contributeFragment(): SnippetsFragment
}
