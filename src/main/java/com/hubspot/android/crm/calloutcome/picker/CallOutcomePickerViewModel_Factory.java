/*
 * Supplies CallOutcomePickerViewModel objects through Dagger's Factory interface. The constructor
 * stores three providers. get resolves each of them on every call and passes the results in
 * constructor order to newInstance, which builds the view model. create is a static way to make
 * the factory from the same providers.
 */
package com.hubspot.android.crm.calloutcome.picker;

import com.hubspot.android.crm.calloutcome.CallOutcomeInteractor;
import com.hubspot.android.crm.calloutcome.CallOutcomeMonitor;
import com.hubspot.android.crm.models.engagement.call.Disposition;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallOutcomePickerViewModel_Factory implements Factory<CallOutcomePickerViewModel> {
  private final Provider<CallOutcomeInteractor> interactorProvider;

  private final Provider<CallOutcomeMonitor> monitorProvider;

  /**
   * Yields the Disposition that is passed to the view model as its selected outcome.
   */
  private final Provider<Disposition> selectedOutcomeProvider;

  public CallOutcomePickerViewModel_Factory(
      Provider<CallOutcomeInteractor> interactorProvider,
      Provider<CallOutcomeMonitor> monitorProvider,
      Provider<Disposition> selectedOutcomeProvider) {
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
    this.selectedOutcomeProvider = selectedOutcomeProvider;
  }

  @Override
  public CallOutcomePickerViewModel get() {
    // The providers are called in field order (interactor, monitor, selected outcome), so any side
    // effects of those lookups happen in that order.
    return newInstance(interactorProvider.get(), monitorProvider.get(), selectedOutcomeProvider.get());
  }

  public static CallOutcomePickerViewModel_Factory create(
      Provider<CallOutcomeInteractor> interactorProvider,
      Provider<CallOutcomeMonitor> monitorProvider,
      Provider<Disposition> selectedOutcomeProvider) {
    return new CallOutcomePickerViewModel_Factory(interactorProvider, monitorProvider, selectedOutcomeProvider);
  }

  /**
   * Can be called directly with already resolved values, without a factory instance.
   */
  public static CallOutcomePickerViewModel newInstance(CallOutcomeInteractor interactor, CallOutcomeMonitor monitor,
      Disposition selectedOutcome) {
    return new CallOutcomePickerViewModel(interactor, monitor, selectedOutcome);
  }
}
