/*
 * Supplies MeetingDetailsFragmentParams to the dependency graph by having the module derive them
 * from a MeetingDetailsFragment. Each call to get pulls a fragment from its provider and passes
 * it, with the held module, through the static provideFragmentParams. Nothing is cached, so every
 * get asks the module again.
 */
package com.hubspot.android.sales.meetings.di;

import com.hubspot.android.sales.meetings.ui.details.MeetingDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeetingDetailsFragmentModule_ProvideFragmentParamsFactory implements Factory<MeetingDetailsFragment.MeetingDetailsFragmentParams> {
  private final MeetingDetailsFragmentModule module;

  private final Provider<MeetingDetailsFragment> fragmentProvider;

  public MeetingDetailsFragmentModule_ProvideFragmentParamsFactory(
      MeetingDetailsFragmentModule module, Provider<MeetingDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MeetingDetailsFragment.MeetingDetailsFragmentParams get() {
    return provideFragmentParams(module, fragmentProvider.get());
  }

  public static MeetingDetailsFragmentModule_ProvideFragmentParamsFactory create(
      MeetingDetailsFragmentModule module, Provider<MeetingDetailsFragment> fragmentProvider) {
    return new MeetingDetailsFragmentModule_ProvideFragmentParamsFactory(module, fragmentProvider);
  }

  public static MeetingDetailsFragment.MeetingDetailsFragmentParams provideFragmentParams(
      MeetingDetailsFragmentModule instance, MeetingDetailsFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null params.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentParams(fragment));
  }
}
