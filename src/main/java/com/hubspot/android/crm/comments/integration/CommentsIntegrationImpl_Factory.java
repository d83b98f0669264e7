/*
 * Builds CommentsIntegrationImpl from three providers: a Context, a CommentsItemMapper and a
 * CommentsBus. Each get() asks every provider for a value at call time and hands them to
 * newInstance, which calls the constructor in that fixed order. create() is the static way to
 * build the factory itself.
 */
package com.hubspot.android.crm.comments.integration;

import android.content.Context;

import com.hubspot.android.crm.comments.CommentsBus;
import com.hubspot.android.crm.comments.CommentsItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsIntegrationImpl_Factory implements Factory<CommentsIntegrationImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentsItemMapper> commentsItemMapperProvider;

  private final Provider<CommentsBus> commentsBusProvider;

  public CommentsIntegrationImpl_Factory(Provider<Context> contextProvider,
      Provider<CommentsItemMapper> commentsItemMapperProvider,
      Provider<CommentsBus> commentsBusProvider) {
    this.contextProvider = contextProvider;
    this.commentsItemMapperProvider = commentsItemMapperProvider;
    this.commentsBusProvider = commentsBusProvider;
  }

  @Override
  public CommentsIntegrationImpl get() {
    // Each call constructs a new CommentsIntegrationImpl. Whether its three dependencies are
    // shared between calls depends on what the providers return.
    return newInstance(contextProvider.get(), commentsItemMapperProvider.get(), commentsBusProvider.get());
  }

  public static CommentsIntegrationImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommentsItemMapper> commentsItemMapperProvider,
      Provider<CommentsBus> commentsBusProvider) {
    return new CommentsIntegrationImpl_Factory(contextProvider, commentsItemMapperProvider, commentsBusProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds the three dependencies can build the
   * object directly.
   */
  public static CommentsIntegrationImpl newInstance(Context context,
      CommentsItemMapper commentsItemMapper, CommentsBus commentsBus) {
    return new CommentsIntegrationImpl(context, commentsItemMapper, commentsBus);
  }
}
