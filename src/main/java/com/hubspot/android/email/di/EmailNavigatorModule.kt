/*
 * Makes EmailActivity itself the EmailNavigator for everything injected within its activity
 * subcomponent.
 */
package com.hubspot.android.email.di

import com.hubspot.android.email.EmailActivity
import com.hubspot.android.email.EmailNavigator

import dagger.Binds
import dagger.Module

@Module
internal interface EmailNavigatorModule {
    @Binds
    fun bindsEmailNavigator(emailActivity: EmailActivity): EmailNavigator
}
