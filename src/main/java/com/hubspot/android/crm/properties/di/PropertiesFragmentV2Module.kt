package com.hubspot.android.crm.properties.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.properties.view.PropertiesV2Fragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Provides the [PropertiesV2Fragment] together with the [PropertiesFragmentAssistedFactoryModule] and the
 * [PropertiesViewModelV2Module], so the fragment and its dependencies can be injected.
 */
@Module
interface PropertiesFragmentV2Module {

    /**
     * Both modules are installed only in this fragment's subcomponent, so the factory binding and
     * PropertiesV2Params are available only to PropertiesV2Fragment's graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(
            modules = [
                PropertiesFragmentAssistedFactoryModule::class,
                PropertiesViewModelV2Module::class
            ]
    )
    fun contributeFragment(): PropertiesV2Fragment
}
