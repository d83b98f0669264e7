/*
 * Builds ReadOnlyAttachments for Dagger from a full-screen preview, an attachments interactor, an
 * attachments monitor and coroutine schedulers. The interactor and monitor have their own
 * factories in this package, and a Dagger Factory is itself a Provider, so those factories can be
 * passed in here. Providers are stored untouched and resolved only inside get().
 */
package com.hubspot.android.crm.attachments;

import com.hubspot.android.files.preview.FullScreenPreview;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadOnlyAttachments_Factory implements Factory<ReadOnlyAttachments> {
  private final Provider<FullScreenPreview> fullScreenPreviewProvider;

  private final Provider<AttachmentsInteractor> interactorProvider;

  private final Provider<AttachmentsMonitor> monitorProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public ReadOnlyAttachments_Factory(Provider<FullScreenPreview> fullScreenPreviewProvider,
      Provider<AttachmentsInteractor> interactorProvider,
      Provider<AttachmentsMonitor> monitorProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.fullScreenPreviewProvider = fullScreenPreviewProvider;
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ReadOnlyAttachments get() {
    // When interactorProvider is an AttachmentsInteractor_Factory, this call also builds a new
    // interactor and its four dependencies, because that factory's get() constructs a new object
    // on every call.
    return newInstance(fullScreenPreviewProvider.get(), interactorProvider.get(), monitorProvider.get(), schedulersProvider.get());
  }

  public static ReadOnlyAttachments_Factory create(
      Provider<FullScreenPreview> fullScreenPreviewProvider,
      Provider<AttachmentsInteractor> interactorProvider,
      Provider<AttachmentsMonitor> monitorProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new ReadOnlyAttachments_Factory(fullScreenPreviewProvider, interactorProvider, monitorProvider, schedulersProvider);
  }

  public static ReadOnlyAttachments newInstance(FullScreenPreview fullScreenPreview,
      AttachmentsInteractor interactor, AttachmentsMonitor monitor,
      CoroutineSchedulers schedulers) {
    return new ReadOnlyAttachments(fullScreenPreview, interactor, monitor, schedulers);
  }
}
