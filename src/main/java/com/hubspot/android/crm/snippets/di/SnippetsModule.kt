/*
 * Groups the snippets activity, integration and network modules so a parent component can include
 * the whole feature through this one module.
 */
package com.hubspot.android.crm.snippets.di

import dagger.Module

@Module(
    includes = [
        SnippetsActivityModule::class,
        SnippetsIntegrationModule::class,
        SnippetsNetworkModule::class
    ]
)
class SnippetsModule
