/*
 * Builds StageWrapperToStageMapper objects for Dagger. The mapper needs no dependencies, so create
 * returns one shared factory held in a nested holder class, while get and newInstance each call
 * the no-argument constructor.
 */
package com.hubspot.android.crm.repositories.pipelines;

import dagger.internal.Factory;

public final class StageWrapperToStageMapper_Factory implements Factory<StageWrapperToStageMapper> {
  @Override
  public StageWrapperToStageMapper get() {
    return newInstance();
  }

  public static StageWrapperToStageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StageWrapperToStageMapper newInstance() {
    return new StageWrapperToStageMapper();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE on the first call to create and guarantees a single
   * initialisation across threads. Every caller of create therefore receives the same factory
   * object.
   */
  private static final class InstanceHolder {
    private static final StageWrapperToStageMapper_Factory INSTANCE = new StageWrapperToStageMapper_Factory();
  }
}
