/*
 * Exposes the interface and network bindings without the activity injectors.
 */
package com.hubspot.android.email.di

import dagger.Module

@Module(
    includes = [
        EmailInterfaceModule::class,
        EmailNetworkModule::class
    ]
)
class EmailPublicModule
