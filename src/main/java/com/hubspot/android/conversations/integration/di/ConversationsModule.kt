/*
 * Aggregate Dagger module that pulls the integration bindings and the whole conversations web view
 * module graph into one include.
 */
package com.hubspot.android.conversations.integration.di

import com.hubspot.android.conversations.webview.di.ConversationsWebViewModule
import dagger.Module

@Module(
    includes = [
        ConversationsIntegrationModule::class,
        ConversationsWebViewModule::class
    ]
)
class ConversationsModule
