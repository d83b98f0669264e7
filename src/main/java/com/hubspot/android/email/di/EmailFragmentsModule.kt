/*
 * Registers fragment-scoped Dagger Android injectors for the four fragments under EmailActivity's
 * subcomponent, so they can receive that activity's bindings, such as its navigator and intent
 * params.
 */
package com.hubspot.android.email.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.email.ui.compose.ComposeEmailFragment
import com.hubspot.android.email.ui.connectinbox.ConnectInboxWebViewFragment
import com.hubspot.android.email.ui.loading.LoadingFragment
import com.hubspot.android.email.ui.meetingslink.MeetingsLinkFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface EmailFragmentsModule {
    /**
     * Only the compose fragment gets the assisted factory module, so only its subcomponent can
     * resolve AssistedViewModelFactory<ComposeEmailViewModel>.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [ComposeEmailFragmentAssistedFactoryModule::class]
    )
    fun contributesComposeEmailFragment(): ComposeEmailFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributesConnectInboxWebViewFragment(): ConnectInboxWebViewFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributesLoadingFragment(): LoadingFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributesMeetingsLinkFragment(): MeetingsLinkFragment
}
