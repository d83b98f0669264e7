/*
 * Exposes CrmPropertiesLoader to injection by routing an injected CrmPropertiesLoaderImpl through
 * CrmPropertiesLoaderModule.provideCrmPropertiesLoader. Building the impl is left to its provider,
 * so its dependencies and scope are not decided here. This class just chains the provider, the
 * module method and the null check on every get().
 */
package com.hubspot.android.crm.core.di;

import com.hubspot.android.crm.core.properties.CrmPropertiesLoaderImpl;
import com.hubspot.android.crm.integration.CrmPropertiesLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmPropertiesLoaderModule_ProvideCrmPropertiesLoaderFactory implements Factory<CrmPropertiesLoader> {
  private final CrmPropertiesLoaderModule module;

  private final Provider<CrmPropertiesLoaderImpl> crmPropertiesLoaderImplProvider;

  public CrmPropertiesLoaderModule_ProvideCrmPropertiesLoaderFactory(
      CrmPropertiesLoaderModule module,
      Provider<CrmPropertiesLoaderImpl> crmPropertiesLoaderImplProvider) {
    this.module = module;
    this.crmPropertiesLoaderImplProvider = crmPropertiesLoaderImplProvider;
  }

  @Override
  public CrmPropertiesLoader get() {
    // The impl is requested only when a loader is requested, never in the constructor.
    return provideCrmPropertiesLoader(module, crmPropertiesLoaderImplProvider.get());
  }

  public static CrmPropertiesLoaderModule_ProvideCrmPropertiesLoaderFactory create(
      CrmPropertiesLoaderModule module,
      Provider<CrmPropertiesLoaderImpl> crmPropertiesLoaderImplProvider) {
    return new CrmPropertiesLoaderModule_ProvideCrmPropertiesLoaderFactory(module, crmPropertiesLoaderImplProvider);
  }

  public static CrmPropertiesLoader provideCrmPropertiesLoader(
      CrmPropertiesLoaderModule instance, CrmPropertiesLoaderImpl crmPropertiesLoaderImpl) {
    // checkNotNullFromProvides passes a non-null loader back unchanged and throws
    // NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrmPropertiesLoader(crmPropertiesLoaderImpl));
  }
}
