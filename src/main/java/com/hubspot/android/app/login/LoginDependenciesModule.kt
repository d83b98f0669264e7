/*
 * Dagger module that binds DefaultLoginNavigation as AuthNavigation and AppSessionListener as
 * SessionListener for the auth module.
 */
package com.hubspot.android.app.login

import com.hubspot.android.auth.dependencies.SessionListener
import com.hubspot.android.auth.ui.dependencies.AuthNavigation

import dagger.Binds

@dagger.Module
interface LoginDependenciesModule {
    @Binds
    fun bindLoginNavigation(impl: DefaultLoginNavigation): AuthNavigation
    @Binds
    fun provideSessionListener(appSessionListener: AppSessionListener): SessionListener
}
