/*
 * Produces DocumentsRepository instances around a DocumentsClient. get() pulls a client from the
 * stored provider and newInstance wraps it in a new repository, so the client is resolved on each
 * call rather than when the factory is made.
 */
package com.hubspot.android.sales.keyboard.documents;

import com.hubspot.android.sales.keyboard.documents.model.DocumentsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsRepository_Factory implements Factory<DocumentsRepository> {
  private final Provider<DocumentsClient> documentsClientProvider;

  public DocumentsRepository_Factory(Provider<DocumentsClient> documentsClientProvider) {
    this.documentsClientProvider = documentsClientProvider;
  }

  @Override
  public DocumentsRepository get() {
    return newInstance(documentsClientProvider.get());
  }

  public static DocumentsRepository_Factory create(
      Provider<DocumentsClient> documentsClientProvider) {
    return new DocumentsRepository_Factory(documentsClientProvider);
  }

  /**
   * Direct construction path for callers that already have a client.
   */
  public static DocumentsRepository newInstance(DocumentsClient documentsClient) {
    return new DocumentsRepository(documentsClient);
  }
}
