/*
 * Dagger module binding ConversationsFeatureImpl as ConversationsFeature, so anything injecting
 * the interface receives that class.
 */
package com.hubspot.android.reactnative.di

import com.hubspot.android.reactnative.ConversationsFeatureImpl
import com.hubspot.android.reactnative.integration.ConversationsFeature

import dagger.Binds
import dagger.Module

@Module
abstract class ConversationsFeatureModule {
    @Binds
    abstract fun bindsConversationsFeature(conversationsFeatureImpl: ConversationsFeatureImpl): ConversationsFeature
}
