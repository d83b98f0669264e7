/*
 * Generates the Dagger injector that DaggerBroadcastReceiver uses to fill
 * NotificationActionReceiver's repository.
 */
package com.hubspot.android.app.push

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface NotificationActionReceiverModule {
    @ContributesAndroidInjector()
    fun contributeInjector(): NotificationActionReceiver
}
