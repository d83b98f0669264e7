/*
 * Supplies CommentsItemMapper objects. On each get it resolves an avatar repository and an owners
 * repository from their providers and passes them, in that order, to the mapper's constructor
 * through newInstance. create builds the factory from the same two providers.
 */
package com.hubspot.android.crm.comments;

import com.hubspot.android.crm.repositories.avatar.AvatarRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsItemMapper_Factory implements Factory<CommentsItemMapper> {
  private final Provider<AvatarRepository> avatarRepositoryProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  public CommentsItemMapper_Factory(Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider) {
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
  }

  @Override
  public CommentsItemMapper get() {
    // No caching happens here, so each call builds a separate mapper.
    return newInstance(avatarRepositoryProvider.get(), ownersRepositoryProvider.get());
  }

  public static CommentsItemMapper_Factory create(
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider) {
    return new CommentsItemMapper_Factory(avatarRepositoryProvider, ownersRepositoryProvider);
  }

  /**
   * Can be called directly with already resolved repositories.
   */
  public static CommentsItemMapper newInstance(AvatarRepository avatarRepository,
      OwnersRepository ownersRepository) {
    return new CommentsItemMapper(avatarRepository, ownersRepository);
  }
}
