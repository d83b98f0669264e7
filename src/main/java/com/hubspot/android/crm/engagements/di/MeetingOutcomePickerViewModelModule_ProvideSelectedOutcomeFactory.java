/*
 * Supplies a MeetingOutcome by asking the module for it, given the MeetingOutcomePickerFragment
 * the graph provides. Each get() call fetches a fragment from its provider and passes it, with the
 * held module, to the static provideSelectedOutcome, which delegates to the module's own method of
 * that name.
 */
package com.hubspot.android.crm.engagements.di;

import com.hubspot.android.crm.engagements.create.outcome.MeetingOutcomePickerFragment;
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingOutcomePickerViewModelModule_ProvideSelectedOutcomeFactory implements Factory<MeetingOutcome> {
  private final MeetingOutcomePickerViewModelModule module;

  private final Provider<MeetingOutcomePickerFragment> fragmentProvider;

  public MeetingOutcomePickerViewModelModule_ProvideSelectedOutcomeFactory(
      MeetingOutcomePickerViewModelModule module,
      Provider<MeetingOutcomePickerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MeetingOutcome get() {
    // Nothing is cached here: every call re-reads the fragment provider and re-asks the module, so
    // any scoping lives in the providers or the component.
    return provideSelectedOutcome(module, fragmentProvider.get());
  }

  public static MeetingOutcomePickerViewModelModule_ProvideSelectedOutcomeFactory create(
      MeetingOutcomePickerViewModelModule module,
      Provider<MeetingOutcomePickerFragment> fragmentProvider) {
    return new MeetingOutcomePickerViewModelModule_ProvideSelectedOutcomeFactory(module, fragmentProvider);
  }

  public static MeetingOutcome provideSelectedOutcome(MeetingOutcomePickerViewModelModule instance,
      MeetingOutcomePickerFragment fragment) {
    return instance.provideSelectedOutcome(fragment);
  }
}
