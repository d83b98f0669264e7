/*
 * Assembles a PrimarySelectorViewModel from three dependencies: the fragment's params, the
 * PrimaryAssociationsMonitor and the GetDisplayableCrmObjectsUseCase. The constructor and create
 * only store providers. Each get() resolves all three and hands them to newInstance, the single
 * place where the view model's constructor is called.
 */
package com.hubspot.android.crm.associations.primary;

import com.hubspot.android.crm.associations.primary.PrimarySelectorFragment.PrimarySelectorFragmentParams;
import com.hubspot.android.crm.associations.primary.domain.GetDisplayableCrmObjectsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimarySelectorViewModel_Factory implements Factory<PrimarySelectorViewModel> {
  /**
   * Resolved again on every get(), so each view model receives whatever params object this
   * provider yields at that moment.
   */
  private final Provider<PrimarySelectorFragmentParams> paramsProvider;

  private final Provider<PrimaryAssociationsMonitor> monitorProvider;

  private final Provider<GetDisplayableCrmObjectsUseCase> getDisplayableCrmObjectsUseCaseProvider;

  public PrimarySelectorViewModel_Factory(
      Provider<PrimarySelectorFragmentParams> paramsProvider,
      Provider<PrimaryAssociationsMonitor> monitorProvider,
      Provider<GetDisplayableCrmObjectsUseCase> getDisplayableCrmObjectsUseCaseProvider) {
    this.paramsProvider = paramsProvider;
    this.monitorProvider = monitorProvider;
    this.getDisplayableCrmObjectsUseCaseProvider = getDisplayableCrmObjectsUseCaseProvider;
  }

  @Override
  public PrimarySelectorViewModel get() {
    // Java evaluates arguments left to right, so params is resolved first, then the monitor, then
    // the use case; if one provider throws, the later ones are not called and no view model is
    // built.
    return newInstance(paramsProvider.get(), monitorProvider.get(), getDisplayableCrmObjectsUseCaseProvider.get());
  }

  public static PrimarySelectorViewModel_Factory create(
      Provider<PrimarySelectorFragmentParams> paramsProvider,
      Provider<PrimaryAssociationsMonitor> monitorProvider,
      Provider<GetDisplayableCrmObjectsUseCase> getDisplayableCrmObjectsUseCaseProvider) {
    return new PrimarySelectorViewModel_Factory(paramsProvider, monitorProvider, getDisplayableCrmObjectsUseCaseProvider);
  }

  /**
   * Callers can use this without providers, for example in tests, by passing the three objects
   * directly; the arguments are forwarded without any checks.
   */
  public static PrimarySelectorViewModel newInstance(PrimarySelectorFragmentParams params,
      PrimaryAssociationsMonitor monitor,
      GetDisplayableCrmObjectsUseCase getDisplayableCrmObjectsUseCase) {
    return new PrimarySelectorViewModel(params, monitor, getDisplayableCrmObjectsUseCase);
  }
}
