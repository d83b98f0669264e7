/*
 * Dagger module that binds ConversationsWebViewIntegrationImpl to ConversationsWebViewIntegration.
 * It is internal and is included through ConversationsWebViewModule's includes list.
 */
package com.hubspot.android.conversations.webview.di

import com.hubspot.android.conversations.webview.ConversationsWebViewIntegrationImpl
import com.hubspot.android.conversations.webview.integration.ConversationsWebViewIntegration
import dagger.Binds
import dagger.Module

@Module
internal abstract class ConversationsWebViewIntegrationModule {

    @Binds
    internal abstract fun bindsIntegration(
        impl: ConversationsWebViewIntegrationImpl
    ): ConversationsWebViewIntegration
}
