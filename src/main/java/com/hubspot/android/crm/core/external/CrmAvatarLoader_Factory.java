/*
 * Creates CrmAvatarLoader instances by calling its constructor directly with an AvatarRepository
 * taken from a provider. Unlike the module-backed factories, no module method sits in between and
 * no null check is applied.
 */
package com.hubspot.android.crm.core.external;

import com.hubspot.android.crm.repositories.avatar.AvatarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmAvatarLoader_Factory implements Factory<CrmAvatarLoader> {
  private final Provider<AvatarRepository> avatarRepositoryProvider;

  public CrmAvatarLoader_Factory(Provider<AvatarRepository> avatarRepositoryProvider) {
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  @Override
  public CrmAvatarLoader get() {
    return newInstance(avatarRepositoryProvider.get());
  }

  public static CrmAvatarLoader_Factory create(
      Provider<AvatarRepository> avatarRepositoryProvider) {
    return new CrmAvatarLoader_Factory(avatarRepositoryProvider);
  }

  /**
   * Usable without a Provider when an AvatarRepository is already at hand; returns a new loader on
   * every call.
   */
  public static CrmAvatarLoader newInstance(AvatarRepository avatarRepository) {
    return new CrmAvatarLoader(avatarRepository);
  }
}
