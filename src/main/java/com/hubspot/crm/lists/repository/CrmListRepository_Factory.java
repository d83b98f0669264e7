/*
 * Supplies CrmListRepository instances whose only dependency is a CrmListBoardClient. The provider
 * is held until get(), which resolves the client and passes it through newInstance to the
 * repository constructor.
 */
package com.hubspot.crm.lists.repository;

import com.hubspot.crm.lists.network.CrmListBoardClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmListRepository_Factory implements Factory<CrmListRepository> {
  private final Provider<CrmListBoardClient> crmListBoardClientProvider;

  public CrmListRepository_Factory(Provider<CrmListBoardClient> crmListBoardClientProvider) {
    this.crmListBoardClientProvider = crmListBoardClientProvider;
  }

  @Override
  public CrmListRepository get() {
    // The client is resolved on each call, so whether repositories share one client depends on how
    // that provider is bound.
    return newInstance(crmListBoardClientProvider.get());
  }

  public static CrmListRepository_Factory create(
      Provider<CrmListBoardClient> crmListBoardClientProvider) {
    return new CrmListRepository_Factory(crmListBoardClientProvider);
  }

  public static CrmListRepository newInstance(CrmListBoardClient crmListBoardClient) {
    return new CrmListRepository(crmListBoardClient);
  }
}
