/*
 * Dagger module that satisfies every request for CrmObjectCacheManager by returning the injected
 * CrmObjectCacheManagerImpl instance.
 */
package com.hubspot.android.crm.repositories.di

import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManagerImpl

import dagger.Module
import dagger.Provides

@Module
class CrmObjectCacheModule {
    @Provides
    fun bindCrmCacheManager(impl: CrmObjectCacheManagerImpl): CrmObjectCacheManager =
        impl
}
