/*
 * Supplies CommentsInteractor objects through Dagger's Factory interface. The constructor keeps
 * four providers: the comments, engagement and snippets repositories and the coroutine schedulers.
 * get resolves all four on each call and hands them to newInstance. newInstance passes them to the
 * interactor's constructor in the order comments, engagement, schedulers, snippets.
 */
package com.hubspot.android.crm.comments;

import com.hubspot.android.crm.repositories.engagement.EngagementRepository;
import com.hubspot.android.crm.repositories.engagement.comments.CommentsRepository;
import com.hubspot.android.crm.snippets.integration.network.SnippetsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsInteractor_Factory implements Factory<CommentsInteractor> {
  private final Provider<CommentsRepository> commentsRepositoryProvider;

  private final Provider<EngagementRepository> engagementRepositoryProvider;

  /**
   * CoroutineSchedulers comes from a utility package rather than the repositories, and it is the
   * third argument to the constructor.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<SnippetsRepository> snippetsRepositoryProvider;

  public CommentsInteractor_Factory(Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<SnippetsRepository> snippetsRepositoryProvider) {
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    this.engagementRepositoryProvider = engagementRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.snippetsRepositoryProvider = snippetsRepositoryProvider;
  }

  @Override
  public CommentsInteractor get() {
    // A new interactor is built on every get, and all four providers are asked again each time, in
    // field order.
    return newInstance(commentsRepositoryProvider.get(), engagementRepositoryProvider.get(), schedulersProvider.get(), snippetsRepositoryProvider.get());
  }

  public static CommentsInteractor_Factory create(
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<SnippetsRepository> snippetsRepositoryProvider) {
    return new CommentsInteractor_Factory(commentsRepositoryProvider, engagementRepositoryProvider, schedulersProvider, snippetsRepositoryProvider);
  }

  /**
   * The argument order follows the CommentsInteractor constructor exactly. If that constructor
   * changes, both this method and get must change with it.
   */
  public static CommentsInteractor newInstance(CommentsRepository commentsRepository,
      EngagementRepository engagementRepository, CoroutineSchedulers schedulers,
      SnippetsRepository snippetsRepository) {
    return new CommentsInteractor(commentsRepository, engagementRepository, schedulers, snippetsRepository);
  }
}
