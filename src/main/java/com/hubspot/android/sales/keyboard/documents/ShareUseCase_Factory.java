/*
 * Creates ShareUseCase objects, each wrapping a DocumentsRepository obtained from the stored
 * provider at the moment get() runs; newInstance offers the same construction when a repository is
 * already at hand.
 */
package com.hubspot.android.sales.keyboard.documents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareUseCase_Factory implements Factory<ShareUseCase> {
  private final Provider<DocumentsRepository> documentsRepositoryProvider;

  public ShareUseCase_Factory(Provider<DocumentsRepository> documentsRepositoryProvider) {
    this.documentsRepositoryProvider = documentsRepositoryProvider;
  }

  @Override
  public ShareUseCase get() {
    // Requests one repository per call; the factory caches no instance.
    return newInstance(documentsRepositoryProvider.get());
  }

  public static ShareUseCase_Factory create(
      Provider<DocumentsRepository> documentsRepositoryProvider) {
    return new ShareUseCase_Factory(documentsRepositoryProvider);
  }

  public static ShareUseCase newInstance(DocumentsRepository documentsRepository) {
    return new ShareUseCase(documentsRepository);
  }
}
