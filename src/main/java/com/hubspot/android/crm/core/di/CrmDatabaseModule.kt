/*
 * Gives Dagger the CRM database and each of its DAOs. The database is built once per Singleton
 * component from the app Context. Every DAO provider is unscoped and simply asks that one database
 * for its DAO, so all injected DAOs share the same database object.
 */
package com.hubspot.android.crm.core.di

import android.content.Context

import com.hubspot.android.crm.persistence.CacheInfoDao
import com.hubspot.android.crm.persistence.CrmDatabase
import com.hubspot.android.crm.persistence.CrmObjectTypeDefinitionDao
import com.hubspot.android.crm.persistence.associations.AssociationDefinitionDao
import com.hubspot.android.crm.persistence.companies.CachedCompanyDao
import com.hubspot.android.crm.persistence.contacts.CachedContactDao
import com.hubspot.android.crm.persistence.deals.CachedDealDao
import com.hubspot.android.crm.persistence.deals.pipeline.PipelinePreferenceDao
import com.hubspot.android.crm.persistence.owners.CachedOwnerDao
import com.hubspot.android.crm.persistence.pipelines.PipelineDao
import com.hubspot.android.crm.persistence.properties.CrmObjectCreationPropertyRequirementDao
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyDao
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroupDao
import com.hubspot.android.crm.persistence.properties.DealStagePropertyRequirementDao
import com.hubspot.android.crm.persistence.properties.FavoritePropertyDao
import com.hubspot.android.crm.persistence.search.CachedSearchViewDao
import com.hubspot.android.crm.persistence.tickets.CachedTicketDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * The module carries no ContributesTo annotation, so it takes effect only through
 * CrmPersistenceModule's includes list or through another explicit include.
 */
@Module
class CrmDatabaseModule {
    /**
     * The Singleton scope is what keeps the database single. Without it, each DAO injection would
     * call CrmDatabase.build again and get a separate database object.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(appContext: Context): CrmDatabase {
        // Context has to be bound elsewhere in the graph, otherwise Dagger fails at compile time.
        // It is passed unchanged to build.
        return CrmDatabase.build(appContext)
    }

    /**
     * Each injection of this DAO, and of the ones below, calls the accessor again on the scoped
     * database, because the DAO providers themselves are not scoped.
     */
    @Provides
    fun providesCacheInfoDao(db : CrmDatabase): CacheInfoDao = db.cacheInfoDao()

    @Provides
    fun provideCachedContactDao(db : CrmDatabase): CachedContactDao = db.cachedContactDao()

    @Provides
    fun provideCachedCompanyDao(db : CrmDatabase): CachedCompanyDao = db.cachedCompanyDao()

    @Provides
    fun providesCachedDealDao(db : CrmDatabase): CachedDealDao = db.cachedDealDao()

    @Provides
    fun providesCachedTicketDao(db : CrmDatabase): CachedTicketDao = db.cachedTicketDao()

    @Provides
    fun providesCachedOwnerDao(db : CrmDatabase): CachedOwnerDao = db.cachedOwnerDao()

    @Provides
    fun provideCachedSearchViewDao(db: CrmDatabase): CachedSearchViewDao = db.cachedSearchViewDao()

    @Provides
    fun provideDealPipelinePreferenceDao(db: CrmDatabase): PipelinePreferenceDao = db.dealPipelinePreferenceDao()

    @Provides
    fun provideCrmObjectCreationPropertyRequirementDao(db: CrmDatabase): CrmObjectCreationPropertyRequirementDao = db.crmObjectCreationPropertyRequirementDao()

    @Provides
    fun provideCrmObjectPropertyDao(db: CrmDatabase): CrmObjectPropertyDao = db.crmObjectPropertyDao()

    @Provides
    fun provideCrmObjectPropertyGroupDao(db: CrmDatabase): CrmObjectPropertyGroupDao = db.crmObjectPropertyGroupDao()

    @Provides
    fun provideDealStagePropertyRequirement(db: CrmDatabase): DealStagePropertyRequirementDao = db.dealStagePropertyRequirement()

    @Provides
    fun provideFavoritePropertyDao(db: CrmDatabase): FavoritePropertyDao = db.favoritePropertyDao()

    @Provides
    fun provideCrmObjectTypeDefinitionDao(db: CrmDatabase): CrmObjectTypeDefinitionDao = db.crmObjectTypeDefinitionDao()

    /**
     * Dagger matches this provider on its return type, AssociationDefinitionDao, even though the
     * database accessor is named crmAssociationDefinitionDao.
     */
    @Provides
    fun provideAssociationDefinitionDao(db: CrmDatabase): AssociationDefinitionDao = db.crmAssociationDefinitionDao()

    @Provides
    fun providePipelineDao(db: CrmDatabase): PipelineDao = db.pipelineDao()
}
