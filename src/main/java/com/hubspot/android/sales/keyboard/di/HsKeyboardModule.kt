/*
 * Dagger module that registers the keyboard's Android components for member injection and binds
 * two interfaces to their implementations. Each @ContributesAndroidInjector method makes
 * dagger.android generate a subcomponent for the returned type, so that type can be injected
 * through the Android injector framework. The @Binds methods tell Dagger which concrete class to
 * supply wherever SettingsRepository or KeyboardInterface is requested. The module holds no state,
 * and its abstract methods are never called directly.
 */
package com.hubspot.android.sales.keyboard.di

import com.hubspot.android.sales.keyboard.HsInputMethod
import com.hubspot.android.sales.keyboard.InternalKeyboardInterface
import com.hubspot.android.sales.keyboard.KeyboardInterface
import com.hubspot.android.sales.keyboard.documents.DocumentsView
import com.hubspot.android.sales.keyboard.meetinglinks.MeetingLinksView
import com.hubspot.android.sales.keyboard.quotes.view.QuotesView
import com.hubspot.android.sales.keyboard.settings.app.EnableKeyboardFragment
import com.hubspot.android.sales.keyboard.settings.app.KeyboardConfirmationFragment
import com.hubspot.android.sales.keyboard.settings.app.KeyboardSettingsActivity
import com.hubspot.android.sales.keyboard.settings.app.SwitchInputMethodFragment
import com.hubspot.android.sales.keyboard.settings.repository.SettingsRepository
import com.hubspot.android.sales.keyboard.settings.repository.SettingsRepositoryImpl
import com.hubspot.android.sales.keyboard.settings.view.SettingsView
import com.hubspot.android.sales.keyboard.snippets.ui.SnippetsView

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HsKeyboardModule {

    /**
     * This entry lets the input method service receive its dependencies; without it, injecting the
     * service through the Android injector fails at runtime because no factory exists.
     */
    @ContributesAndroidInjector
    abstract fun contributeInputMethod(): HsInputMethod

    @ContributesAndroidInjector
    abstract fun contributesSettingsActivity(): KeyboardSettingsActivity

    @ContributesAndroidInjector
    abstract fun contributesEnableKeyboardFragment(): EnableKeyboardFragment

    @ContributesAndroidInjector
    abstract fun contributesKeyboardConfirmationFragment(): KeyboardConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributesSwitchInputMethodFragment(): SwitchInputMethodFragment

    @ContributesAndroidInjector
    abstract fun contributesSettingsView(): SettingsView

    @ContributesAndroidInjector
    abstract fun contributesSnippetView(): SnippetsView

    @ContributesAndroidInjector
    abstract fun contributesDocumentsView(): DocumentsView

    @ContributesAndroidInjector
    abstract fun contributesQuotesView(): QuotesView

    @ContributesAndroidInjector
    abstract fun contributesMeetingLinksView(): MeetingLinksView

    /**
     * SettingsRepositoryImpl must itself be obtainable from the graph for this binding to compile.
     */
    @Binds
    abstract fun provideSettingsRepository(impl: SettingsRepositoryImpl): SettingsRepository

    /**
     * Requests for KeyboardInterface resolve to InternalKeyboardInterface, so callers depend only
     * on the interface.
     */
    @Binds
    abstract fun provideKeyboardInterface(internalKeyboardInterface: InternalKeyboardInterface): KeyboardInterface
}
