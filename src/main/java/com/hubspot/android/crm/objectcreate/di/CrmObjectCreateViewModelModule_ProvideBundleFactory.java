/*
 * Dagger factory that supplies a CrmObjectCreateBundle by passing the current
 * CrmObjectCreateFragment to CrmObjectCreateViewModelModule.provideBundle. The bundle is therefore
 * derived from the fragment instance each time it is requested.
 */
package com.hubspot.android.crm.objectcreate.di;

import com.hubspot.android.crm.objectcreate.ui.CrmObjectCreateFragment;
import com.hubspot.android.crm.objectcreate.ui.CrmObjectCreateFragment.CrmObjectCreateBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmObjectCreateViewModelModule_ProvideBundleFactory implements Factory<CrmObjectCreateBundle> {
  private final CrmObjectCreateViewModelModule module;

  private final Provider<CrmObjectCreateFragment> fragmentProvider;

  public CrmObjectCreateViewModelModule_ProvideBundleFactory(
      CrmObjectCreateViewModelModule module,
      Provider<CrmObjectCreateFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CrmObjectCreateBundle get() {
    // Nothing is cached here: every get() asks the provider for the fragment again and calls
    // provideBundle anew.
    return provideBundle(module, fragmentProvider.get());
  }

  public static CrmObjectCreateViewModelModule_ProvideBundleFactory create(
      CrmObjectCreateViewModelModule module,
      Provider<CrmObjectCreateFragment> fragmentProvider) {
    return new CrmObjectCreateViewModelModule_ProvideBundleFactory(module, fragmentProvider);
  }

  public static CrmObjectCreateBundle provideBundle(CrmObjectCreateViewModelModule instance,
      CrmObjectCreateFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a bundle supplied here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(fragment));
  }
}
