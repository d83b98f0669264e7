/*
 * Bundles the fragment injector and the integration bindings behind one include.
 */
package com.hubspot.android.crm.contactimport.di

import dagger.Module

@Module(
    includes = [
        ImportContactsFragmentModule::class,
        ContactImportIntegrationModule::class
    ]
)
class ContactImportModule
