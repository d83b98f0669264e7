/*
 * Supplies TemplatesMapper, which needs no dependencies, through a single shared factory returned
 * by create().
 */
package com.hubspot.android.email.mapper;

import dagger.internal.Factory;

public final class TemplatesMapper_Factory implements Factory<TemplatesMapper> {
  @Override
  public TemplatesMapper get() {
    // Each call builds a new mapper, because only the factory instance is shared.
    return newInstance();
  }

  public static TemplatesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemplatesMapper newInstance() {
    return new TemplatesMapper();
  }

  /**
   * Loaded on the first create() call, when the JVM initializes INSTANCE once.
   */
  private static final class InstanceHolder {
    private static final TemplatesMapper_Factory INSTANCE = new TemplatesMapper_Factory();
  }
}
