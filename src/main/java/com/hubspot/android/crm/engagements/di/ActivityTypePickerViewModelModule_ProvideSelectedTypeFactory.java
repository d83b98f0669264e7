/*
 * Supplies the picker's selected-type string by asking ActivityTypePickerViewModelModule, given
 * the current ActivityTypePickerFragment. get resolves the fragment from its provider and
 * delegates to the static provideSelectedType. That static method can also be called directly when
 * a module instance and fragment are already at hand.
 */
package com.hubspot.android.crm.engagements.di;

import com.hubspot.android.crm.engagements.create.type.ActivityTypePickerFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityTypePickerViewModelModule_ProvideSelectedTypeFactory implements Factory<String> {
  private final ActivityTypePickerViewModelModule module;

  private final Provider<ActivityTypePickerFragment> fragmentProvider;

  public ActivityTypePickerViewModelModule_ProvideSelectedTypeFactory(
      ActivityTypePickerViewModelModule module,
      Provider<ActivityTypePickerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Nothing is cached: each call fetches the fragment again and asks the module anew.
    return provideSelectedType(module, fragmentProvider.get());
  }

  public static ActivityTypePickerViewModelModule_ProvideSelectedTypeFactory create(
      ActivityTypePickerViewModelModule module,
      Provider<ActivityTypePickerFragment> fragmentProvider) {
    return new ActivityTypePickerViewModelModule_ProvideSelectedTypeFactory(module, fragmentProvider);
  }

  public static String provideSelectedType(ActivityTypePickerViewModelModule instance,
      ActivityTypePickerFragment fragment) {
    // The result is returned without the null check the other factories here apply, so whatever
    // the module returns, including null, reaches the caller.
    return instance.provideSelectedType(fragment);
  }
}
