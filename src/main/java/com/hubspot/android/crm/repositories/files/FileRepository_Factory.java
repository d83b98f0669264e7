/*
 * Builds a FileRepository from a file manager client and a session repository. The constructor
 * stores both providers without calling them. get() calls them, client before session, and
 * forwards the results to newInstance.
 */
package com.hubspot.android.crm.repositories.files;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.filemanager.FileManagerClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepository_Factory implements Factory<FileRepository> {
  private final Provider<FileManagerClient> fileManagerClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public FileRepository_Factory(Provider<FileManagerClient> fileManagerClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.fileManagerClientProvider = fileManagerClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public FileRepository get() {
    // No instance is kept between calls: each get() produces a separate FileRepository from
    // freshly requested dependencies.
    return newInstance(fileManagerClientProvider.get(), sessionRepositoryProvider.get());
  }

  public static FileRepository_Factory create(
      Provider<FileManagerClient> fileManagerClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new FileRepository_Factory(fileManagerClientProvider, sessionRepositoryProvider);
  }

  /**
   * Skips the providers entirely. Arguments are handed to the FileRepository constructor in the
   * same order and are not checked for null here.
   */
  public static FileRepository newInstance(FileManagerClient fileManagerClient,
      SessionRepository sessionRepository) {
    return new FileRepository(fileManagerClient, sessionRepository);
  }
}
