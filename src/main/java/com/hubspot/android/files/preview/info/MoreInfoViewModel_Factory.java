/*
 * Supplies MoreInfoViewModel objects for Dagger; the view model takes no dependencies, so the
 * factory holds no providers.
 */
package com.hubspot.android.files.preview.info;

import dagger.internal.Factory;

public final class MoreInfoViewModel_Factory implements Factory<MoreInfoViewModel> {
  @Override
  public MoreInfoViewModel get() {
    return newInstance();
  }

  public static MoreInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoreInfoViewModel newInstance() {
    return new MoreInfoViewModel();
  }

  /**
   * INSTANCE is built the first time create() reads it, and JVM class initialization builds it
   * once, so every create() returns the same factory while each get() still makes a new view
   * model.
   */
  private static final class InstanceHolder {
    private static final MoreInfoViewModel_Factory INSTANCE = new MoreInfoViewModel_Factory();
  }
}
