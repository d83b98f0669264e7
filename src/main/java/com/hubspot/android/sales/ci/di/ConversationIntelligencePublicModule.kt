package com.hubspot.android.sales.ci.di

import com.hubspot.android.sales.ci.di.modules.ConversationIntelligenceInterfaceModule
import dagger.Module

/**
 * This module is a public facing module to provide the CI feature interface.
 */
@Module(
  includes = [
    ConversationIntelligenceInterfaceModule::class
  ]
)
interface ConversationIntelligencePublicModule
