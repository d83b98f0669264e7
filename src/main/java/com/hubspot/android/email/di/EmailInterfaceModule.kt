/*
 * Supplies the EmailFeature implementation that other code uses to open EmailActivity and to fetch
 * meeting links. The intent extras are written under the same keys that EmailParamsModule reads
 * back, and both link calls pass straight through to MeetingLinkRepository.
 */
package com.hubspot.android.email.di

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.hubspot.android.email.EmailActivity
import com.hubspot.android.email.integration.EmailFeature
import com.hubspot.android.email.integration.model.EmailContact
import com.hubspot.android.email.integration.model.ManualEmail
import com.hubspot.android.email.integration.model.RepositoryResult
import com.hubspot.android.email.repository.MeetingLinkRepository

import io.reactivex.Single

import dagger.Module
import dagger.Provides

@Module
class EmailInterfaceModule {

    @Provides
    fun provideEmailIntentProvider(
        meetingLinkRepository: MeetingLinkRepository
    ): EmailFeature =
        object : EmailFeature {

            override fun getEmailActivityIntent(
                context: Context,
                contact: EmailContact?,
                manualEmailInfo: ManualEmail?
            ): Intent =
                Intent(context, EmailActivity::class.java).apply {
                    // A null contact or manual email adds no extra, so the matching provider in
                    // EmailParamsModule then yields null; the contact is stored as a Parcelable.
                    contact?.let { putExtra("CONTACT_EXTRA", it as Parcelable) }
                    manualEmailInfo?.let { putExtra("MANUAL_EMAIL_EXTRA", it) }
                }

            // Both link methods return the repository's Single unchanged, with no mapping or
            // caching here.
            override fun getUserMeetingLinks(): Single<RepositoryResult> =
                meetingLinkRepository.getList()

            override fun getPortalMeetingsLinks(): Single<RepositoryResult> =
                meetingLinkRepository.getPortalMeetingsLinks()
        }
}
