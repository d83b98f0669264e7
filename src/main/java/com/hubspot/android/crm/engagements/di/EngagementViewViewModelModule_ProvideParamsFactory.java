/*
 * Produces the EngagementViewBundle for the view screen by passing the current
 * EngagementViewFragment to EngagementViewViewModelModule.provideParams. get resolves the fragment
 * from its provider and calls the static provideParams, which enforces a non-null result.
 */
package com.hubspot.android.crm.engagements.di;

import com.hubspot.android.crm.engagements.view.EngagementViewBundle;
import com.hubspot.android.crm.engagements.view.EngagementViewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngagementViewViewModelModule_ProvideParamsFactory implements Factory<EngagementViewBundle> {
  private final EngagementViewViewModelModule module;

  private final Provider<EngagementViewFragment> fragmentProvider;

  public EngagementViewViewModelModule_ProvideParamsFactory(
      EngagementViewViewModelModule module,
      Provider<EngagementViewFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EngagementViewBundle get() {
    // Each call resolves the fragment again and asks the module anew, so repeated calls may yield
    // different bundle objects.
    return provideParams(module, fragmentProvider.get());
  }

  public static EngagementViewViewModelModule_ProvideParamsFactory create(
      EngagementViewViewModelModule module,
      Provider<EngagementViewFragment> fragmentProvider) {
    return new EngagementViewViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static EngagementViewBundle provideParams(EngagementViewViewModelModule instance,
      EngagementViewFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers can rely on getting a bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
