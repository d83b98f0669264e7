/*
 * Assembles DocumentsUseCase from six dependencies: the search, settings and session repositories,
 * the keyboard tracker, a DocumentMapper and a PaginationStateMapper typed to DeckView. The
 * factory keeps one provider per dependency. Nothing is resolved until get(), which asks each
 * provider once and passes the six results, in constructor order, to newInstance. Every get()
 * therefore returns a new use case, while whether its dependencies are shared depends on how their
 * providers were bound.
 */
package com.hubspot.android.sales.keyboard.documents;

import com.hubspot.android.architecture.pagination.PaginationStateMapper;
import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.sales.content.repository.search.SearchRepository;
import com.hubspot.android.sales.keyboard.documents.model.DeckView;
import com.hubspot.android.sales.keyboard.documents.model.DocumentMapper;
import com.hubspot.android.sales.keyboard.settings.repository.SettingsRepository;
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsUseCase_Factory implements Factory<DocumentsUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<KeyboardTracker> keyboardTrackerProvider;

  private final Provider<DocumentMapper> documentMapperProvider;

  /**
   * The DeckView type argument ties this provider to the mapper variant that the use case's
   * constructor expects; a mapper for another item type would not satisfy it.
   */
  private final Provider<PaginationStateMapper<DeckView>> paginationStateMapperProvider;

  public DocumentsUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<KeyboardTracker> keyboardTrackerProvider,
      Provider<DocumentMapper> documentMapperProvider,
      Provider<PaginationStateMapper<DeckView>> paginationStateMapperProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.keyboardTrackerProvider = keyboardTrackerProvider;
    this.documentMapperProvider = documentMapperProvider;
    this.paginationStateMapperProvider = paginationStateMapperProvider;
  }

  @Override
  public DocumentsUseCase get() {
    // Arguments line up by position with the DocumentsUseCase constructor; adding or reordering a
    // parameter there requires matching changes to the fields, the constructor, create() and this
    // call.
    return newInstance(searchRepositoryProvider.get(), settingsRepositoryProvider.get(), sessionRepositoryProvider.get(), keyboardTrackerProvider.get(), documentMapperProvider.get(), paginationStateMapperProvider.get());
  }

  /**
   * Static entry point that only stores the providers; it does not call any of them.
   */
  public static DocumentsUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<KeyboardTracker> keyboardTrackerProvider,
      Provider<DocumentMapper> documentMapperProvider,
      Provider<PaginationStateMapper<DeckView>> paginationStateMapperProvider) {
    return new DocumentsUseCase_Factory(searchRepositoryProvider, settingsRepositoryProvider, sessionRepositoryProvider, keyboardTrackerProvider, documentMapperProvider, paginationStateMapperProvider);
  }

  /**
   * Bypasses the providers entirely for callers that hold ready-made dependencies.
   */
  public static DocumentsUseCase newInstance(SearchRepository searchRepository,
      SettingsRepository settingsRepository, SessionRepository sessionRepository,
      KeyboardTracker keyboardTracker, DocumentMapper documentMapper,
      PaginationStateMapper<DeckView> paginationStateMapper) {
    return new DocumentsUseCase(searchRepository, settingsRepository, sessionRepository, keyboardTracker, documentMapper, paginationStateMapper);
  }
}
