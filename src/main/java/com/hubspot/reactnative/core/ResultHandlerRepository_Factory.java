/*
 * Builds a ResultHandlerRepository, which needs no dependencies, so get calls the no-argument
 * constructor on every call.
 */
package com.hubspot.reactnative.core;

import dagger.internal.Factory;

public final class ResultHandlerRepository_Factory implements Factory<ResultHandlerRepository> {
  @Override
  public ResultHandlerRepository get() {
    return newInstance();
  }

  public static ResultHandlerRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultHandlerRepository newInstance() {
    return new ResultHandlerRepository();
  }

  /**
   * Holds one shared factory, created when create is first called.
   */
  private static final class InstanceHolder {
    private static final ResultHandlerRepository_Factory INSTANCE = new ResultHandlerRepository_Factory();
  }
}
