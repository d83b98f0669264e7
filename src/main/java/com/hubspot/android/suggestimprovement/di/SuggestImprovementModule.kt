/*
 * Combines the feature's public and internal modules and uses Anvil to add them to the
 * session-scoped component.
 */
package com.hubspot.android.suggestimprovement.di

import com.hubspot.android.auth.SessionScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module(
    includes = [
        SuggestImprovementInterfaceModule::class,
        SuggestImprovementInternalModule::class,
    ],
)
@ContributesTo(SessionScope::class)
class SuggestImprovementModule
