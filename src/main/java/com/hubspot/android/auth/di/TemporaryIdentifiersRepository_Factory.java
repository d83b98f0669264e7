/*
 * Creates TemporaryIdentifiersRepository objects through their no-argument constructor, with
 * create handing out one shared factory instance.
 */
package com.hubspot.android.auth.di;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link TemporaryIdentifiersRepository}.
 */
public final class TemporaryIdentifiersRepository_Factory implements Factory<TemporaryIdentifiersRepository> {
  @Override
  public TemporaryIdentifiersRepository get() {
    // Each get() builds a new repository; the factory does no caching.
    return newInstance();
  }

  public static TemporaryIdentifiersRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemporaryIdentifiersRepository newInstance() {
    return new TemporaryIdentifiersRepository();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, on first use, so every create call returns this same
     * object.
     */
    private static final TemporaryIdentifiersRepository_Factory INSTANCE = new TemporaryIdentifiersRepository_Factory();
  }
}
