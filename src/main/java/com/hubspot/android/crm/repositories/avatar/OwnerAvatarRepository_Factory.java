/*
 * Builds OwnerAvatarRepository objects for Dagger from the same three provider types as the
 * contact and company avatar factories: avatar client, avatar DAO and avatar request builder.
 * Nothing is resolved until get, which fetches each dependency once and passes them to
 * newInstance.
 */
package com.hubspot.android.crm.repositories.avatar;

import com.hubspot.android.crm.network.avatars.AvatarClient;
import com.hubspot.android.crm.persistence.avatars.AvatarDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerAvatarRepository_Factory implements Factory<OwnerAvatarRepository> {
  private final Provider<AvatarClient> avatarClientProvider;

  private final Provider<AvatarDao> avatarDaoProvider;

  private final Provider<AvatarRequestBuilder> requestBuilderProvider;

  public OwnerAvatarRepository_Factory(Provider<AvatarClient> avatarClientProvider,
      Provider<AvatarDao> avatarDaoProvider,
      Provider<AvatarRequestBuilder> requestBuilderProvider) {
    this.avatarClientProvider = avatarClientProvider;
    this.avatarDaoProvider = avatarDaoProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public OwnerAvatarRepository get() {
    // The values follow the constructor's order. The repository returned is new each time, and it
    // is what AvatarRepository receives in its owner field when wired through its injector.
    return newInstance(avatarClientProvider.get(), avatarDaoProvider.get(), requestBuilderProvider.get());
  }

  public static OwnerAvatarRepository_Factory create(Provider<AvatarClient> avatarClientProvider,
      Provider<AvatarDao> avatarDaoProvider,
      Provider<AvatarRequestBuilder> requestBuilderProvider) {
    return new OwnerAvatarRepository_Factory(avatarClientProvider, avatarDaoProvider, requestBuilderProvider);
  }

  public static OwnerAvatarRepository newInstance(AvatarClient avatarClient, AvatarDao avatarDao,
      AvatarRequestBuilder requestBuilder) {
    return new OwnerAvatarRepository(avatarClient, avatarDao, requestBuilder);
  }
}
