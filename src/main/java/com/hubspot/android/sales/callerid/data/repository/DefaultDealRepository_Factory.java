/*
 * Supplies DefaultDealRepository instances to Dagger from providers of the network client, the
 * deal mapper and the deal search body factory. The providers are only stored at construction.
 * Each call to get resolves all three and forwards them to newInstance, which invokes the
 * repository constructor.
 */
package com.hubspot.android.sales.callerid.data.repository;

import com.hubspot.android.sales.callerid.data.network.CallerIdClient;
import com.hubspot.android.sales.callerid.data.network.DealSearchBodyFactory;
import com.hubspot.android.sales.callerid.mapper.DealMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDealRepository_Factory implements Factory<DefaultDealRepository> {
  private final Provider<CallerIdClient> callerIdClientProvider;

  private final Provider<DealMapper> dealMapperProvider;

  private final Provider<DealSearchBodyFactory> dealSearchBodyFactoryProvider;

  public DefaultDealRepository_Factory(Provider<CallerIdClient> callerIdClientProvider,
      Provider<DealMapper> dealMapperProvider,
      Provider<DealSearchBodyFactory> dealSearchBodyFactoryProvider) {
    this.callerIdClientProvider = callerIdClientProvider;
    this.dealMapperProvider = dealMapperProvider;
    this.dealSearchBodyFactoryProvider = dealSearchBodyFactoryProvider;
  }

  @Override
  public DefaultDealRepository get() {
    // Unlike the contact factory, no DAO is involved here: a deal repository is built only from
    // the client, the mapper and the search body factory, resolved in that order.
    return newInstance(callerIdClientProvider.get(), dealMapperProvider.get(), dealSearchBodyFactoryProvider.get());
  }

  public static DefaultDealRepository_Factory create(
      Provider<CallerIdClient> callerIdClientProvider, Provider<DealMapper> dealMapperProvider,
      Provider<DealSearchBodyFactory> dealSearchBodyFactoryProvider) {
    return new DefaultDealRepository_Factory(callerIdClientProvider, dealMapperProvider, dealSearchBodyFactoryProvider);
  }

  /**
   * Constructs the repository directly from collaborators that are already resolved. The argument
   * order matches the constructor, with the client first.
   */
  public static DefaultDealRepository newInstance(CallerIdClient callerIdClient,
      DealMapper dealMapper, DealSearchBodyFactory dealSearchBodyFactory) {
    return new DefaultDealRepository(callerIdClient, dealMapper, dealSearchBodyFactory);
  }
}
