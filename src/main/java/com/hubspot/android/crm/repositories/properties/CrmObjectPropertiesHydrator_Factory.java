/*
 * Builds CrmObjectPropertiesHydrator objects for Dagger from seven providers. These cover
 * pipelines, personas, owners, portal teams, multi-currency, CRM object type definitions and the
 * user config cache. create stores the providers, and each get resolves all seven and passes them
 * to newInstance, which calls the hydrator constructor. This factory sits above other factories in
 * the document, so an unscoped get can set off a chain of nested constructions.
 */
package com.hubspot.android.crm.repositories.properties;

import com.hubspot.android.auth.userconfig.UserConfigCache;
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository;
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.crm.repositories.personas.PersonasRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.android.crm.repositories.teams.PortalTeamsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectPropertiesHydrator_Factory implements Factory<CrmObjectPropertiesHydrator> {
  /**
   * When backed by PipelinesRepository_Factory, resolving this provider can itself resolve eight
   * more providers. One hydrator get can therefore build a pipelines repository, a preference
   * cache data source and a stage mapper.
   */
  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  /**
   * Commonly supplied through PersonasRepository_Factory, which resolves a PersonasClient and a
   * NYTimesRepositoryFactory on each lookup unless scoped.
   */
  private final Provider<PersonasRepository> personasRepositoryProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  private final Provider<PortalTeamsRepository> teamsRepositoryProvider;

  private final Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider;

  private final Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider;

  private final Provider<UserConfigCache> userConfigCacheProvider;

  public CrmObjectPropertiesHydrator_Factory(
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<PersonasRepository> personasRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<PortalTeamsRepository> teamsRepositoryProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<UserConfigCache> userConfigCacheProvider) {
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
    this.personasRepositoryProvider = personasRepositoryProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.multiCurrencyRepositoryProvider = multiCurrencyRepositoryProvider;
    this.crmObjectTypeDefinitionsRepositoryProvider = crmObjectTypeDefinitionsRepositoryProvider;
    this.userConfigCacheProvider = userConfigCacheProvider;
  }

  /**
   * Resolves the seven providers left to right, then constructs a new hydrator. Any nested
   * repositories are built or reused according to their own bindings before this constructor runs.
   */
  @Override
  public CrmObjectPropertiesHydrator get() {
    return newInstance(pipelinesRepositoryProvider.get(), personasRepositoryProvider.get(), ownersRepositoryProvider.get(), teamsRepositoryProvider.get(), multiCurrencyRepositoryProvider.get(), crmObjectTypeDefinitionsRepositoryProvider.get(), userConfigCacheProvider.get());
  }

  /**
   * Only captures the seven providers. Nothing is resolved here, so dependency cycles or failures
   * surface on the first get rather than at creation.
   */
  public static CrmObjectPropertiesHydrator_Factory create(
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<PersonasRepository> personasRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<PortalTeamsRepository> teamsRepositoryProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<UserConfigCache> userConfigCacheProvider) {
    return new CrmObjectPropertiesHydrator_Factory(pipelinesRepositoryProvider, personasRepositoryProvider, ownersRepositoryProvider, teamsRepositoryProvider, multiCurrencyRepositoryProvider, crmObjectTypeDefinitionsRepositoryProvider, userConfigCacheProvider);
  }

  /**
   * Direct constructor call in the same order as get. Changing the hydrator constructor requires
   * matching edits to this signature, to get, to create and to the stored fields.
   */
  public static CrmObjectPropertiesHydrator newInstance(PipelinesRepository pipelinesRepository,
      PersonasRepository personasRepository, OwnersRepository ownersRepository,
      PortalTeamsRepository teamsRepository, MultiCurrencyRepository multiCurrencyRepository,
      CrmObjectTypeDefinitionsRepository crmObjectTypeDefinitionsRepository,
      UserConfigCache userConfigCache) {
    return new CrmObjectPropertiesHydrator(pipelinesRepository, personasRepository, ownersRepository, teamsRepository, multiCurrencyRepository, crmObjectTypeDefinitionsRepository, userConfigCache);
  }
}
