/*
 * Dagger binding that answers requests for the ConversationIntelligenceFeature interface with
 * ConversationIntelligenceFeatureImpl, included by both the full and the public CI modules.
 */
package com.hubspot.android.sales.ci.di.modules

import com.hubspot.android.sales.ci.integration.ConversationIntelligenceFeature
import com.hubspot.android.sales.ci.integration.ConversationIntelligenceFeatureImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ConversationIntelligenceInterfaceModule {

  @Binds
  abstract fun provideCIFeature(
    conversationIntelligenceFeatureImpl: ConversationIntelligenceFeatureImpl
  ): ConversationIntelligenceFeature
}
