/*
 * Provides UserPreferenceRepository through Dagger's Factory interface, backed by one CacheInfoDao
 * provider that is read each time get() runs.
 */
package com.hubspot.android.crm.repositories.userpreference;

import com.hubspot.android.crm.persistence.CacheInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferenceRepository_Factory implements Factory<UserPreferenceRepository> {
  private final Provider<CacheInfoDao> daoProvider;

  public UserPreferenceRepository_Factory(Provider<CacheInfoDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public UserPreferenceRepository get() {
    // A new repository is made on each call, and any sharing of the DAO comes only from how its
    // provider is scoped.
    return newInstance(daoProvider.get());
  }

  public static UserPreferenceRepository_Factory create(Provider<CacheInfoDao> daoProvider) {
    return new UserPreferenceRepository_Factory(daoProvider);
  }

  public static UserPreferenceRepository newInstance(CacheInfoDao dao) {
    return new UserPreferenceRepository(dao);
  }
}
