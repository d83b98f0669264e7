/*
 * Top-level module that pulls in the activity, network and interface bindings.
 */
package com.hubspot.bizcard.di

import dagger.Module

@Module(
    includes = [
        BizCardActivityModule::class,
        BizCardNetworkModule::class,
        BizCardInterfaceModule::class
    ]
)
class BizCardModule
