/*
 * Sets the interactor and mapper on an AssociationsViewModel that already exists, using the same
 * two injector calls that AssociationsViewModel_Factory.get makes after construction. The
 * constructor arguments, params and monitor, are not touched here.
 */
package com.hubspot.android.crm.associations;

import com.hubspot.android.crm.associations.common.AssociationsCommonViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociationsViewModel_MembersInjector implements MembersInjector<AssociationsViewModel> {
  private final Provider<AssociationsInteractor> interactorProvider;

  private final Provider<AssociationsMapper> mapperProvider;

  public AssociationsViewModel_MembersInjector(
      Provider<AssociationsInteractor> interactorProvider,
      Provider<AssociationsMapper> mapperProvider) {
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<AssociationsViewModel> create(
      Provider<AssociationsInteractor> interactorProvider,
      Provider<AssociationsMapper> mapperProvider) {
    return new AssociationsViewModel_MembersInjector(interactorProvider, mapperProvider);
  }

  /**
   * Each call resolves both providers again; if the interactor provider throws, the mapper is left
   * unset.
   */
  @Override
  public void injectMembers(AssociationsViewModel instance) {
    AssociationsCommonViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    AssociationsCommonViewModel_MembersInjector.injectMapper(instance, mapperProvider.get());
  }
}
