/*
 * Builds KeyboardShepherdViewModel objects from the activity's KeyboardShepherdParams, a
 * KeyboardShepherdManager and a KeyboardTracker. The constructor and create() only store
 * providers, so no dependency is built until get() runs. get() then resolves the three providers
 * in argument order and passes the results to newInstance, which calls the view model constructor.
 */
package com.hubspot.android.sales.keyboard.shepherd;

import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardShepherdViewModel_Factory implements Factory<KeyboardShepherdViewModel> {
  private final Provider<KeyboardShepherdActivity.KeyboardShepherdParams> paramsProvider;

  private final Provider<KeyboardShepherdManager> shepherdManagerProvider;

  private final Provider<KeyboardTracker> eventTrackerProvider;

  public KeyboardShepherdViewModel_Factory(
      Provider<KeyboardShepherdActivity.KeyboardShepherdParams> paramsProvider,
      Provider<KeyboardShepherdManager> shepherdManagerProvider,
      Provider<KeyboardTracker> eventTrackerProvider) {
    this.paramsProvider = paramsProvider;
    this.shepherdManagerProvider = shepherdManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public KeyboardShepherdViewModel get() {
    return newInstance(paramsProvider.get(), shepherdManagerProvider.get(), eventTrackerProvider.get());
  }

  public static KeyboardShepherdViewModel_Factory create(
      Provider<KeyboardShepherdActivity.KeyboardShepherdParams> paramsProvider,
      Provider<KeyboardShepherdManager> shepherdManagerProvider,
      Provider<KeyboardTracker> eventTrackerProvider) {
    return new KeyboardShepherdViewModel_Factory(paramsProvider, shepherdManagerProvider, eventTrackerProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, skipping the providers. The
   * arguments reach the constructor in this same order, and any null is passed through unchecked.
   */
  public static KeyboardShepherdViewModel newInstance(
      KeyboardShepherdActivity.KeyboardShepherdParams params,
      KeyboardShepherdManager shepherdManager, KeyboardTracker eventTracker) {
    return new KeyboardShepherdViewModel(params, shepherdManager, eventTracker);
  }
}
