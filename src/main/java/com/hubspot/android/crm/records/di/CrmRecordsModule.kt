/*
 * Groups the record fragment, integration and phone picker modules into one module to install.
 */
package com.hubspot.android.crm.records.di

import dagger.Module

@Module(
    includes = [
        CrmRecordFragmentModule::class,
        CrmRecordIntegrationModule::class,
        PhoneNumberBottomSheetFragmentModule::class
    ]
)
class CrmRecordsModule
