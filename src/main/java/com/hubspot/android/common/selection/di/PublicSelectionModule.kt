/*
 * Bundles the three fragment injector modules into one module that Anvil contributes to the
 * SessionScope component.
 */
package com.hubspot.android.common.selection.di

import com.hubspot.android.auth.SessionScope
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module

@Module(
    includes = [
        FragmentModule::class,
        SimpleSelectionFragmentModule::class,
        SimpleMultiSelectionFragmentModule::class
    ]
)
@ContributesTo(SessionScope::class)
class PublicSelectionModule
