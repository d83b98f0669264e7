/*
 * Supplies a ContactRoomDao by resolving a CallerIdDatabase through its provider and passing it to
 * the module's static method.
 */
package com.hubspot.android.sales.callerid.di;

import com.hubspot.android.sales.callerid.data.database.room.CallerIdDatabase;
import com.hubspot.android.sales.callerid.data.database.room.ContactRoomDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallerIdDataModule_ProvideContactRoomDaoFactory implements Factory<ContactRoomDao> {
  private final Provider<CallerIdDatabase> databaseProvider;

  public CallerIdDataModule_ProvideContactRoomDaoFactory(
      Provider<CallerIdDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactRoomDao get() {
    // The database lookup happens on each get, so the DAO is built on whatever database instance
    // the provider yields.
    return provideContactRoomDao(databaseProvider.get());
  }

  public static CallerIdDataModule_ProvideContactRoomDaoFactory create(
      Provider<CallerIdDatabase> databaseProvider) {
    return new CallerIdDataModule_ProvideContactRoomDaoFactory(databaseProvider);
  }

  public static ContactRoomDao provideContactRoomDao(CallerIdDatabase database) {
    // Rejects a null DAO with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CallerIdDataModule.provideContactRoomDao(database));
  }
}
