/*
 * Provides CrmRecordIntegration by passing an injected CrmRecordIntegrationImpl to
 * CrmRecordIntegrationModule.bindIntegration and returning the result. Code that depends on the
 * interface therefore receives whatever that module method returns for the implementation.
 */
package com.hubspot.android.crm.records.di;

import com.hubspot.android.crm.records.integration.CrmRecordIntegration;
import com.hubspot.android.crm.records.integration.CrmRecordIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmRecordIntegrationModule_BindIntegrationFactory implements Factory<CrmRecordIntegration> {
  private final CrmRecordIntegrationModule module;

  private final Provider<CrmRecordIntegrationImpl> implProvider;

  public CrmRecordIntegrationModule_BindIntegrationFactory(
      CrmRecordIntegrationModule module, Provider<CrmRecordIntegrationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CrmRecordIntegration get() {
    // The implementation is requested from its provider on every call, and the module method runs
    // again each time, because this class caches nothing.
    return bindIntegration(module, implProvider.get());
  }

  public static CrmRecordIntegrationModule_BindIntegrationFactory create(
      CrmRecordIntegrationModule module, Provider<CrmRecordIntegrationImpl> implProvider) {
    return new CrmRecordIntegrationModule_BindIntegrationFactory(module, implProvider);
  }

  public static CrmRecordIntegration bindIntegration(CrmRecordIntegrationModule instance,
      CrmRecordIntegrationImpl impl) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindIntegration(impl));
  }
}
