/*
 * Sets the contact, company and owner avatar repository fields on an existing AvatarRepository.
 * injectMembers resolves each provider once and calls the three static inject helpers, which
 * assign the fields directly. AvatarRepository_Factory calls the same helpers after construction.
 * The direct field writes require those fields to be accessible from this package.
 */
package com.hubspot.android.crm.repositories.avatar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarRepository_MembersInjector implements MembersInjector<AvatarRepository> {
  private final Provider<ContactAvatarRepository> contactRepositoryProvider;

  private final Provider<CompanyAvatarRepository> companyRepositoryProvider;

  private final Provider<OwnerAvatarRepository> ownerRepositoryProvider;

  public AvatarRepository_MembersInjector(
      Provider<ContactAvatarRepository> contactRepositoryProvider,
      Provider<CompanyAvatarRepository> companyRepositoryProvider,
      Provider<OwnerAvatarRepository> ownerRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.ownerRepositoryProvider = ownerRepositoryProvider;
  }

  public static MembersInjector<AvatarRepository> create(
      Provider<ContactAvatarRepository> contactRepositoryProvider,
      Provider<CompanyAvatarRepository> companyRepositoryProvider,
      Provider<OwnerAvatarRepository> ownerRepositoryProvider) {
    return new AvatarRepository_MembersInjector(contactRepositoryProvider, companyRepositoryProvider, ownerRepositoryProvider);
  }

  @Override
  public void injectMembers(AvatarRepository instance) {
    // Each provider is resolved once per injection, in the order contact, company, owner. Calling
    // injectMembers again on the same instance overwrites all three fields with newly resolved
    // values.
    injectContactRepository(instance, contactRepositoryProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
    injectOwnerRepository(instance, ownerRepositoryProvider.get());
  }

  public static void injectContactRepository(AvatarRepository instance,
      ContactAvatarRepository contactRepository) {
    // A plain assignment with no null check, so whatever the caller passes, including null,
    // becomes the field's value.
    instance.contactRepository = contactRepository;
  }

  public static void injectCompanyRepository(AvatarRepository instance,
      CompanyAvatarRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }

  public static void injectOwnerRepository(AvatarRepository instance,
      OwnerAvatarRepository ownerRepository) {
    instance.ownerRepository = ownerRepository;
  }
}
