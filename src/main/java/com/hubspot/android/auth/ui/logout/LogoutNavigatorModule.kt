/*
 * Binds LogoutNavigator to LogoutNavigatorImpl as one instance per singleton component.
 */
package com.hubspot.android.auth.ui.logout

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class LogoutNavigatorModule {

    @Binds
    @Singleton
    abstract fun provideLogoutNavigator(navigator: LogoutNavigatorImpl): LogoutNavigator
}
