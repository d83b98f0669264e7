/*
 * Builds CompanyAvatarRepository objects for Dagger from providers of the avatar network client,
 * the avatar DAO and the avatar request builder. get resolves the three providers and passes them
 * to newInstance. The contact and owner avatar factories take the same three dependency types in
 * the same order.
 */
package com.hubspot.android.crm.repositories.avatar;

import com.hubspot.android.crm.network.avatars.AvatarClient;
import com.hubspot.android.crm.persistence.avatars.AvatarDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyAvatarRepository_Factory implements Factory<CompanyAvatarRepository> {
  private final Provider<AvatarClient> avatarClientProvider;

  private final Provider<AvatarDao> avatarDaoProvider;

  private final Provider<AvatarRequestBuilder> requestBuilderProvider;

  public CompanyAvatarRepository_Factory(Provider<AvatarClient> avatarClientProvider,
      Provider<AvatarDao> avatarDaoProvider,
      Provider<AvatarRequestBuilder> requestBuilderProvider) {
    this.avatarClientProvider = avatarClientProvider;
    this.avatarDaoProvider = avatarDaoProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public CompanyAvatarRepository get() {
    // The order is client, DAO, request builder, matching the constructor, and each call builds a
    // new repository. Instances reach AvatarRepository through its company field injection.
    return newInstance(avatarClientProvider.get(), avatarDaoProvider.get(), requestBuilderProvider.get());
  }

  public static CompanyAvatarRepository_Factory create(Provider<AvatarClient> avatarClientProvider,
      Provider<AvatarDao> avatarDaoProvider,
      Provider<AvatarRequestBuilder> requestBuilderProvider) {
    return new CompanyAvatarRepository_Factory(avatarClientProvider, avatarDaoProvider, requestBuilderProvider);
  }

  public static CompanyAvatarRepository newInstance(AvatarClient avatarClient,
      AvatarDao avatarDao, AvatarRequestBuilder requestBuilder) {
    return new CompanyAvatarRepository(avatarClient, avatarDao, requestBuilder);
  }
}
