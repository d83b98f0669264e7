/*
 * Bundles the interface, activity and network modules and, through Anvil, contributes them to the
 * SessionScope component.
 */
package com.hubspot.android.email.di

import com.hubspot.android.auth.SessionScope
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module

@ContributesTo(SessionScope::class)
@Module(
    includes = [
        EmailInterfaceModule::class,
        EmailActivityModule::class,
        EmailNetworkModule::class
    ]
)
class EmailModule
