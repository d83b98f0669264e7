/*
 * Creates the four Retrofit service interfaces for the email feature from the one Retrofit
 * instance that the graph supplies.
 */
package com.hubspot.android.email.di

import com.hubspot.android.email.network.connectinbox.ConnectInboxClient
import com.hubspot.android.email.network.email.EmailClient
import com.hubspot.android.email.network.meetinglink.MeetingLinkClient
import com.hubspot.android.email.network.template.TemplatesClient

import dagger.Module
import dagger.Provides
import dagger.Reusable

import retrofit2.Retrofit

@Module
internal class EmailNetworkModule {

    @Provides
    @Reusable
    fun provideConnectInboxClient(retrofit: Retrofit): ConnectInboxClient =
        retrofit.create(ConnectInboxClient::class.java)

    @Provides
    @Reusable
    fun provideEmailClient(retrofit: Retrofit): EmailClient =
        retrofit.create(EmailClient::class.java)

    @Provides
    @Reusable
    fun provideTemplatesClient(retrofit: Retrofit): TemplatesClient =
        retrofit.create(TemplatesClient::class.java)

    @Provides
    @Reusable
    fun provideMeetingLinkClient(retrofit: Retrofit): MeetingLinkClient =
        retrofit.create(MeetingLinkClient::class.java)
}
