/*
 * Supplies DefaultContactRepository instances to Dagger from four providers: the network client,
 * the contact DAO, the contact mapper and the search body factory. create and the constructor only
 * store the providers, so nothing is resolved until get is called. Each get resolves all four
 * providers and passes the results to newInstance, which calls the repository constructor with the
 * arguments in the same order.
 */
package com.hubspot.android.sales.callerid.data.repository;

import com.hubspot.android.sales.callerid.data.database.ContactDao;
import com.hubspot.android.sales.callerid.data.network.CallerIdClient;
import com.hubspot.android.sales.callerid.data.network.ContactSearchBodyFactory;
import com.hubspot.android.sales.callerid.mapper.ContactMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultContactRepository_Factory implements Factory<DefaultContactRepository> {
  private final Provider<CallerIdClient> callerIdClientProvider;

  private final Provider<ContactDao> contactDaoProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  private final Provider<ContactSearchBodyFactory> contactSearchBodyFactoryProvider;

  public DefaultContactRepository_Factory(Provider<CallerIdClient> callerIdClientProvider,
      Provider<ContactDao> contactDaoProvider, Provider<ContactMapper> contactMapperProvider,
      Provider<ContactSearchBodyFactory> contactSearchBodyFactoryProvider) {
    this.callerIdClientProvider = callerIdClientProvider;
    this.contactDaoProvider = contactDaoProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.contactSearchBodyFactoryProvider = contactSearchBodyFactoryProvider;
  }

  @Override
  public DefaultContactRepository get() {
    // Providers are resolved left to right in constructor order. If one throws, construction stops
    // before the later providers are asked for anything.
    return newInstance(callerIdClientProvider.get(), contactDaoProvider.get(), contactMapperProvider.get(), contactSearchBodyFactoryProvider.get());
  }

  public static DefaultContactRepository_Factory create(
      Provider<CallerIdClient> callerIdClientProvider, Provider<ContactDao> contactDaoProvider,
      Provider<ContactMapper> contactMapperProvider,
      Provider<ContactSearchBodyFactory> contactSearchBodyFactoryProvider) {
    return new DefaultContactRepository_Factory(callerIdClientProvider, contactDaoProvider, contactMapperProvider, contactSearchBodyFactoryProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the four collaborators can build
   * a repository without going through the factory.
   */
  public static DefaultContactRepository newInstance(CallerIdClient callerIdClient,
      ContactDao contactDao, ContactMapper contactMapper,
      ContactSearchBodyFactory contactSearchBodyFactory) {
    return new DefaultContactRepository(callerIdClient, contactDao, contactMapper, contactSearchBodyFactory);
  }
}
