/*
 * Dagger factory that builds a new PaginationStateMapper on every get call. create always hands
 * back one shared factory.
 */
package com.hubspot.android.architecture.pagination;

import dagger.internal.Factory;

public final class PaginationStateMapper_Factory<DomainModel> implements Factory<PaginationStateMapper<DomainModel>> {
  @Override
  public PaginationStateMapper<DomainModel> get() {
    return newInstance();
  }

  public static <DomainModel>  PaginationStateMapper_Factory<DomainModel> create() {
    return InstanceHolder.INSTANCE;
  }

  public static <DomainModel> PaginationStateMapper<DomainModel> newInstance() {
    return new PaginationStateMapper<DomainModel>();
  }

  private static final class InstanceHolder {
    /**
     * The raw type lets this single instance serve every DomainModel. The holder class delays
     * building it until create is first called.
     */
    private static final PaginationStateMapper_Factory INSTANCE = new PaginationStateMapper_Factory();
  }
}
