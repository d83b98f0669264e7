/*
 * Derives AssociationsParams from the AssociationsFragment being injected. It differs from the
 * other params factories because it keeps no module field. providerParams calls the static
 * AssociationsViewModelModule.INSTANCE, so create() needs only the fragment provider.
 */
package com.hubspot.android.crm.associations.di;

import com.hubspot.android.crm.associations.AssociationsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssociationsViewModelModule_ProviderParamsFactory implements Factory<AssociationsFragment.AssociationsParams> {
  private final Provider<AssociationsFragment> fragmentProvider;

  public AssociationsViewModelModule_ProviderParamsFactory(
      Provider<AssociationsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AssociationsFragment.AssociationsParams get() {
    // The fragment is resolved from its provider on every call, so the params are derived again
    // each time.
    return providerParams(fragmentProvider.get());
  }

  public static AssociationsViewModelModule_ProviderParamsFactory create(
      Provider<AssociationsFragment> fragmentProvider) {
    return new AssociationsViewModelModule_ProviderParamsFactory(fragmentProvider);
  }

  public static AssociationsFragment.AssociationsParams providerParams(
      AssociationsFragment fragment) {
    // Because INSTANCE is a static singleton, no module is passed in. A null result still throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AssociationsViewModelModule.INSTANCE.providerParams(fragment));
  }
}
