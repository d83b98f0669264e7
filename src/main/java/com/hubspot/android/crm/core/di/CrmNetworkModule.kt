/*
 * Supplies Dagger with the CRM network client interfaces, each generated by Retrofit.create from
 * one injected Retrofit. Every client shares that Retrofit's configuration, such as its base URL,
 * converters and call factory. The providers are unscoped, so each injection asks Retrofit for a
 * fresh proxy. Adding a client takes one more provider of the same shape.
 */
package com.hubspot.android.crm.core.di

import com.hubspot.android.crm.network.CrmMobileBackendClient
import com.hubspot.android.crm.network.CrmObjectsClient
import com.hubspot.android.crm.network.ObjectEditorClient
import com.hubspot.android.crm.network.company.CompaniesClient
import com.hubspot.android.crm.network.contact.ContactsClient
import com.hubspot.android.crm.network.currency.CurrencyClient
import com.hubspot.android.crm.network.customobjects.CustomObjectsClient
import com.hubspot.android.crm.network.deals.DealsClient
import com.hubspot.android.crm.network.engagement.EngagementClient
import com.hubspot.android.crm.network.engagement.calls.TwilioClient
import com.hubspot.android.crm.network.engagement.comments.CommentsClient
import com.hubspot.android.crm.network.filemanager.FileManagerClient
import com.hubspot.android.crm.network.objectbuilder.CrmObjectBuilderClient
import com.hubspot.android.crm.network.owner.OwnersClient
import com.hubspot.android.crm.network.personas.PersonasClient
import com.hubspot.android.crm.network.pipelines.PipelinesClient
import com.hubspot.android.crm.network.quotes.QuotesClient
import com.hubspot.android.crm.network.teams.PortalTeamClient
import com.hubspot.android.crm.network.tickets.TicketsClient

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * This module is not annotated with ContributesTo, unlike AvatarModule, so it is only used where a
 * component or another module includes it explicitly.
 */
@Module
class CrmNetworkModule {

    /**
     * Retrofit.create accepts only interfaces. Passing any other type throws
     * IllegalArgumentException when Dagger first builds the binding.
     */
    @Provides
    fun provideCrmMobileBackendClient(retrofit: Retrofit): CrmMobileBackendClient =
        retrofit.create(CrmMobileBackendClient::class.java)

    @Provides
    fun provideCustomObjectsClient(retrofit: Retrofit): CustomObjectsClient =
        retrofit.create(CustomObjectsClient::class.java)

    @Provides
    fun provideDealsClient(retrofit: Retrofit): DealsClient = retrofit.create(DealsClient::class.java)

    @Provides
    fun provideEngagementClient(retrofit: Retrofit): EngagementClient = retrofit.create(EngagementClient::class.java)

    @Provides
    fun provideCrmObjectsClient(retrofit: Retrofit): CrmObjectsClient =
        retrofit.create(CrmObjectsClient::class.java)

    @Provides
    fun provideCrmObjectBuilderClient(retrofit: Retrofit): CrmObjectBuilderClient =
        retrofit.create(CrmObjectBuilderClient::class.java)

    @Provides
    fun provideContactsClient(retrofit: Retrofit): ContactsClient = retrofit.create(ContactsClient::class.java)

    @Provides
    fun provideCompaniesClient(retrofit: Retrofit): CompaniesClient = retrofit.create(CompaniesClient::class.java)

    @Provides
    fun provideTicketsClient(retrofit: Retrofit): TicketsClient = retrofit.create(TicketsClient::class.java)

    @Provides
    fun provideCurrencyClient(retrofit: Retrofit): CurrencyClient = retrofit.create(CurrencyClient::class.java)

    /**
     * The method name mentions an editor, but Dagger binds by the return type, ObjectEditorClient,
     * so the method name has no effect on injection.
     */
    @Provides
    fun provideEditorClient(retrofit: Retrofit): ObjectEditorClient = retrofit.create(ObjectEditorClient::class.java)

    @Provides
    fun provideOwnersClient(retrofit: Retrofit): OwnersClient = retrofit.create(OwnersClient::class.java)

    @Provides
    fun provideFileManagerClient(retrofit: Retrofit): FileManagerClient = retrofit.create(FileManagerClient::class.java)

    @Provides
    fun providePersonasClient(retrofit: Retrofit): PersonasClient = retrofit.create(PersonasClient::class.java)

    @Provides
    fun providePipelinesClient(retrofit: Retrofit): PipelinesClient = retrofit.create(PipelinesClient::class.java)

    @Provides
    fun providePortalTeamClient(retrofit: Retrofit): PortalTeamClient = retrofit.create(PortalTeamClient::class.java)

    @Provides
    fun provideCommentsClient(retrofit: Retrofit): CommentsClient = retrofit.create(CommentsClient::class.java)

    /**
     * This client is built the same way as the others, so it shares the same Retrofit
     * configuration.
     */
    @Provides
    fun provideTwilioClient(retrofit: Retrofit): TwilioClient = retrofit.create(TwilioClient::class.java)

    @Provides
    fun provideQuotesClient(retrofit: Retrofit): QuotesClient = retrofit.create(QuotesClient::class.java)
}
