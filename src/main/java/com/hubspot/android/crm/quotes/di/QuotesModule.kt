/*
 * Collects the quotes integration binding and both fragment injector modules into one module for
 * inclusion.
 */
package com.hubspot.android.crm.quotes.di

import dagger.Module

@Module(
    includes = [
        QuotesIntegrationModule::class,
        QuotesListFragmentModule::class,
        QuotesViewFragmentModule::class,
    ]
)
class QuotesModule
