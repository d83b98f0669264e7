/*
 * Dagger factory for DatabaseContactDao, which takes the contact and phone Room DAOs plus a
 * libphonenumber PhoneNumberUtil. create() stores the three providers. get() resolves them in
 * constructor order and hands them to newInstance(), producing a new DAO on each call.
 */
package com.hubspot.android.sales.callerid.data.database;

import com.hubspot.android.sales.callerid.data.database.room.ContactRoomDao;
import com.hubspot.android.sales.callerid.data.database.room.PhoneRoomDao;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class DatabaseContactDao_Factory implements Factory<DatabaseContactDao> {
  private final Provider<ContactRoomDao> contactRoomDaoProvider;

  private final Provider<PhoneRoomDao> phoneRoomDaoProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public DatabaseContactDao_Factory(Provider<ContactRoomDao> contactRoomDaoProvider,
      Provider<PhoneRoomDao> phoneRoomDaoProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.contactRoomDaoProvider = contactRoomDaoProvider;
    this.phoneRoomDaoProvider = phoneRoomDaoProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  /**
   * Providers are resolved in constructor-parameter order, and a provider that throws stops
   * construction before any DAO exists.
   */
  @Override
  public DatabaseContactDao get() {
    return newInstance(contactRoomDaoProvider.get(), phoneRoomDaoProvider.get(), phoneNumberUtilProvider.get());
  }

  public static DatabaseContactDao_Factory create(
      Provider<ContactRoomDao> contactRoomDaoProvider, Provider<PhoneRoomDao> phoneRoomDaoProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new DatabaseContactDao_Factory(contactRoomDaoProvider, phoneRoomDaoProvider, phoneNumberUtilProvider);
  }

  /**
   * Direct constructor path for callers that already hold the three resolved dependencies.
   */
  public static DatabaseContactDao newInstance(ContactRoomDao contactRoomDao,
      PhoneRoomDao phoneRoomDao, PhoneNumberUtil phoneNumberUtil) {
    return new DatabaseContactDao(contactRoomDao, phoneRoomDao, phoneNumberUtil);
  }
}
