/*
 * Creates MeetingOutcomePickerViewModel instances from three providers: an interactor, a monitor
 * and the MeetingOutcome to show as selected. get() resolves all three on every call and passes
 * them to newInstance, which always calls the constructor. Each call therefore yields a new view
 * model.
 */
package com.hubspot.android.crm.engagements.create.outcome;

import com.hubspot.android.crm.engagements.EngagementsInteractor;
import com.hubspot.android.crm.engagements.EngagementsMonitor;
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingOutcomePickerViewModel_Factory implements Factory<MeetingOutcomePickerViewModel> {
  private final Provider<EngagementsInteractor> interactorProvider;

  private final Provider<EngagementsMonitor> monitorProvider;

  /**
   * Provides the outcome value itself, not an identifier, and passes it unchanged as the view
   * model's third constructor argument.
   */
  private final Provider<MeetingOutcome> selectedOutcomeProvider;

  public MeetingOutcomePickerViewModel_Factory(Provider<EngagementsInteractor> interactorProvider,
      Provider<EngagementsMonitor> monitorProvider,
      Provider<MeetingOutcome> selectedOutcomeProvider) {
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
    this.selectedOutcomeProvider = selectedOutcomeProvider;
  }

  /**
   * Resolves interactor, monitor and selected outcome in that order. A failing provider stops
   * construction before the constructor runs.
   */
  @Override
  public MeetingOutcomePickerViewModel get() {
    return newInstance(interactorProvider.get(), monitorProvider.get(), selectedOutcomeProvider.get());
  }

  public static MeetingOutcomePickerViewModel_Factory create(
      Provider<EngagementsInteractor> interactorProvider,
      Provider<EngagementsMonitor> monitorProvider,
      Provider<MeetingOutcome> selectedOutcomeProvider) {
    return new MeetingOutcomePickerViewModel_Factory(interactorProvider, monitorProvider, selectedOutcomeProvider);
  }

  /**
   * Builds the view model from values already in hand, with no providers involved.
   */
  public static MeetingOutcomePickerViewModel newInstance(EngagementsInteractor interactor,
      EngagementsMonitor monitor, MeetingOutcome selectedOutcome) {
    return new MeetingOutcomePickerViewModel(interactor, monitor, selectedOutcome);
  }
}
