/*
 * Builds an AttachmentsListInteractor from a file repository, a GraphQL attachments client and
 * coroutine schedulers. get resolves the three providers and passes their values to newInstance,
 * which calls the constructor directly. create only wraps the providers and does not resolve them.
 */
package com.hubspot.android.crm.attachments.list;

import com.hubspot.android.crm.repositories.files.FileRepository;
import com.hubspot.crm.graphql.attachments.CrmAttachmentsGraphQlClient;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentsListInteractor_Factory implements Factory<AttachmentsListInteractor> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<CrmAttachmentsGraphQlClient> graphqlClientProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public AttachmentsListInteractor_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<CrmAttachmentsGraphQlClient> graphqlClientProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.graphqlClientProvider = graphqlClientProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call constructs a new interactor, since nothing here caches the result.
   */
  @Override
  public AttachmentsListInteractor get() {
    return newInstance(fileRepositoryProvider.get(), graphqlClientProvider.get(), schedulersProvider.get());
  }

  public static AttachmentsListInteractor_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<CrmAttachmentsGraphQlClient> graphqlClientProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new AttachmentsListInteractor_Factory(fileRepositoryProvider, graphqlClientProvider, schedulersProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand. The arguments pass
   * to the constructor in the order of its parameters.
   */
  public static AttachmentsListInteractor newInstance(FileRepository fileRepository,
      CrmAttachmentsGraphQlClient graphqlClient, CoroutineSchedulers schedulers) {
    return new AttachmentsListInteractor(fileRepository, graphqlClient, schedulers);
  }
}
