/*
 * Supplies CrmObjectToCallingItemEntityMapper instances, which need no dependencies, so get() and
 * newInstance just call the no-argument constructor.
 */
package com.hubspot.android.crm.calling.domain.mapper;

import dagger.internal.Factory;

public final class CrmObjectToCallingItemEntityMapper_Factory implements Factory<CrmObjectToCallingItemEntityMapper> {
  @Override
  public CrmObjectToCallingItemEntityMapper get() {
    return newInstance();
  }

  public static CrmObjectToCallingItemEntityMapper_Factory create() {
    // Returns one shared factory from InstanceHolder, which JVM class initialization creates
    // lazily and thread-safely on first access. Each get() still returns a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static CrmObjectToCallingItemEntityMapper newInstance() {
    return new CrmObjectToCallingItemEntityMapper();
  }

  private static final class InstanceHolder {
    private static final CrmObjectToCallingItemEntityMapper_Factory INSTANCE = new CrmObjectToCallingItemEntityMapper_Factory();
  }
}
