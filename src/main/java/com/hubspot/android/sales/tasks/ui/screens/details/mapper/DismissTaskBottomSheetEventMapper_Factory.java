/*
 * Supplies DismissTaskBottomSheetEventMapper instances through Dagger's Factory interface:
 * create() returns one shared factory, and its get() builds a new mapper on every call.
 */
package com.hubspot.android.sales.tasks.ui.screens.details.mapper;

import dagger.internal.Factory;

public final class DismissTaskBottomSheetEventMapper_Factory implements Factory<DismissTaskBottomSheetEventMapper> {
  @Override
  public DismissTaskBottomSheetEventMapper get() {
    return newInstance();
  }

  public static DismissTaskBottomSheetEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DismissTaskBottomSheetEventMapper newInstance() {
    return new DismissTaskBottomSheetEventMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder only when it is first touched, so this single factory is
     * built lazily and only once, without locks.
     */
    private static final DismissTaskBottomSheetEventMapper_Factory INSTANCE = new DismissTaskBottomSheetEventMapper_Factory();
  }
}
