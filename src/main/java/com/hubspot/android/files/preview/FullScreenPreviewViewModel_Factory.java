/*
 * Builds FullScreenPreviewViewModel objects for Dagger from a FullScreenPreviewMonitor provider.
 * Each get() call reads a monitor from the provider and passes it to newInstance, which calls the
 * view-model constructor, while create wraps a given provider in a new factory.
 */
package com.hubspot.android.files.preview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenPreviewViewModel_Factory implements Factory<FullScreenPreviewViewModel> {
  private final Provider<FullScreenPreviewMonitor> monitorProvider;

  public FullScreenPreviewViewModel_Factory(Provider<FullScreenPreviewMonitor> monitorProvider) {
    this.monitorProvider = monitorProvider;
  }

  @Override
  public FullScreenPreviewViewModel get() {
    return newInstance(monitorProvider.get());
  }

  public static FullScreenPreviewViewModel_Factory create(
      Provider<FullScreenPreviewMonitor> monitorProvider) {
    return new FullScreenPreviewViewModel_Factory(monitorProvider);
  }

  public static FullScreenPreviewViewModel newInstance(FullScreenPreviewMonitor monitor) {
    return new FullScreenPreviewViewModel(monitor);
  }
}
