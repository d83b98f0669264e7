/*
 * Derives a SnippetsFragment.SnippetsBundle from the fragment being injected by calling the
 * module's provideBundle. Inside the fragment subcomponent, the fragment provider yields the
 * fragment passed to the injector factory. get() resolves it and the static helper null-checks the
 * module's result.
 */
package com.hubspot.android.crm.snippets.di;

import com.hubspot.android.crm.snippets.ui.SnippetsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnippetsViewModelModule_ProvideBundleFactory implements Factory<SnippetsFragment.SnippetsBundle> {
  private final SnippetsViewModelModule module;

  /**
   * The fragment is resolved only in get(), so the bundle is built from the fragment when it is
   * requested, not when this factory is constructed.
   */
  private final Provider<SnippetsFragment> fragmentProvider;

  public SnippetsViewModelModule_ProvideBundleFactory(SnippetsViewModelModule module,
      Provider<SnippetsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SnippetsFragment.SnippetsBundle get() {
    return provideBundle(module, fragmentProvider.get());
  }

  public static SnippetsViewModelModule_ProvideBundleFactory create(
      SnippetsViewModelModule module, Provider<SnippetsFragment> fragmentProvider) {
    return new SnippetsViewModelModule_ProvideBundleFactory(module, fragmentProvider);
  }

  public static SnippetsFragment.SnippetsBundle provideBundle(SnippetsViewModelModule instance,
      SnippetsFragment fragment) {
    // Throws NullPointerException if the module returns null, so injected code can treat the
    // bundle as always present.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(fragment));
  }
}
