/*
 * Dagger module that builds the ConversationIntelligenceClient network interface from the app's
 * Retrofit instance with retrofit.create, exposed as a static provider for the session graph.
 */
package com.hubspot.android.sales.ci.di.modules

import com.hubspot.android.sales.ci.data.network.ConversationIntelligenceClient
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module
abstract class ConversationIntelligenceDataModule {

  @Module
  companion object {

    @Provides
    @Reusable
    @JvmStatic
    fun provideClient(retrofit: Retrofit): ConversationIntelligenceClient = retrofit.create(
      ConversationIntelligenceClient::class.java
    )
  }
}
