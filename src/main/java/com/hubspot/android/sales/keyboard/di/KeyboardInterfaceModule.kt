/*
 * Binds KeyboardIntegration to KeyboardIntegrationImpl, so code that asks for the integration
 * interface receives the shepherd-backed implementation.
 */
package com.hubspot.android.sales.keyboard.di

import com.hubspot.android.sales.keyboard.di.implementation.KeyboardIntegrationImpl
import com.hubspot.android.sales.keyboard.integration.KeyboardIntegration

import dagger.Binds
import dagger.Module

@Module
abstract class KeyboardInterfaceModule {

    @Binds
    abstract fun provideKeyboardIntegration(keyboardIntegrationImpl: KeyboardIntegrationImpl): KeyboardIntegration
}
