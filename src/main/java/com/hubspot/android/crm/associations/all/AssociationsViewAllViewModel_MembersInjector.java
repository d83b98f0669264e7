/*
 * Fills the interactor and mapper fields of an AssociationsViewAllViewModel that already exists,
 * for callers that build the object themselves and then inject it. Both fields are declared on
 * AssociationsCommonViewModel, so the work goes to that class's static setters.
 */
package com.hubspot.android.crm.associations.all;

import com.hubspot.android.crm.associations.AssociationsInteractor;
import com.hubspot.android.crm.associations.AssociationsMapper;
import com.hubspot.android.crm.associations.common.AssociationsCommonViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociationsViewAllViewModel_MembersInjector implements MembersInjector<AssociationsViewAllViewModel> {
  private final Provider<AssociationsInteractor> interactorProvider;

  private final Provider<AssociationsMapper> mapperProvider;

  public AssociationsViewAllViewModel_MembersInjector(
      Provider<AssociationsInteractor> interactorProvider,
      Provider<AssociationsMapper> mapperProvider) {
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<AssociationsViewAllViewModel> create(
      Provider<AssociationsInteractor> interactorProvider,
      Provider<AssociationsMapper> mapperProvider) {
    return new AssociationsViewAllViewModel_MembersInjector(interactorProvider, mapperProvider);
  }

  @Override
  public void injectMembers(AssociationsViewAllViewModel instance) {
    // The providers are asked on every injectMembers call, so injecting the same instance twice
    // may replace its fields with different objects.
    AssociationsCommonViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    AssociationsCommonViewModel_MembersInjector.injectMapper(instance, mapperProvider.get());
  }
}
