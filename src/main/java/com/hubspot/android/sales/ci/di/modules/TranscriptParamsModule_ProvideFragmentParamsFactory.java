/*
 * Provides TranscriptParams by passing the TranscriptFragment under injection to
 * TranscriptParamsModule.provideFragmentParams. The module instance is held from construction and
 * the fragment comes from its provider. get joins the two through the static
 * provideFragmentParams, which turns a null result into an exception.
 */
package com.hubspot.android.sales.ci.di.modules;

import com.hubspot.android.sales.ci.ui.calldetails.transcript.TranscriptFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranscriptParamsModule_ProvideFragmentParamsFactory implements Factory<TranscriptFragment.TranscriptParams> {
  /**
   * The same module instance serves every get call.
   */
  private final TranscriptParamsModule module;

  private final Provider<TranscriptFragment> fragmentProvider;

  public TranscriptParamsModule_ProvideFragmentParamsFactory(TranscriptParamsModule module,
      Provider<TranscriptFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TranscriptFragment.TranscriptParams get() {
    // A new TranscriptParams is requested from the module on each call; nothing is stored here.
    return provideFragmentParams(module, fragmentProvider.get());
  }

  public static TranscriptParamsModule_ProvideFragmentParamsFactory create(
      TranscriptParamsModule module, Provider<TranscriptFragment> fragmentProvider) {
    return new TranscriptParamsModule_ProvideFragmentParamsFactory(module, fragmentProvider);
  }

  public static TranscriptFragment.TranscriptParams provideFragmentParams(TranscriptParamsModule instance,
      TranscriptFragment fragment) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentParams(fragment));
  }
}
