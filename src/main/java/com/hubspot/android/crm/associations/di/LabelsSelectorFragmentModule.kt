/*
 * Registers an Android injector for LabelsSelectorFragment, which gives the fragment its own
 * subcomponent with LabelsSelectorViewModelModule installed.
 */
package com.hubspot.android.crm.associations.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.associations.labels.LabelsSelectorFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

/**
 * LabelsSelectorFragmentModule.kt
 *
 * Module for LabelsSelectorFragment dependencies
 */
@Module
@ContributesTo(Singleton::class)
interface LabelsSelectorFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [LabelsSelectorViewModelModule::class])
    fun contributeFragment(): LabelsSelectorFragment
}
