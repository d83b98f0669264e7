/*
 * Reads the contact email from TemplateActivity's intent; the !! throws if the activity was
 * started without that extra.
 */
package com.hubspot.android.email.di

import com.hubspot.android.email.ui.template.TemplateActivity

import dagger.Module
import dagger.Provides

@Module
internal class TemplateParamsModule {
    @Provides
    fun provideContactEmail(templateActivity: TemplateActivity): String =
        templateActivity.intent.getStringExtra("CONTACT_EMAIL_EXTRA")!!
}
