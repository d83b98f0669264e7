/*
 * Registers a generated Android injector for CrmObjectCreateFragment in the Singleton graph
 * through Anvil. The fragment's subcomponent is FragmentScope and includes the view-model module's
 * bindings.
 */
package com.hubspot.android.crm.objectcreate.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.objectcreate.ui.CrmObjectCreateFragment
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
interface CrmObjectCreateFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(
            modules = [CrmObjectCreateViewModelModule::class])
    fun provideFragment(): CrmObjectCreateFragment
}
