/*
 * Provides new instances of the use case to Dagger, which needs no dependencies; the factory
 * itself is a single shared object reached through create.
 */
package com.hubspot.android.crm.objectcreate;

import dagger.internal.Factory;

public final class CheckRequiredPropertiesFulfilledUseCase_Factory implements Factory<CheckRequiredPropertiesFulfilledUseCase> {
  @Override
  public CheckRequiredPropertiesFulfilledUseCase get() {
    // Each call builds a new use case; nothing is cached here.
    return newInstance();
  }

  public static CheckRequiredPropertiesFulfilledUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckRequiredPropertiesFulfilledUseCase newInstance() {
    return new CheckRequiredPropertiesFulfilledUseCase();
  }

  /**
   * The holder class is initialized only on first access, so the one factory instance is created
   * lazily and the JVM's class initialization rules make that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CheckRequiredPropertiesFulfilledUseCase_Factory INSTANCE = new CheckRequiredPropertiesFulfilledUseCase_Factory();
  }
}
