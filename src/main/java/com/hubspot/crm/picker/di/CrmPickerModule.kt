/*
 * Gathers the picker's injector and integration modules, so one include brings all five into a
 * component.
 */
package com.hubspot.crm.picker.di

import dagger.Module

@Module(
    includes = [OwnerPickerFragmentModule::class,
        CrmPickerIntegrationModule::class,
        CrmObjectPickerFragmentModule::class,
        CrmObjectPickerListFragmentModule::class,
        PipelinePickerFragmentModule::class]
)
class CrmPickerModule
