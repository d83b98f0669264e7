/*
 * Public module that pulls in the internal bindings for including components.
 */
package com.hubspot.android.appconfig.di

import dagger.Module

@Module(
    includes = [
        AppConfigInternalModule::class
    ]
)
class AppConfigModule
