/*
 * Dagger factory that supplies FullScreenPreviewParams by passing the current
 * FullScreenPreviewFragment to FullScreenPreviewViewModelModule.provideParams.
 */
package com.hubspot.android.files.di;

import com.hubspot.android.files.preview.FullScreenPreviewFragment;
import com.hubspot.android.files.preview.FullScreenPreviewFragment.FullScreenPreviewParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullScreenPreviewViewModelModule_ProvideParamsFactory implements Factory<FullScreenPreviewParams> {
  private final FullScreenPreviewViewModelModule module;

  private final Provider<FullScreenPreviewFragment> fragmentProvider;

  public FullScreenPreviewViewModelModule_ProvideParamsFactory(
      FullScreenPreviewViewModelModule module, Provider<FullScreenPreviewFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FullScreenPreviewParams get() {
    // Asks the provider for the fragment on every call and keeps no result, so each get runs
    // provideParams anew.
    return provideParams(module, fragmentProvider.get());
  }

  /**
   * Static creator used in place of the constructor; both only store the module and provider.
   */
  public static FullScreenPreviewViewModelModule_ProvideParamsFactory create(
      FullScreenPreviewViewModelModule module, Provider<FullScreenPreviewFragment> fragmentProvider) {
    return new FullScreenPreviewViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static FullScreenPreviewParams provideParams(
      FullScreenPreviewViewModelModule instance, FullScreenPreviewFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null params object.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
