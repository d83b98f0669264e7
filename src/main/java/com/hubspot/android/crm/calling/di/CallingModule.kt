/*
 * Groups the fragment-injection and integration bindings, so installing this one module brings in
 * both.
 */
package com.hubspot.android.crm.calling.di

import dagger.Module

@Module(
    includes = [
        CallingFragmentModule::class,
        CallingIntegrationModule::class
    ]
)
class CallingModule {
}
