/*
 * Supplies the Class object for EngagementEditViewModel by asking EngagementEditViewModelModule.
 * It needs no other dependency, so it holds only the module.
 */
package com.hubspot.android.crm.engagements.di;

import com.hubspot.android.crm.engagements.edit.EngagementEditViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngagementEditViewModelModule_ProvideViewModelFactory implements Factory<Class<EngagementEditViewModel>> {
  private final EngagementEditViewModelModule module;

  public EngagementEditViewModelModule_ProvideViewModelFactory(
      EngagementEditViewModelModule module) {
    this.module = module;
  }

  @Override
  public Class<EngagementEditViewModel> get() {
    // Delegates on each call; any reuse of the result depends on the module, not this factory.
    return provideViewModel(module);
  }

  public static EngagementEditViewModelModule_ProvideViewModelFactory create(
      EngagementEditViewModelModule module) {
    return new EngagementEditViewModelModule_ProvideViewModelFactory(module);
  }

  public static Class<EngagementEditViewModel> provideViewModel(
      EngagementEditViewModelModule instance) {
    // Throws NullPointerException if the module returns a null Class.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
