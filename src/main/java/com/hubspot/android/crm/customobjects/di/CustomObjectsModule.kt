/*
 * Groups the custom-object injection modules, so a parent component includes one module to get all
 * five.
 */
package com.hubspot.android.crm.customobjects.di

import dagger.Module

@Module(includes = [
    CustomObjectListFragmentModule::class,
    CustomObjectSortFragmentModule::class,
    CustomObjectsFilterFragmentModule::class,
    CustomObjectContainerFragmentModule::class,
    CustomObjectsIntegrationModule::class
])
class CustomObjectsModule
