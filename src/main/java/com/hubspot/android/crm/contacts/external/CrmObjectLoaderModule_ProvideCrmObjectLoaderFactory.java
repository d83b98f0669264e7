/*
 * Exposes a CrmObjectLoader by passing a CrmObjectsLoader from its provider into
 * CrmObjectLoaderModule.provideCrmObjectLoader. create builds the factory, and the static method
 * can be called directly.
 */
package com.hubspot.android.crm.contacts.external;

import com.hubspot.android.crm.integration.CrmObjectLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmObjectLoaderModule_ProvideCrmObjectLoaderFactory implements Factory<CrmObjectLoader> {
  private final CrmObjectLoaderModule module;

  /**
   * Note that CrmObjectsLoader is a different type from the CrmObjectLoader this factory returns.
   */
  private final Provider<CrmObjectsLoader> crmObjectsLoaderProvider;

  public CrmObjectLoaderModule_ProvideCrmObjectLoaderFactory(CrmObjectLoaderModule module,
      Provider<CrmObjectsLoader> crmObjectsLoaderProvider) {
    this.module = module;
    this.crmObjectsLoaderProvider = crmObjectsLoaderProvider;
  }

  @Override
  public CrmObjectLoader get() {
    return provideCrmObjectLoader(module, crmObjectsLoaderProvider.get());
  }

  public static CrmObjectLoaderModule_ProvideCrmObjectLoaderFactory create(
      CrmObjectLoaderModule module, Provider<CrmObjectsLoader> crmObjectsLoaderProvider) {
    return new CrmObjectLoaderModule_ProvideCrmObjectLoaderFactory(module, crmObjectsLoaderProvider);
  }

  public static CrmObjectLoader provideCrmObjectLoader(CrmObjectLoaderModule instance,
      CrmObjectsLoader crmObjectsLoader) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrmObjectLoader(crmObjectsLoader));
  }
}
