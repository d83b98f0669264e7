/*
 * Dagger module that binds ConversationsIntegrationImpl to the ConversationsIntegration interface,
 * so any injection of the interface receives that implementation.
 */
package com.hubspot.android.conversations.integration.di

import com.hubspot.android.conversations.integration.ConversationsIntegrationImpl
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration
import dagger.Binds
import dagger.Module

@Module
internal abstract class ConversationsIntegrationModule {

    @Binds
    abstract fun providesConversationsIntegration(impl: ConversationsIntegrationImpl): ConversationsIntegration
}
