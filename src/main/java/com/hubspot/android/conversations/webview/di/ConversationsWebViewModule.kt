package com.hubspot.android.conversations.webview.di

import com.hubspot.android.conversations.webview.ui.di.ConversationsWebViewUIModule
import dagger.Module

/**
 * Bundles the UI and integration modules of the conversations web view.
 */
@Module(
    includes = [
        ConversationsWebViewUIModule::class,
        ConversationsWebViewIntegrationModule::class
    ]
)
/**
 * ConversationsModule includes this module, which is how these bindings reach its graph.
 */
class ConversationsWebViewModule
