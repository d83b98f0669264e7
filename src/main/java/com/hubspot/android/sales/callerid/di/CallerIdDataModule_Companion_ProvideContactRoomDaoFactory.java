/*
 * Supplies a ContactRoomDao by asking the provider for a CallerIdDatabase and handing it to the
 * module's companion method. The lookups chain: the database comes first, then the DAO is taken
 * from it.
 */
package com.hubspot.android.sales.callerid.di;

import com.hubspot.android.sales.callerid.data.database.room.CallerIdDatabase;
import com.hubspot.android.sales.callerid.data.database.room.ContactRoomDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallerIdDataModule_Companion_ProvideContactRoomDaoFactory implements Factory<ContactRoomDao> {
  private final Provider<CallerIdDatabase> databaseProvider;

  public CallerIdDataModule_Companion_ProvideContactRoomDaoFactory(
      Provider<CallerIdDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContactRoomDao get() {
    // Gets the database through its provider at call time, so the DAO is built only when
    // requested.
    return provideContactRoomDao(databaseProvider.get());
  }

  public static CallerIdDataModule_Companion_ProvideContactRoomDaoFactory create(
      Provider<CallerIdDatabase> databaseProvider) {
    return new CallerIdDataModule_Companion_ProvideContactRoomDaoFactory(databaseProvider);
  }

  public static ContactRoomDao provideContactRoomDao(CallerIdDatabase database) {
    // A null DAO from the module is turned into a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(CallerIdDataModule.Companion.provideContactRoomDao(database));
  }
}
