/*
 * Registers the activity's injector subcomponent. It installs the fragment injector and the view
 * model's id bindings, so both resolve inside it.
 */
package com.hubspot.android.conversations.webview.ui.di

import com.hubspot.android.conversations.webview.ui.ConversationsWebViewActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface ConversationsWebViewUIModule {
    @ContributesAndroidInjector(
        modules = [
            ConversationsWebViewFragmentsModule::class,
            ConversationsWebViewViewModelModule::class
        ]
    )
    fun contributeActivity(): ConversationsWebViewActivity
}
