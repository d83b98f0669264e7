/*
 * Builds AssociationsViewAllViewModel objects for Dagger in two stages. The params and monitor
 * come from their providers as constructor arguments. The interactor and mapper are then written
 * into fields through the static setters of AssociationsCommonViewModel_MembersInjector. Every
 * get() call asks each provider again, so whether objects are shared between view models depends
 * on how those providers are scoped.
 */
package com.hubspot.android.crm.associations.all;

import com.hubspot.android.crm.associations.AssociationsInteractor;
import com.hubspot.android.crm.associations.AssociationsMapper;
import com.hubspot.android.crm.associations.AssociationsMonitor;
import com.hubspot.android.crm.associations.common.AssociationsCommonViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssociationsViewAllViewModel_Factory implements Factory<AssociationsViewAllViewModel> {
  private final Provider<AssociationsViewAllFragment.AssociationsViewAllParams> paramsProvider;

  private final Provider<AssociationsMonitor> monitorProvider;

  private final Provider<AssociationsInteractor> interactorProvider;

  private final Provider<AssociationsMapper> mapperProvider;

  public AssociationsViewAllViewModel_Factory(
      Provider<AssociationsViewAllFragment.AssociationsViewAllParams> paramsProvider,
      Provider<AssociationsMonitor> monitorProvider,
      Provider<AssociationsInteractor> interactorProvider,
      Provider<AssociationsMapper> mapperProvider) {
    this.paramsProvider = paramsProvider;
    this.monitorProvider = monitorProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AssociationsViewAllViewModel get() {
    // Construction has to come first, because the two field injections below need an instance to
    // write into.
    AssociationsViewAllViewModel instance = newInstance(paramsProvider.get(), monitorProvider.get());
    // The interactor and mapper fields are declared on AssociationsCommonViewModel, so the common
    // injector's static setters are used for them; the interactor is set before the mapper.
    AssociationsCommonViewModel_MembersInjector.injectInteractor(instance, interactorProvider.get());
    AssociationsCommonViewModel_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; nothing is asked of them until get() runs.
   */
  public static AssociationsViewAllViewModel_Factory create(
      Provider<AssociationsViewAllFragment.AssociationsViewAllParams> paramsProvider,
      Provider<AssociationsMonitor> monitorProvider,
      Provider<AssociationsInteractor> interactorProvider,
      Provider<AssociationsMapper> mapperProvider) {
    return new AssociationsViewAllViewModel_Factory(paramsProvider, monitorProvider, interactorProvider, mapperProvider);
  }

  /**
   * This only constructs the object: unlike get(), its result has no interactor or mapper until a
   * members injector runs on it.
   */
  public static AssociationsViewAllViewModel newInstance(
      AssociationsViewAllFragment.AssociationsViewAllParams params,
      AssociationsMonitor monitor) {
    return new AssociationsViewAllViewModel(params, monitor);
  }
}
