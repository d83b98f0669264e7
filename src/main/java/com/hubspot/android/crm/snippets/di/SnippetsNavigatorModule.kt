/*
 * Binds SnippetsNavigator to the injected SnippetsActivity, so navigation requested inside the
 * activity's graph goes to that activity.
 */
package com.hubspot.android.crm.snippets.di

import com.hubspot.android.crm.snippets.ui.SnippetsActivity
import com.hubspot.android.crm.snippets.ui.SnippetsNavigator

import dagger.Binds
import dagger.Module

@Module
interface SnippetsNavigatorModule {

    @Binds
    fun bindsSnippetsNavigator(snippetsActivity: SnippetsActivity): SnippetsNavigator
}
