/*
 * Supplies dependency-free FLPAccessLevelEntityMapper objects. create returns one shared factory
 * held in a nested holder class and built when that class first initializes; each get builds a
 * fresh mapper.
 */
package com.hubspot.common.graphql;

import dagger.internal.Factory;

public final class FLPAccessLevelEntityMapper_Factory implements Factory<FLPAccessLevelEntityMapper> {
  @Override
  public FLPAccessLevelEntityMapper get() {
    return newInstance();
  }

  public static FLPAccessLevelEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FLPAccessLevelEntityMapper newInstance() {
    return new FLPAccessLevelEntityMapper();
  }

  private static final class InstanceHolder {
    private static final FLPAccessLevelEntityMapper_Factory INSTANCE = new FLPAccessLevelEntityMapper_Factory();
  }
}
