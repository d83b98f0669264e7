/*
 * Builds CallerIdManager from a FeatureManager and a PermissionManager. Providers for both are
 * stored when the factory is created. Each get() resolves them and passes the results to
 * newInstance, which calls the constructor.
 */
package com.hubspot.android.sales.callerid.domain.interactor;

import com.hubspot.android.sales.callerid.domain.framework.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallerIdManager_Factory implements Factory<CallerIdManager> {
  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public CallerIdManager_Factory(Provider<FeatureManager> featureManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Resolves the feature manager before the permission manager. The order matches the constructor
   * arguments, and each call builds a new CallerIdManager.
   */
  @Override
  public CallerIdManager get() {
    return newInstance(featureManagerProvider.get(), permissionManagerProvider.get());
  }

  /**
   * Same as the constructor; it gives the graph a static entry point.
   */
  public static CallerIdManager_Factory create(Provider<FeatureManager> featureManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new CallerIdManager_Factory(featureManagerProvider, permissionManagerProvider);
  }

  /**
   * Builds directly from ready instances, with no providers involved.
   */
  public static CallerIdManager newInstance(FeatureManager featureManager,
      PermissionManager permissionManager) {
    return new CallerIdManager(featureManager, permissionManager);
  }
}
