/*
 * Builds GetQuotesUseCase objects for Dagger from six providers covering settings, quotes, owners,
 * tracking, quote mapping and pagination-state mapping. The constructor or the static create
 * method stores the providers. Each get call then asks every provider for a value and hands the
 * six values to newInstance, which calls the use case constructor. Nothing is cached here, so
 * whether repeated get calls share dependencies depends only on the providers passed in.
 */
package com.hubspot.android.sales.keyboard.quotes.model;

import com.hubspot.android.architecture.pagination.PaginationStateMapper;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.sales.keyboard.quotes.repository.QuotesRepository;
import com.hubspot.android.sales.keyboard.settings.repository.SettingsRepository;
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuotesUseCase_Factory implements Factory<GetQuotesUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<QuotesRepository> quotesRepositoryProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  private final Provider<KeyboardTracker> keyboardTrackerProvider;

  private final Provider<QuoteMapper> mapperProvider;

  /**
   * Typed to QuoteUIModel, so the pagination mapper handed to the use case works on the same model
   * type the quote mapper is expected to produce.
   */
  private final Provider<PaginationStateMapper<QuoteUIModel>> paginationStateMapperProvider;

  public GetQuotesUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<QuotesRepository> quotesRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<KeyboardTracker> keyboardTrackerProvider,
      Provider<QuoteMapper> mapperProvider,
      Provider<PaginationStateMapper<QuoteUIModel>> paginationStateMapperProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.quotesRepositoryProvider = quotesRepositoryProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.keyboardTrackerProvider = keyboardTrackerProvider;
    this.mapperProvider = mapperProvider;
    this.paginationStateMapperProvider = paginationStateMapperProvider;
  }

  @Override
  public GetQuotesUseCase get() {
    // The values are passed positionally in the use case constructor's order, so a new dependency
    // must be added in the same slot here, in create and in newInstance.
    return newInstance(settingsRepositoryProvider.get(), quotesRepositoryProvider.get(), ownersRepositoryProvider.get(), keyboardTrackerProvider.get(), mapperProvider.get(), paginationStateMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers can build the factory without naming it with
   * new; it does not check the providers.
   */
  public static GetQuotesUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<QuotesRepository> quotesRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<KeyboardTracker> keyboardTrackerProvider, Provider<QuoteMapper> mapperProvider,
      Provider<PaginationStateMapper<QuoteUIModel>> paginationStateMapperProvider) {
    return new GetQuotesUseCase_Factory(settingsRepositoryProvider, quotesRepositoryProvider, ownersRepositoryProvider, keyboardTrackerProvider, mapperProvider, paginationStateMapperProvider);
  }

  /**
   * Builds the use case from values that are already resolved, skipping providers; get goes
   * through here so both paths construct it the same way.
   */
  public static GetQuotesUseCase newInstance(SettingsRepository settingsRepository,
      QuotesRepository quotesRepository, OwnersRepository ownersRepository,
      KeyboardTracker keyboardTracker, QuoteMapper mapper,
      PaginationStateMapper<QuoteUIModel> paginationStateMapper) {
    return new GetQuotesUseCase(settingsRepository, quotesRepository, ownersRepository, keyboardTracker, mapper, paginationStateMapper);
  }
}
