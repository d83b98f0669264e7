/*
 * Supplies TranscriptMapper objects, which take no constructor arguments; create() shares one
 * factory and each get() returns a fresh mapper.
 */
package com.hubspot.android.sales.ci.domain.mapper;

import dagger.internal.Factory;

public final class TranscriptMapper_Factory implements Factory<TranscriptMapper> {
  @Override
  public TranscriptMapper get() {
    return newInstance();
  }

  public static TranscriptMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranscriptMapper newInstance() {
    return new TranscriptMapper();
  }

  /**
   * Loaded on first use by create(), so the single factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TranscriptMapper_Factory INSTANCE = new TranscriptMapper_Factory();
  }
}
