/*
 * Supplies the CrmRecordBundle by asking CrmRecordViewModelModule.providerParams to build it from
 * the injected CrmRecordFragment.
 */
package com.hubspot.android.crm.records.di;

import com.hubspot.android.crm.records.CrmRecordBundle;
import com.hubspot.android.crm.records.CrmRecordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmRecordViewModelModule_ProviderParamsFactory implements Factory<CrmRecordBundle> {
  private final CrmRecordViewModelModule module;

  /**
   * This provider is read only inside get(), so the fragment is resolved on each call rather than
   * when the factory is built.
   */
  private final Provider<CrmRecordFragment> fragmentProvider;

  public CrmRecordViewModelModule_ProviderParamsFactory(CrmRecordViewModelModule module,
      Provider<CrmRecordFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CrmRecordBundle get() {
    return providerParams(module, fragmentProvider.get());
  }

  public static CrmRecordViewModelModule_ProviderParamsFactory create(
      CrmRecordViewModelModule module, Provider<CrmRecordFragment> fragmentProvider) {
    return new CrmRecordViewModelModule_ProviderParamsFactory(module, fragmentProvider);
  }

  public static CrmRecordBundle providerParams(CrmRecordViewModelModule instance,
      CrmRecordFragment fragment) {
    // A null bundle from the module fails here with a NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providerParams(fragment));
  }
}
