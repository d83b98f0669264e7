/*
 * Builds ContactAvatarRepository objects for Dagger by resolving providers of the avatar client,
 * avatar DAO and request builder inside get and passing the values to newInstance. Its
 * dependencies match those of the company and owner avatar factories, so the three repositories
 * are built the same way and differ only in the class created.
 */
package com.hubspot.android.crm.repositories.avatar;

import com.hubspot.android.crm.network.avatars.AvatarClient;
import com.hubspot.android.crm.persistence.avatars.AvatarDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactAvatarRepository_Factory implements Factory<ContactAvatarRepository> {
  private final Provider<AvatarClient> avatarClientProvider;

  private final Provider<AvatarDao> avatarDaoProvider;

  private final Provider<AvatarRequestBuilder> requestBuilderProvider;

  public ContactAvatarRepository_Factory(Provider<AvatarClient> avatarClientProvider,
      Provider<AvatarDao> avatarDaoProvider,
      Provider<AvatarRequestBuilder> requestBuilderProvider) {
    this.avatarClientProvider = avatarClientProvider;
    this.avatarDaoProvider = avatarDaoProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public ContactAvatarRepository get() {
    // Returns a new repository on each call. The client, DAO and builder are shared between the
    // contact, company and owner repositories only if their providers are scoped.
    return newInstance(avatarClientProvider.get(), avatarDaoProvider.get(), requestBuilderProvider.get());
  }

  public static ContactAvatarRepository_Factory create(
      Provider<AvatarClient> avatarClientProvider, Provider<AvatarDao> avatarDaoProvider,
      Provider<AvatarRequestBuilder> requestBuilderProvider) {
    return new ContactAvatarRepository_Factory(avatarClientProvider, avatarDaoProvider, requestBuilderProvider);
  }

  public static ContactAvatarRepository newInstance(AvatarClient avatarClient, AvatarDao avatarDao,
      AvatarRequestBuilder requestBuilder) {
    return new ContactAvatarRepository(avatarClient, avatarDao, requestBuilder);
  }
}
