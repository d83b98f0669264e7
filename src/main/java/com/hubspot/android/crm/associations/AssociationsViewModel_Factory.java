/*
 * Builds an AssociationsViewModel in two stages. First newInstance runs its constructor with the
 * fragment's AssociationsParams and a monitor. Then get sets the interactor and mapper through
 * AssociationsCommonViewModel_MembersInjector.
 */
package com.hubspot.android.crm.associations;

import com.hubspot.android.crm.associations.common.AssociationsCommonViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssociationsViewModel_Factory implements Factory<AssociationsViewModel> {
  private final Provider<AssociationsFragment.AssociationsParams> paramsProvider;

  private final Provider<AssociationsMonitor> monitorProvider;

  private final Provider<AssociationsInteractor> interactorProvider;

  private final Provider<AssociationsMapper> mapperProvider;

  public AssociationsViewModel_Factory(Provider<AssociationsFragment.AssociationsParams> paramsProvider,
      Provider<AssociationsMonitor> monitorProvider,
      Provider<AssociationsInteractor> interactorProvider,
      Provider<AssociationsMapper> mapperProvider) {
    this.paramsProvider = paramsProvider;
    this.monitorProvider = monitorProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Because the interactor and mapper are injected after the constructor returns, code running
   * inside the constructor cannot see them yet. The steps must stay in this order, since injection
   * needs the instance that newInstance creates.
   */
  @Override
  public AssociationsViewModel get() {
    AssociationsViewModel instance = newInstance(paramsProvider.get(), monitorProvider.get());
    AssociationsCommonViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    AssociationsCommonViewModel_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  public static AssociationsViewModel_Factory create(
      Provider<AssociationsFragment.AssociationsParams> paramsProvider,
      Provider<AssociationsMonitor> monitorProvider,
      Provider<AssociationsInteractor> interactorProvider,
      Provider<AssociationsMapper> mapperProvider) {
    return new AssociationsViewModel_Factory(paramsProvider, monitorProvider, interactorProvider, mapperProvider);
  }

  /**
   * Called on its own, this returns a view model without an interactor or mapper; callers must
   * inject those afterwards, for example with AssociationsViewModel_MembersInjector.
   */
  public static AssociationsViewModel newInstance(AssociationsFragment.AssociationsParams params,
      AssociationsMonitor monitor) {
    return new AssociationsViewModel(params, monitor);
  }
}
