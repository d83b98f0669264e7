package com.hubspot.android.crm.properties.di

import dagger.Module

/**
 * The module for CRM CRUD Properties.
 * Includes the integration module and the modules contributing the properties fragments.
 */
@Module(includes = [
    PropertiesIntegrationModule::class,
    PropertiesEditFragmentModule::class,
    PropertiesFragmentModule::class,
    PropertiesFragmentV2Module::class,
    PropertiesEditV2FragmentModule::class,
    StagePropertiesFragmentModule::class,
    PropertiesOptionsFragmentModule::class,
    PropertyOptionsSelectionDialogFragmentModule::class
])
/**
 * Installing this one module brings in every listed binding. A new properties fragment module must
 * be added to includes.
 */
class PropertiesModule
