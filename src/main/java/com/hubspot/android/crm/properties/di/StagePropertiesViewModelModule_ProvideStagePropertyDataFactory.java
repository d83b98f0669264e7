/*
 * Supplies a StagePropertyParams by handing the fragment from fragmentProvider to the module's
 * provideStagePropertyData and rejecting a null result. Nothing is cached, so every get() resolves
 * the fragment again and asks the module for a fresh value.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.crm.properties.stagechange.StagePropertiesFragment;
import com.hubspot.android.crm.properties.stagechange.StagePropertyParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StagePropertiesViewModelModule_ProvideStagePropertyDataFactory implements Factory<StagePropertyParams> {
  private final StagePropertiesViewModelModule module;

  private final Provider<StagePropertiesFragment> fragmentProvider;

  public StagePropertiesViewModelModule_ProvideStagePropertyDataFactory(
      StagePropertiesViewModelModule module, Provider<StagePropertiesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StagePropertyParams get() {
    // The fragment is fetched at call time rather than at construction, so this factory can be
    // built before the fragment is bound.
    return provideStagePropertyData(module, fragmentProvider.get());
  }

  public static StagePropertiesViewModelModule_ProvideStagePropertyDataFactory create(
      StagePropertiesViewModelModule module, Provider<StagePropertiesFragment> fragmentProvider) {
    return new StagePropertiesViewModelModule_ProvideStagePropertyDataFactory(
        module,
        fragmentProvider);
  }

  public static StagePropertyParams provideStagePropertyData(
      StagePropertiesViewModelModule instance, StagePropertiesFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null StagePropertyParams never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideStagePropertyData(fragment));
  }
}
