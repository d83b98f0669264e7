/*
 * Supplies ReminderFragment.ReminderFragmentParams to Dagger by handing a ReminderFragment to
 * ReminderFragmentParamsModule and returning what it builds. get fetches the fragment from
 * fragmentProvider and delegates to the static provideFragmentParams, which can also be called
 * directly. The module must not return null; if it does, a NullPointerException is thrown instead
 * of the value being injected.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.ReminderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReminderFragmentParamsModule_ProvideFragmentParamsFactory implements Factory<ReminderFragment.ReminderFragmentParams> {
  private final ReminderFragmentParamsModule module;

  private final Provider<ReminderFragment> fragmentProvider;

  public ReminderFragmentParamsModule_ProvideFragmentParamsFactory(
      ReminderFragmentParamsModule module, Provider<ReminderFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReminderFragment.ReminderFragmentParams get() {
    // The provider is read on every call, so each get yields params derived from the fragment
    // current at that time.
    return provideFragmentParams(module, fragmentProvider.get());
  }

  public static ReminderFragmentParamsModule_ProvideFragmentParamsFactory create(
      ReminderFragmentParamsModule module, Provider<ReminderFragment> fragmentProvider) {
    return new ReminderFragmentParamsModule_ProvideFragmentParamsFactory(module, fragmentProvider);
  }

  public static ReminderFragment.ReminderFragmentParams provideFragmentParams(
      ReminderFragmentParamsModule instance, ReminderFragment instance1) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentParams(instance1));
  }
}
