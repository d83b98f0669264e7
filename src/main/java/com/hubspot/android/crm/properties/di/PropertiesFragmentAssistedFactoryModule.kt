/*
 * Binds PropertiesViewModelV2.Factory as the AssistedViewModelFactory for PropertiesViewModelV2,
 * so code that asks for the generic factory type gets this concrete one.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.architecture.di.AssistedViewModelFactory
import com.hubspot.android.crm.properties.view.PropertiesViewModelV2

import dagger.Binds
import dagger.Module

/**
 * A module that binds the [PropertiesViewModelV2] ViewModel factory.
 */
@Module
interface PropertiesFragmentAssistedFactoryModule {
    @Binds
    fun bindFactory(factory: PropertiesViewModelV2.Factory): AssistedViewModelFactory<PropertiesViewModelV2>
}
