/*
 * Dagger binding that supplies DeepLinkNavigatorImpl wherever DeepLinkNavigator is injected.
 */
package com.hubspot.android.app.deeplinks

import dagger.Binds
import dagger.Module

@Module
interface DeepLinkModule {

    @Binds
    fun provideDeepLinkNavigator(impl: DeepLinkNavigatorImpl): DeepLinkNavigator
}
