/*
 * Supplies the Observable<Integer> that NYTimesRepositoryModule builds from a SessionRepository.
 * get() resolves the repository through its Provider on every call and hands it to the module
 * method. The static create and provideNYKeyProvider methods let callers build the factory, or run
 * the provision directly, without holding an existing factory instance.
 */
package com.hubspot.android.api.singletonresources;

import com.hubspot.android.auth.repositories.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NYTimesRepositoryModule_ProvideNYKeyProviderFactory implements Factory<Observable<Integer>> {
  private final NYTimesRepositoryModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public NYTimesRepositoryModule_ProvideNYKeyProviderFactory(NYTimesRepositoryModule module,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public Observable<Integer> get() {
    // Each call returns whatever the module method returns for the current repository, so repeated
    // get() calls need not share one Observable.
    return provideNYKeyProvider(module, sessionRepositoryProvider.get());
  }

  public static NYTimesRepositoryModule_ProvideNYKeyProviderFactory create(
      NYTimesRepositoryModule module, Provider<SessionRepository> sessionRepositoryProvider) {
    return new NYTimesRepositoryModule_ProvideNYKeyProviderFactory(module, sessionRepositoryProvider);
  }

  public static Observable<Integer> provideNYKeyProvider(NYTimesRepositoryModule instance,
      SessionRepository sessionRepository) {
    // A null from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNYKeyProvider(sessionRepository));
  }
}
