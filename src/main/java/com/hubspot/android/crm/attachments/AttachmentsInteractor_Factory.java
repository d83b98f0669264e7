/*
 * Assembles an AttachmentsInteractor for Dagger from four dependencies: a file repository, a file
 * resolver, an owners repository and coroutine schedulers. The constructor only stores the
 * providers, and nothing is resolved until get() pulls one instance from each and hands them to
 * newInstance. newInstance can also be called directly with dependencies the caller already holds,
 * bypassing the providers entirely.
 */
package com.hubspot.android.crm.attachments;

import com.hubspot.android.crm.repositories.files.FileRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.files.resolver.FileResolver;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentsInteractor_Factory implements Factory<AttachmentsInteractor> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<FileResolver> fileResolverProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulerProvider;

  public AttachmentsInteractor_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<FileResolver> fileResolverProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CoroutineSchedulers> schedulerProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.fileResolverProvider = fileResolverProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AttachmentsInteractor get() {
    // Each call resolves all four providers anew and builds a fresh interactor; the arguments line
    // up one to one with newInstance's parameters.
    return newInstance(fileRepositoryProvider.get(), fileResolverProvider.get(), ownersRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling any of them, so no
   * dependency is built yet.
   */
  public static AttachmentsInteractor_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<FileResolver> fileResolverProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CoroutineSchedulers> schedulerProvider) {
    return new AttachmentsInteractor_Factory(fileRepositoryProvider, fileResolverProvider, ownersRepositoryProvider, schedulerProvider);
  }

  public static AttachmentsInteractor newInstance(FileRepository fileRepository,
      FileResolver fileResolver, OwnersRepository ownersRepository,
      CoroutineSchedulers scheduler) {
    return new AttachmentsInteractor(fileRepository, fileResolver, ownersRepository, scheduler);
  }
}
