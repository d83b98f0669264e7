/*
 * Builds GetTranscriptUseCase objects by pairing a TranscriptRepository with a TranscriptMapper.
 * Both providers are stored by the constructor, and every get() resolves them afresh and hands the
 * results to newInstance, which calls the use case constructor.
 */
package com.hubspot.android.sales.ci.domain.usecase.transcript;

import com.hubspot.android.sales.ci.data.repository.transcript.TranscriptRepository;
import com.hubspot.android.sales.ci.domain.mapper.TranscriptMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTranscriptUseCase_Factory implements Factory<GetTranscriptUseCase> {
  private final Provider<TranscriptRepository> repositoryProvider;

  private final Provider<TranscriptMapper> mapperProvider;

  public GetTranscriptUseCase_Factory(Provider<TranscriptRepository> repositoryProvider,
      Provider<TranscriptMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTranscriptUseCase get() {
    // Repository first and mapper second, the same order that newInstance and the use case
    // constructor expect.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetTranscriptUseCase_Factory create(
      Provider<TranscriptRepository> repositoryProvider,
      Provider<TranscriptMapper> mapperProvider) {
    return new GetTranscriptUseCase_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Lets callers that already hold a repository and a mapper create the use case without going
   * through providers.
   */
  public static GetTranscriptUseCase newInstance(TranscriptRepository repository,
      TranscriptMapper mapper) {
    return new GetTranscriptUseCase(repository, mapper);
  }
}
