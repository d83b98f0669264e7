/*
 * Builds CRMEditorInteractor objects from four providers, covering avatars, coroutine schedulers,
 * owners and snippets. The constructor only stores the providers and resolves none of them. Each
 * get call asks all four providers once and hands the values to newInstance, the single place that
 * calls the interactor constructor. create is a static wrapper around the constructor. Each
 * parameter has a distinct type, so a misordered argument fails to compile rather than silently
 * swapping values. Adding a dependency means changing the fields, constructor, create, get and
 * newInstance together.
 */
package com.hubspot.android.crm.editor;

import com.hubspot.android.crm.repositories.avatar.AvatarRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.crm.snippets.integration.network.SnippetsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CRMEditorInteractor_Factory implements Factory<CRMEditorInteractor> {
  /**
   * Providers are kept rather than their values, so nothing is fetched until get runs. Whether two
   * interactors share the same repository depends on how each provider is scoped, not on this
   * factory.
   */
  private final Provider<AvatarRepository> avatarRepositoryProvider;

  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  private final Provider<SnippetsRepository> snippetsRepositoryProvider;

  public CRMEditorInteractor_Factory(Provider<AvatarRepository> avatarRepositoryProvider,
                                     Provider<CoroutineSchedulers> coroutineSchedulersProvider,
                                     Provider<OwnersRepository> ownersRepositoryProvider,
                                     Provider<SnippetsRepository> snippetsRepositoryProvider) {
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.snippetsRepositoryProvider = snippetsRepositoryProvider;
  }

  @Override
  public CRMEditorInteractor get() {
    // Each call builds a new interactor. The four providers are asked in argument order, so any
    // work their get calls do happens in that order, and an exception from one stops the later
    // ones.
    return newInstance(avatarRepositoryProvider.get(), coroutineSchedulersProvider.get(), ownersRepositoryProvider.get(), snippetsRepositoryProvider.get());
  }

  public static CRMEditorInteractor_Factory create(
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<SnippetsRepository> snippetsRepositoryProvider) {
    return new CRMEditorInteractor_Factory(avatarRepositoryProvider, coroutineSchedulersProvider, ownersRepositoryProvider, snippetsRepositoryProvider);
  }

  /**
   * Static and takes resolved values, so a caller that already holds the four objects can build an
   * interactor without any providers.
   */
  public static CRMEditorInteractor newInstance(AvatarRepository avatarRepository,
      CoroutineSchedulers coroutineSchedulers, OwnersRepository ownersRepository,
      SnippetsRepository snippetsRepository) {
    return new CRMEditorInteractor(avatarRepository, coroutineSchedulers, ownersRepository, snippetsRepository);
  }
}
