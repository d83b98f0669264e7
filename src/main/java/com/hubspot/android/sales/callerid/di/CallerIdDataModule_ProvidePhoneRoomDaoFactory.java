/*
 * Supplies a PhoneRoomDao from the CallerIdDatabase given by its provider, through the module's
 * static method.
 */
package com.hubspot.android.sales.callerid.di;

import com.hubspot.android.sales.callerid.data.database.room.CallerIdDatabase;
import com.hubspot.android.sales.callerid.data.database.room.PhoneRoomDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallerIdDataModule_ProvidePhoneRoomDaoFactory implements Factory<PhoneRoomDao> {
  private final Provider<CallerIdDatabase> databaseProvider;

  public CallerIdDataModule_ProvidePhoneRoomDaoFactory(Provider<CallerIdDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhoneRoomDao get() {
    // The database is fetched at call time, so it is not needed when the factory is created.
    return providePhoneRoomDao(databaseProvider.get());
  }

  public static CallerIdDataModule_ProvidePhoneRoomDaoFactory create(
      Provider<CallerIdDatabase> databaseProvider) {
    return new CallerIdDataModule_ProvidePhoneRoomDaoFactory(databaseProvider);
  }

  public static PhoneRoomDao providePhoneRoomDao(CallerIdDatabase database) {
    // A null DAO becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(CallerIdDataModule.providePhoneRoomDao(database));
  }
}
