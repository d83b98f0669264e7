/*
 * Builds AvatarRepository objects for Dagger in two stages. The session repository goes through
 * the constructor, and AvatarRepository_MembersInjector then writes the contact, company and owner
 * avatar repositories into fields. get runs both stages, so a repository from get is complete. One
 * from newInstance alone keeps those three fields at their defaults until it is injected.
 */
package com.hubspot.android.crm.repositories.avatar;

import com.hubspot.android.auth.repositories.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarRepository_Factory implements Factory<AvatarRepository> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ContactAvatarRepository> contactRepositoryProvider;

  private final Provider<CompanyAvatarRepository> companyRepositoryProvider;

  private final Provider<OwnerAvatarRepository> ownerRepositoryProvider;

  public AvatarRepository_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ContactAvatarRepository> contactRepositoryProvider,
      Provider<CompanyAvatarRepository> companyRepositoryProvider,
      Provider<OwnerAvatarRepository> ownerRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.ownerRepositoryProvider = ownerRepositoryProvider;
  }

  @Override
  public AvatarRepository get() {
    // The object is constructed first and its fields are injected afterwards, so the constructor
    // cannot rely on the contact, company or owner repositories, which are assigned only after it
    // returns.
    AvatarRepository instance = newInstance(sessionRepositoryProvider.get());
    AvatarRepository_MembersInjector.injectContactRepository(instance, contactRepositoryProvider.get());
    AvatarRepository_MembersInjector.injectCompanyRepository(instance, companyRepositoryProvider.get());
    // All three injections must run before the instance is returned; otherwise callers would
    // receive a repository with those fields unset.
    AvatarRepository_MembersInjector.injectOwnerRepository(instance, ownerRepositoryProvider.get());
    return instance;
  }

  public static AvatarRepository_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ContactAvatarRepository> contactRepositoryProvider,
      Provider<CompanyAvatarRepository> companyRepositoryProvider,
      Provider<OwnerAvatarRepository> ownerRepositoryProvider) {
    return new AvatarRepository_Factory(sessionRepositoryProvider, contactRepositoryProvider, companyRepositoryProvider, ownerRepositoryProvider);
  }

  public static AvatarRepository newInstance(SessionRepository sessionRepository) {
    return new AvatarRepository(sessionRepository);
  }
}
