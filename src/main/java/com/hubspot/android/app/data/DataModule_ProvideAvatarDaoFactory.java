/*
 * Supplies the AvatarDao binding by asking DataModule to build it from an AppDatabase, which comes
 * from a Provider on every get call.
 */
package com.hubspot.android.app.data;

import com.hubspot.android.crm.persistence.avatars.AvatarDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAvatarDaoFactory implements Factory<AvatarDao> {
  private final DataModule module;

  private final Provider<AppDatabase> dbProvider;

  public DataModule_ProvideAvatarDaoFactory(DataModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AvatarDao get() {
    return provideAvatarDao(module, dbProvider.get());
  }

  public static DataModule_ProvideAvatarDaoFactory create(DataModule module,
      Provider<AppDatabase> dbProvider) {
    return new DataModule_ProvideAvatarDaoFactory(module, dbProvider);
  }

  /**
   * Static so a caller that already holds the module and database can skip the Provider;
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static AvatarDao provideAvatarDao(DataModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideAvatarDao(db));
  }
}
