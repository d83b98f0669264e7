/*
 * Dagger module that generates an Android injector for PlayerNotificationService, so that service
 * can receive member injection from the session graph.
 */
package com.hubspot.android.sales.ci.di.modules

import com.hubspot.android.sales.ci.ui.calldetails.player.components.PlayerNotificationService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ConversationIntelligenceServiceModule {

  /**
   * No extra modules and no scope are attached to this service injector.
   */
  @ContributesAndroidInjector
  fun contributePlayerNotificationService(): PlayerNotificationService
}
