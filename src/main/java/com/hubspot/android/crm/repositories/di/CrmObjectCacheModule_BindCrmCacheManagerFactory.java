/*
 * Supplies the CrmObjectCacheManager binding by taking a CrmObjectCacheManagerImpl from its
 * provider and passing it through the module's bindCrmCacheManager method, so the impl is only
 * fetched when get() runs.
 */
package com.hubspot.android.crm.repositories.di;

import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager;
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmObjectCacheModule_BindCrmCacheManagerFactory implements Factory<CrmObjectCacheManager> {
  private final CrmObjectCacheModule module;

  private final Provider<CrmObjectCacheManagerImpl> implProvider;

  public CrmObjectCacheModule_BindCrmCacheManagerFactory(CrmObjectCacheModule module,
      Provider<CrmObjectCacheManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CrmObjectCacheManager get() {
    // Asks the provider again on each call, so whether callers share one manager depends on how
    // that provider is bound.
    return bindCrmCacheManager(module, implProvider.get());
  }

  public static CrmObjectCacheModule_BindCrmCacheManagerFactory create(
      CrmObjectCacheModule module, Provider<CrmObjectCacheManagerImpl> implProvider) {
    return new CrmObjectCacheModule_BindCrmCacheManagerFactory(module, implProvider);
  }

  public static CrmObjectCacheManager bindCrmCacheManager(CrmObjectCacheModule instance,
      CrmObjectCacheManagerImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.bindCrmCacheManager(impl));
  }
}
