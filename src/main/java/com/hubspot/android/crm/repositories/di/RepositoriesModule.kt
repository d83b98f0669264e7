/*
 * Installing RepositoriesModule brings in the cache sync, cache purge, work manager and
 * object-cache modules, plus its nested Declarations module. Declarations binds the companies,
 * contacts, deals and tickets repository interfaces to their Impl classes. Each of these bindings
 * is scoped as a singleton.
 */
package com.hubspot.android.crm.repositories.di

import com.hubspot.android.crm.repositories.companies.CompaniesRepository
import com.hubspot.android.crm.repositories.companies.CompaniesRepositoryImpl
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.contact.ContactsRepositoryImpl
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.deals.DealsRepositoryImpl
import com.hubspot.android.crm.repositories.tickets.TicketsRepository
import com.hubspot.android.crm.repositories.tickets.TicketsRepositoryImpl
import com.hubspot.android.crm.repositories.workers.CrmWorkManagerModule
import com.hubspot.android.crm.repositories.workers.purge.CrmCachePurgeModule
import com.hubspot.android.crm.repositories.workers.sync.CrmCacheSyncModule

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module(
    includes = [
        CrmCacheSyncModule::class,
        CrmCachePurgeModule::class,
        CrmWorkManagerModule::class,
        CrmObjectCacheModule::class,
        RepositoriesModule.Declarations::class
    ]
)
class RepositoriesModule {
    @Module
    interface Declarations {
        /**
         * Singleton scope means all consumers in the component, such as EngagementRepository,
         * share one CompaniesRepositoryImpl; the three bindings below follow the same pattern.
         */
        @Binds
        @Singleton
        fun provideCompanyRepository(companiesRepositoryImpl: CompaniesRepositoryImpl): CompaniesRepository

        @Binds
        @Singleton
        fun provideContactRepository(contactsRepository: ContactsRepositoryImpl): ContactsRepository

        @Binds
        @Singleton
        fun provideDealsRepository(dealsRepositoryImpl: DealsRepositoryImpl): DealsRepository

        @Binds
        @Singleton
        fun provideTicketsRepository(ticketsRepositoryImpl: TicketsRepositoryImpl): TicketsRepository
    }
}
