/*
 * Produces the EngagementCreateBundle for the create screen by passing the current
 * EngagementCreateFragment to EngagementCreateViewModelModule.provideBundle. get pulls the
 * fragment from its provider and routes through the static provideBundle, which also guards
 * against a null result.
 */
package com.hubspot.android.crm.engagements.di;

import com.hubspot.android.crm.engagements.create.EngagementCreateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngagementCreateViewModelModule_ProvideBundleFactory implements Factory<EngagementCreateFragment.EngagementCreateBundle> {
  private final EngagementCreateViewModelModule module;

  private final Provider<EngagementCreateFragment> fragmentProvider;

  public EngagementCreateViewModelModule_ProvideBundleFactory(
      EngagementCreateViewModelModule module,
      Provider<EngagementCreateFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EngagementCreateFragment.EngagementCreateBundle get() {
    // Each call asks the provider for the fragment again, so the bundle reflects the fragment the
    // provider returns at that moment.
    return provideBundle(module, fragmentProvider.get());
  }

  public static EngagementCreateViewModelModule_ProvideBundleFactory create(
      EngagementCreateViewModelModule module,
      Provider<EngagementCreateFragment> fragmentProvider) {
    return new EngagementCreateViewModelModule_ProvideBundleFactory(module, fragmentProvider);
  }

  public static EngagementCreateFragment.EngagementCreateBundle provideBundle(
      EngagementCreateViewModelModule instance, EngagementCreateFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
    // code never receives a null bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(fragment));
  }
}
