/*
 * Supplies CompanyListItemMapper, which needs no dependencies. get() and newInstance build a new
 * mapper on every call, while create() always returns one shared factory.
 */
package com.hubspot.android.crm.companies.list;

import dagger.internal.Factory;

public final class CompanyListItemMapper_Factory implements Factory<CompanyListItemMapper> {
  @Override
  public CompanyListItemMapper get() {
    return newInstance();
  }

  public static CompanyListItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanyListItemMapper newInstance() {
    return new CompanyListItemMapper();
  }

  /**
   * Lazy-holder idiom: INSTANCE is created when InstanceHolder is first initialized, which the JVM
   * performs once even if several threads call create().
   */
  private static final class InstanceHolder {
    private static final CompanyListItemMapper_Factory INSTANCE = new CompanyListItemMapper_Factory();
  }
}
