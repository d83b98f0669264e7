/*
 * Registers a Dagger Android injector so the conversations fragment can receive its dependencies.
 */
package com.hubspot.android.conversations.webview.ui.di

import com.hubspot.android.conversations.webview.ui.ConversationsWebViewFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface ConversationsWebViewFragmentsModule {
    @ContributesAndroidInjector
    fun contributeFragment(): ConversationsWebViewFragment
}
