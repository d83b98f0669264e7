/*
 * Yields AccountMapper objects, which take no dependencies. create returns one shared factory, and
 * get makes a new mapper per call.
 */
package com.hubspot.android.auth.mapper;

import dagger.internal.Factory;

public final class AccountMapper_Factory implements Factory<AccountMapper> {
  @Override
  public AccountMapper get() {
    return newInstance();
  }

  public static AccountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountMapper newInstance() {
    return new AccountMapper();
  }

  /**
   * Holds the single factory instance, created when create first reads it.
   */
  private static final class InstanceHolder {
    private static final AccountMapper_Factory INSTANCE = new AccountMapper_Factory();
  }
}
