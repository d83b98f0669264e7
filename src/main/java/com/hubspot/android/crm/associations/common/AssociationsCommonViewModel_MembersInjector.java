/*
 * Sets the interactor and mapper fields of an AssociationsCommonViewModel from Dagger providers.
 * The static injectInteractor and injectMapper setters are also called by the view-all view
 * model's factory and by its members injector.
 */
package com.hubspot.android.crm.associations.common;

import com.hubspot.android.crm.associations.AssociationsInteractor;
import com.hubspot.android.crm.associations.AssociationsMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociationsCommonViewModel_MembersInjector implements MembersInjector<AssociationsCommonViewModel> {
  private final Provider<AssociationsInteractor> interactorProvider;

  private final Provider<AssociationsMapper> mapperProvider;

  public AssociationsCommonViewModel_MembersInjector(
      Provider<AssociationsInteractor> interactorProvider,
      Provider<AssociationsMapper> mapperProvider) {
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<AssociationsCommonViewModel> create(
      Provider<AssociationsInteractor> interactorProvider,
      Provider<AssociationsMapper> mapperProvider) {
    return new AssociationsCommonViewModel_MembersInjector(interactorProvider, mapperProvider);
  }

  @Override
  public void injectMembers(AssociationsCommonViewModel instance) {
    // The interactor is set before the mapper. Neither setter checks for null, so a provider that
    // returns null leaves that field null.
    injectInteractor(instance, interactorProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  /**
   * Assigns the field directly and overwrites any earlier value; the field must be visible from
   * this package.
   */
  public static void injectInteractor(AssociationsCommonViewModel instance,
      AssociationsInteractor interactor) {
    instance.interactor = interactor;
  }

  /**
   * Same direct assignment as injectInteractor, with no null check.
   */
  public static void injectMapper(AssociationsCommonViewModel instance,
      AssociationsMapper mapper) {
    instance.mapper = mapper;
  }
}
