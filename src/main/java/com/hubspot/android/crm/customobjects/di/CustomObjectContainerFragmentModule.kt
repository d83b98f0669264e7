/*
 * Lets dagger-android inject CustomObjectContainerFragment through a generated subcomponent that
 * installs no extra modules.
 */
package com.hubspot.android.crm.customobjects.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.customobjects.container.CustomObjectContainerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface CustomObjectContainerFragmentModule {

    /**
     * Bindings marked FragmentScope here live once per fragment instance.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    fun contributeFragment(): CustomObjectContainerFragment
}
