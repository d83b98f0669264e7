/*
 * Supplies PlayerStatusSharedViewModel objects, which take no constructor arguments. The factory
 * itself is shared through InstanceHolder, but get() creates a new view model on every call, so
 * this factory does not share one view model across callers.
 */
package com.hubspot.android.sales.ci.ui.calldetails.common;

import dagger.internal.Factory;

public final class PlayerStatusSharedViewModel_Factory implements Factory<PlayerStatusSharedViewModel> {
  @Override
  public PlayerStatusSharedViewModel get() {
    return newInstance();
  }

  public static PlayerStatusSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerStatusSharedViewModel newInstance() {
    return new PlayerStatusSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final PlayerStatusSharedViewModel_Factory INSTANCE = new PlayerStatusSharedViewModel_Factory();
  }
}
