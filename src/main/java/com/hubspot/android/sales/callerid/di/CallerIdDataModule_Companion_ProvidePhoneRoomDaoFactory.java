/*
 * Supplies a PhoneRoomDao derived from the CallerIdDatabase that its provider returns, through the
 * module's companion method.
 */
package com.hubspot.android.sales.callerid.di;

import com.hubspot.android.sales.callerid.data.database.room.CallerIdDatabase;
import com.hubspot.android.sales.callerid.data.database.room.PhoneRoomDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallerIdDataModule_Companion_ProvidePhoneRoomDaoFactory implements Factory<PhoneRoomDao> {
  /**
   * Holds a provider rather than the database itself, so the database is resolved only when get
   * runs.
   */
  private final Provider<CallerIdDatabase> databaseProvider;

  public CallerIdDataModule_Companion_ProvidePhoneRoomDaoFactory(
      Provider<CallerIdDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhoneRoomDao get() {
    // Each get fetches the database and builds the DAO through the module; results are not cached
    // here.
    return providePhoneRoomDao(databaseProvider.get());
  }

  public static CallerIdDataModule_Companion_ProvidePhoneRoomDaoFactory create(
      Provider<CallerIdDatabase> databaseProvider) {
    return new CallerIdDataModule_Companion_ProvidePhoneRoomDaoFactory(databaseProvider);
  }

  public static PhoneRoomDao providePhoneRoomDao(CallerIdDatabase database) {
    // A null from the module is reported as a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(CallerIdDataModule.Companion.providePhoneRoomDao(database));
  }
}
