/*
 * Creates ActivityTypePickerViewModel instances from an interactor, a monitor and a String for the
 * selected type. get() resolves the three providers on every call and passes the values to
 * newInstance, which always calls the constructor. As a result, each call yields a new view model.
 */
package com.hubspot.android.crm.engagements.create.type;

import com.hubspot.android.crm.engagements.EngagementsInteractor;
import com.hubspot.android.crm.engagements.EngagementsMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityTypePickerViewModel_Factory implements Factory<ActivityTypePickerViewModel> {
  private final Provider<EngagementsInteractor> interactorProvider;

  private final Provider<EngagementsMonitor> monitorProvider;

  /**
   * Typed as a plain Provider<String>, so the selected type arrives as whatever string the binding
   * supplies and is passed on unchanged.
   */
  private final Provider<String> selectedTypeProvider;

  public ActivityTypePickerViewModel_Factory(Provider<EngagementsInteractor> interactorProvider,
      Provider<EngagementsMonitor> monitorProvider, Provider<String> selectedTypeProvider) {
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
    this.selectedTypeProvider = selectedTypeProvider;
  }

  /**
   * Calls the providers in constructor-argument order, then builds the view model. Nothing is
   * cached between calls.
   */
  @Override
  public ActivityTypePickerViewModel get() {
    return newInstance(interactorProvider.get(), monitorProvider.get(), selectedTypeProvider.get());
  }

  public static ActivityTypePickerViewModel_Factory create(
      Provider<EngagementsInteractor> interactorProvider,
      Provider<EngagementsMonitor> monitorProvider, Provider<String> selectedTypeProvider) {
    return new ActivityTypePickerViewModel_Factory(interactorProvider, monitorProvider, selectedTypeProvider);
  }

  /**
   * Takes resolved values directly, so no Provider is needed when the caller already has them.
   */
  public static ActivityTypePickerViewModel newInstance(EngagementsInteractor interactor,
      EngagementsMonitor monitor, String selectedType) {
    return new ActivityTypePickerViewModel(interactor, monitor, selectedType);
  }
}
