/*
 * Asks dagger-android to generate a FragmentScope subcomponent that injects
 * ImportContactsFragment, so its scoped bindings live with that fragment's injection.
 */
package com.hubspot.android.crm.contactimport.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.contactimport.importer.ImportContactsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ImportContactsFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFragment(): ImportContactsFragment
}
