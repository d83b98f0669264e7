/*
 * Reads the optional contact and manual email from the intent that launched EmailActivity.
 */
package com.hubspot.android.email.di

import com.hubspot.android.email.EmailActivity
import com.hubspot.android.email.integration.model.EmailContact
import com.hubspot.android.email.integration.model.ManualEmail

import dagger.Module
import dagger.Provides

@Module
class EmailParamsModule {

    /**
     * These keys must match those written in EmailInterfaceModule; a missing extra gives null, so
     * consumers must accept EmailContact? and ManualEmail?.
     */
    @Provides
    fun provideContact(emailActivity: EmailActivity): EmailContact? =
        emailActivity.intent.getParcelableExtra<EmailContact>("CONTACT_EXTRA")

    @Provides
    fun provideManualEmail(emailActivity: EmailActivity): ManualEmail? =
        emailActivity.intent.getParcelableExtra<ManualEmail>("MANUAL_EMAIL_EXTRA")
}
