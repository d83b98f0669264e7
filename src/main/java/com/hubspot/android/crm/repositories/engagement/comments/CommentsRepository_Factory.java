/*
 * Builds a CommentsRepository from a comments client and a session repository, each reached
 * through a Provider. get() resolves both providers, client first, then passes them to
 * newInstance, which calls the constructor; create() only wraps the providers.
 */
package com.hubspot.android.crm.repositories.engagement.comments;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.engagement.comments.CommentsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsRepository_Factory implements Factory<CommentsRepository> {
  private final Provider<CommentsClient> commentsClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CommentsRepository_Factory(Provider<CommentsClient> commentsClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.commentsClientProvider = commentsClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CommentsRepository get() {
    // Returns a new CommentsRepository on every call, because this factory caches nothing.
    return newInstance(commentsClientProvider.get(), sessionRepositoryProvider.get());
  }

  public static CommentsRepository_Factory create(
      Provider<CommentsClient> commentsClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CommentsRepository_Factory(commentsClientProvider, sessionRepositoryProvider);
  }

  /**
   * For callers that already hold both dependencies. The arguments go straight to the constructor
   * with no null checks here.
   */
  public static CommentsRepository newInstance(CommentsClient commentsClient,
      SessionRepository sessionRepository) {
    return new CommentsRepository(commentsClient, sessionRepository);
  }
}
