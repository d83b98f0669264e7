/*
 * Generates the Dagger injector that AndroidInjection.inject uses to fill
 * HsFirebaseMessagingService's fields.
 */
package com.hubspot.android.app.push

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface HsFirebaseMessagingServiceModule {
    @ContributesAndroidInjector()
    fun contributeInjector(): HsFirebaseMessagingService
}
