/*
 * Makes TemplateActivity the TemplateNavigator for everything injected inside its activity
 * subcomponent.
 */
package com.hubspot.android.email.di

import com.hubspot.android.email.ui.template.TemplateActivity
import com.hubspot.android.email.ui.template.TemplateNavigator

import dagger.Binds
import dagger.Module

@Module
internal interface TemplateNavigatorModule {
    @Binds
    fun bindsTemplateNavigator(templateActivity: TemplateActivity): TemplateNavigator
}
