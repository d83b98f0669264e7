/*
 * Builds OfflineMessageSession objects for Dagger from two inputs, an OfflineMessageEventTracker
 * and a NetworkDetector, each taken from its own provider when get runs. The static create and
 * newInstance mirror the constructor and get, for callers that hold either providers or ready
 * values.
 */
package com.hubspot.android.network.detector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineMessageSession_Factory implements Factory<OfflineMessageSession> {
  private final Provider<OfflineMessageEventTracker> offlineMessageEventTrackerProvider;

  /**
   * Typed as NetworkDetector, not as a specific detector class, so the binding in the component
   * decides which detector the session receives.
   */
  private final Provider<NetworkDetector> networkDetectorProvider;

  public OfflineMessageSession_Factory(
      Provider<OfflineMessageEventTracker> offlineMessageEventTrackerProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    this.offlineMessageEventTrackerProvider = offlineMessageEventTrackerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
  }

  @Override
  public OfflineMessageSession get() {
    // The tracker is resolved before the detector, and both are fetched on every call, so each
    // session gets whatever instances the providers return at that moment.
    return newInstance(offlineMessageEventTrackerProvider.get(), networkDetectorProvider.get());
  }

  public static OfflineMessageSession_Factory create(
      Provider<OfflineMessageEventTracker> offlineMessageEventTrackerProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    return new OfflineMessageSession_Factory(offlineMessageEventTrackerProvider, networkDetectorProvider);
  }

  public static OfflineMessageSession newInstance(OfflineMessageEventTracker offlineMessageEventTracker,
      NetworkDetector networkDetector) {
    return new OfflineMessageSession(offlineMessageEventTracker, networkDetector);
  }
}
