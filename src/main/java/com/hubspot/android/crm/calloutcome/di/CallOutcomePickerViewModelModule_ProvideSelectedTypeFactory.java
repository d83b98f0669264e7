/*
 * Supplies the Disposition for the call outcome picker by asking CallOutcomePickerViewModelModule
 * for it, given the picker fragment. get resolves the fragment from its provider and forwards both
 * to the static provideSelectedType, which makes the module call.
 */
package com.hubspot.android.crm.calloutcome.di;

import com.hubspot.android.crm.calloutcome.picker.CallOutcomePickerFragment;
import com.hubspot.android.crm.models.engagement.call.Disposition;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallOutcomePickerViewModelModule_ProvideSelectedTypeFactory implements Factory<Disposition> {
  private final CallOutcomePickerViewModelModule module;

  private final Provider<CallOutcomePickerFragment> fragmentProvider;

  public CallOutcomePickerViewModelModule_ProvideSelectedTypeFactory(
      CallOutcomePickerViewModelModule module,
      Provider<CallOutcomePickerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * There is no caching here: each get fetches the fragment again and repeats the module call. The
   * result, null included, is returned unchanged.
   */
  @Override
  public Disposition get() {
    return provideSelectedType(module, fragmentProvider.get());
  }

  /**
   * Builds the factory from a module and fragment provider, the same as calling the constructor.
   */
  public static CallOutcomePickerViewModelModule_ProvideSelectedTypeFactory create(
      CallOutcomePickerViewModelModule module,
      Provider<CallOutcomePickerFragment> fragmentProvider) {
    return new CallOutcomePickerViewModelModule_ProvideSelectedTypeFactory(module, fragmentProvider);
  }

  /**
   * Static so the module call can be made with a module and fragment directly, without a factory
   * instance.
   */
  public static Disposition provideSelectedType(CallOutcomePickerViewModelModule instance,
      CallOutcomePickerFragment fragment) {
    return instance.provideSelectedType(fragment);
  }
}
