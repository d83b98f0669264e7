/*
 * Assembles a GetSnippetsUseCase from seven dependencies. They are the search, settings, session
 * and snippets repositories, a KeyboardTracker, a SnippetMapper and a PaginationStateMapper typed
 * to Snippet. The providers are stored at construction, and none is resolved until get(), which
 * pulls one value from each and forwards them through newInstance to the use case constructor.
 * create() wraps providers, while newInstance() takes finished values.
 */
package com.hubspot.android.sales.keyboard.snippets;

import com.hubspot.android.architecture.pagination.PaginationStateMapper;
import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.snippets.integration.model.Snippet;
import com.hubspot.android.crm.snippets.integration.network.SnippetsRepository;
import com.hubspot.android.sales.content.repository.search.SearchRepository;
import com.hubspot.android.sales.keyboard.settings.repository.SettingsRepository;
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSnippetsUseCase_Factory implements Factory<GetSnippetsUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<KeyboardTracker> keyboardTrackerProvider;

  private final Provider<SnippetMapper> snippetMapperProvider;

  private final Provider<SnippetsRepository> snippetsRepositoryProvider;

  /**
   * This is typed to Snippet, so only a mapper for Snippet elements fits here; a mapper for
   * another element type would not compile.
   */
  private final Provider<PaginationStateMapper<Snippet>> paginationStateMapperProvider;

  public GetSnippetsUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<KeyboardTracker> keyboardTrackerProvider,
      Provider<SnippetMapper> snippetMapperProvider,
      Provider<SnippetsRepository> snippetsRepositoryProvider,
      Provider<PaginationStateMapper<Snippet>> paginationStateMapperProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.keyboardTrackerProvider = keyboardTrackerProvider;
    this.snippetMapperProvider = snippetMapperProvider;
    this.snippetsRepositoryProvider = snippetsRepositoryProvider;
    this.paginationStateMapperProvider = paginationStateMapperProvider;
  }

  @Override
  public GetSnippetsUseCase get() {
    // Providers are resolved left to right in constructor order. Because all seven types differ,
    // putting one argument out of place fails to compile rather than binding the wrong object. If
    // any get() throws, the later providers are never asked and no use case is made.
    return newInstance(searchRepositoryProvider.get(), settingsRepositoryProvider.get(), sessionRepositoryProvider.get(), keyboardTrackerProvider.get(), snippetMapperProvider.get(), snippetsRepositoryProvider.get(), paginationStateMapperProvider.get());
  }

  public static GetSnippetsUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<KeyboardTracker> keyboardTrackerProvider,
      Provider<SnippetMapper> snippetMapperProvider,
      Provider<SnippetsRepository> snippetsRepositoryProvider,
      Provider<PaginationStateMapper<Snippet>> paginationStateMapperProvider) {
    return new GetSnippetsUseCase_Factory(searchRepositoryProvider, settingsRepositoryProvider, sessionRepositoryProvider, keyboardTrackerProvider, snippetMapperProvider, snippetsRepositoryProvider, paginationStateMapperProvider);
  }

  /**
   * Parameter order here must match the use case constructor. Adding a dependency means changing
   * the fields, the constructor, create, get and this method together.
   */
  public static GetSnippetsUseCase newInstance(SearchRepository searchRepository,
      SettingsRepository settingsRepository, SessionRepository sessionRepository,
      KeyboardTracker keyboardTracker, SnippetMapper snippetMapper,
      SnippetsRepository snippetsRepository,
      PaginationStateMapper<Snippet> paginationStateMapper) {
    return new GetSnippetsUseCase(searchRepository, settingsRepository, sessionRepository, keyboardTracker, snippetMapper, snippetsRepository, paginationStateMapper);
  }
}
