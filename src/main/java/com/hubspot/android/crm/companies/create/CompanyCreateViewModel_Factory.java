/*
 * Builds CompanyCreateViewModel from nine dependencies: repositories for CRM object properties,
 * avatars, companies and owners, the companies monitor, the create/edit mapper, the property edit
 * mapper and updater, and coroutine schedulers. The constructor only stores one provider per
 * dependency. get() resolves all nine at call time and passes them to newInstance, which calls the
 * view model constructor in the same order. create() builds the factory from the same nine
 * providers in that order.
 */
package com.hubspot.android.crm.companies.create;

import com.hubspot.android.crm.companies.CompaniesMonitor;
import com.hubspot.android.crm.repositories.avatar.AvatarRepository;
import com.hubspot.android.crm.repositories.companies.CompaniesRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;
import com.hubspot.crm.views.properties.PropertyEditMapper;
import com.hubspot.crm.views.properties.PropertyEditUpdater;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyCreateViewModel_Factory implements Factory<CompanyCreateViewModel> {
  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  private final Provider<AvatarRepository> avatarRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  /**
   * The same CompaniesMonitor type that CompanyCreateFragment receives through its members
   * injector. Whether both end up with one instance depends on what the providers return.
   */
  private final Provider<CompaniesMonitor> monitorProvider;

  /**
   * A CompanyCreateEditMapper needs only a Context, as CompanyCreateEditMapper_Factory in this
   * package shows.
   */
  private final Provider<CompanyCreateEditMapper> companyCreateEditMapperProvider;

  private final Provider<PropertyEditMapper> propertyEditMapperProvider;

  private final Provider<PropertyEditUpdater> propertyEditUpdaterProvider;

  /**
   * The schedulers come last in every parameter list here, matching the view model constructor's
   * order.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  public CompanyCreateViewModel_Factory(
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CompaniesMonitor> monitorProvider,
      Provider<CompanyCreateEditMapper> companyCreateEditMapperProvider,
      Provider<PropertyEditMapper> propertyEditMapperProvider,
      Provider<PropertyEditUpdater> propertyEditUpdaterProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.monitorProvider = monitorProvider;
    this.companyCreateEditMapperProvider = companyCreateEditMapperProvider;
    this.propertyEditMapperProvider = propertyEditMapperProvider;
    this.propertyEditUpdaterProvider = propertyEditUpdaterProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CompanyCreateViewModel get() {
    // All nine providers are called on every get(), in field order. So a new view model is built
    // each time one is requested, not once per factory. If a provider throws partway, the
    // providers after it are not asked.
    return newInstance(crmObjectPropertiesRepositoryProvider.get(), avatarRepositoryProvider.get(), companiesRepositoryProvider.get(), ownersRepositoryProvider.get(), monitorProvider.get(), companyCreateEditMapperProvider.get(), propertyEditMapperProvider.get(), propertyEditUpdaterProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. It validates nothing.
   */
  public static CompanyCreateViewModel_Factory create(
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CompaniesMonitor> monitorProvider,
      Provider<CompanyCreateEditMapper> companyCreateEditMapperProvider,
      Provider<PropertyEditMapper> propertyEditMapperProvider,
      Provider<PropertyEditUpdater> propertyEditUpdaterProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new CompanyCreateViewModel_Factory(crmObjectPropertiesRepositoryProvider, avatarRepositoryProvider, companiesRepositoryProvider, ownersRepositoryProvider, monitorProvider, companyCreateEditMapperProvider, propertyEditMapperProvider, propertyEditUpdaterProvider, schedulersProvider);
  }

  /**
   * Takes resolved values, so a caller can build the view model with hand-made dependencies and no
   * providers. The parameter order mirrors the CompanyCreateViewModel constructor.
   */
  public static CompanyCreateViewModel newInstance(
      CrmObjectPropertiesRepository crmObjectPropertiesRepository,
      AvatarRepository avatarRepository, CompaniesRepository companiesRepository,
      OwnersRepository ownersRepository, CompaniesMonitor monitor,
      CompanyCreateEditMapper companyCreateEditMapper, PropertyEditMapper propertyEditMapper,
      PropertyEditUpdater propertyEditUpdater, CoroutineSchedulers schedulers) {
    return new CompanyCreateViewModel(crmObjectPropertiesRepository, avatarRepository, companiesRepository, ownersRepository, monitor, companyCreateEditMapper, propertyEditMapper, propertyEditUpdater, schedulers);
  }
}
