/*
 * Lets Dagger generate the injector that fills InstallReceiver's fields when it receives a
 * broadcast.
 */
package com.hubspot.android.app.install

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface InstallReceiverModule {
    @ContributesAndroidInjector
    fun contributeInstallReceiverInjector(): InstallReceiver
}
