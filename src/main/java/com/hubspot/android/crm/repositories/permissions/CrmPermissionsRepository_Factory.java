/*
 * Builds CrmPermissionsRepository objects for Dagger from three providers: session, owners and the
 * CRM object GraphQL client. The graph keeps one factory made by create, and each get resolves all
 * three providers at that moment and hands the results to newInstance, which calls the repository
 * constructor.
 */
package com.hubspot.android.crm.repositories.permissions;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.common.graphql.CrmObjectGraphQlClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmPermissionsRepository_Factory implements Factory<CrmPermissionsRepository> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  private final Provider<CrmObjectGraphQlClient> crmObjectGraphQlClientProvider;

  public CrmPermissionsRepository_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CrmObjectGraphQlClient> crmObjectGraphQlClientProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.crmObjectGraphQlClientProvider = crmObjectGraphQlClientProvider;
  }

  /**
   * Every call constructs a new repository, because the factory holds no instance of its own. Any
   * sharing comes from how the graph scopes this binding. The three provider lookups run left to
   * right before construction.
   */
  @Override
  public CrmPermissionsRepository get() {
    return newInstance(sessionRepositoryProvider.get(), ownersRepositoryProvider.get(), crmObjectGraphQlClientProvider.get());
  }

  public static CrmPermissionsRepository_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CrmObjectGraphQlClient> crmObjectGraphQlClientProvider) {
    return new CrmPermissionsRepository_Factory(sessionRepositoryProvider, ownersRepositoryProvider, crmObjectGraphQlClientProvider);
  }

  /**
   * Construction path that takes dependencies already in hand, with no providers involved.
   */
  public static CrmPermissionsRepository newInstance(SessionRepository sessionRepository,
      OwnersRepository ownersRepository, CrmObjectGraphQlClient crmObjectGraphQlClient) {
    return new CrmPermissionsRepository(sessionRepository, ownersRepository, crmObjectGraphQlClient);
  }
}
