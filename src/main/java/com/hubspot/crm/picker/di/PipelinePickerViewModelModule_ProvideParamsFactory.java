/*
 * Supplies PipelinePickerBundle by passing the injected PipelinePickerFragment to the module's
 * provideParams method. get fetches the fragment from its provider on each call and delegates to
 * the static provideParams.
 */
package com.hubspot.crm.picker.di;

import com.hubspot.crm.picker.pipeline.PipelinePickerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PipelinePickerViewModelModule_ProvideParamsFactory implements Factory<PipelinePickerFragment.PipelinePickerBundle> {
  private final PipelinePickerViewModelModule module;

  private final Provider<PipelinePickerFragment> fragmentProvider;

  public PipelinePickerViewModelModule_ProvideParamsFactory(
      PipelinePickerViewModelModule module, Provider<PipelinePickerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PipelinePickerFragment.PipelinePickerBundle get() {
    // No result is cached, so each get call re-runs provideParams against the fragment bound in
    // this subcomponent.
    return provideParams(module, fragmentProvider.get());
  }

  public static PipelinePickerViewModelModule_ProvideParamsFactory create(
      PipelinePickerViewModelModule module,
      Provider<PipelinePickerFragment> fragmentProvider) {
    return new PipelinePickerViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static PipelinePickerFragment.PipelinePickerBundle provideParams(PipelinePickerViewModelModule instance,
      PipelinePickerFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing bundle fails at injection time instead of when it is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
