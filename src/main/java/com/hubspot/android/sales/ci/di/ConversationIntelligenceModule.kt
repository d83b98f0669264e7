package com.hubspot.android.sales.ci.di

import com.hubspot.android.auth.SessionScope
import com.hubspot.android.sales.ci.di.modules.ConversationIntelligenceDataModule
import com.hubspot.android.sales.ci.di.modules.ConversationIntelligenceFragmentModule
import com.hubspot.android.sales.ci.di.modules.ConversationIntelligenceInterfaceModule
import com.hubspot.android.sales.ci.di.modules.ConversationIntelligenceServiceModule
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

/**
 * Main DI entry point into the module.
 *
 * This is a *Dagger interface module*, NOT an actual Kotlin interface. It is used as a separate module component for
 * our DI framework, Dagger, to include all the necessary objects here that need to be available to the rest
 * of the app that uses CI.
 *
 * This module includes all the other modules, so if the app includes this module, all the classes needed for CI to
 * run will be injected.
 */
@ContributesTo(scope = SessionScope::class)
@Module(
  includes = [
    ConversationIntelligenceFragmentModule::class,
    ConversationIntelligenceInterfaceModule::class,
    ConversationIntelligenceDataModule::class,
    ConversationIntelligenceServiceModule::class
  ]
)
/**
 * Anvil merges this module into the component generated for SessionScope, so no component lists it
 * by hand. Every module in the includes list comes in with it, so a new CI module only needs
 * adding there.
 */
interface ConversationIntelligenceModule
