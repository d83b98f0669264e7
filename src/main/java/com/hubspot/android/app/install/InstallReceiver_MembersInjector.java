/*
 * Injects an InstallReceiver's two fields, the install referrer repository and the analytics
 * object, from providers stored at construction. Unlike the activity and fragment injectors, it
 * sets no dispatching injector.
 */
package com.hubspot.android.app.install;

import com.hubspot.android.api.firebase.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallReceiver_MembersInjector implements MembersInjector<InstallReceiver> {
  private final Provider<InstallReferrerRepository> installReferrerRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public InstallReceiver_MembersInjector(
      Provider<InstallReferrerRepository> installReferrerRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.installReferrerRepositoryProvider = installReferrerRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Returns a new injector on every call, and no instance is cached.
   */
  public static MembersInjector<InstallReceiver> create(
      Provider<InstallReferrerRepository> installReferrerRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new InstallReceiver_MembersInjector(installReferrerRepositoryProvider, firebaseAnalyticsProvider);
  }

  /**
   * Sets the repository before the analytics object. Each get() may yield a new or shared
   * instance, depending on the binding's scope.
   */
  @Override
  public void injectMembers(InstallReceiver instance) {
    injectInstallReferrerRepository(instance, installReferrerRepositoryProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Direct field writes require InstallReceiver's fields to be non-private and in this package.
   * Nothing here checks for null.
   */
  public static void injectInstallReferrerRepository(InstallReceiver instance,
      InstallReferrerRepository installReferrerRepository) {
    instance.installReferrerRepository = installReferrerRepository;
  }

  public static void injectFirebaseAnalytics(InstallReceiver instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
