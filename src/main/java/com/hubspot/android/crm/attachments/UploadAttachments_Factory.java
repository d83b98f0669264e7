/*
 * Builds UploadAttachments for Dagger from the same four dependencies, in the same order, that
 * ReadOnlyAttachments_Factory uses: a full-screen preview, an attachments interactor, an
 * attachments monitor and coroutine schedulers. Providers are kept as given and resolved only when
 * get() runs, so building the dependencies waits until an UploadAttachments is requested.
 */
package com.hubspot.android.crm.attachments;

import com.hubspot.android.files.preview.FullScreenPreview;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAttachments_Factory implements Factory<UploadAttachments> {
  private final Provider<FullScreenPreview> fullScreenPreviewProvider;

  private final Provider<AttachmentsInteractor> interactorProvider;

  private final Provider<AttachmentsMonitor> monitorProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public UploadAttachments_Factory(Provider<FullScreenPreview> fullScreenPreviewProvider,
      Provider<AttachmentsInteractor> interactorProvider,
      Provider<AttachmentsMonitor> monitorProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.fullScreenPreviewProvider = fullScreenPreviewProvider;
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public UploadAttachments get() {
    // Each call yields a new UploadAttachments; when monitorProvider is an
    // AttachmentsMonitor_Factory, each one also gets its own new monitor.
    return newInstance(fullScreenPreviewProvider.get(), interactorProvider.get(), monitorProvider.get(), schedulersProvider.get());
  }

  public static UploadAttachments_Factory create(
      Provider<FullScreenPreview> fullScreenPreviewProvider,
      Provider<AttachmentsInteractor> interactorProvider,
      Provider<AttachmentsMonitor> monitorProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    // Only wraps the providers; none of them is invoked here.
    return new UploadAttachments_Factory(fullScreenPreviewProvider, interactorProvider, monitorProvider, schedulersProvider);
  }

  public static UploadAttachments newInstance(FullScreenPreview fullScreenPreview,
      AttachmentsInteractor interactor, AttachmentsMonitor monitor,
      CoroutineSchedulers schedulers) {
    return new UploadAttachments(fullScreenPreview, interactor, monitor, schedulers);
  }
}
