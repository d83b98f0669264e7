/*
 * Builds TranscriptViewModel instances for Dagger from four providers: the fragment's
 * TranscriptParams, a transcript-fetching use case, a highlight use case and a CallMonitor. get()
 * resolves every provider at call time and passes the results to newInstance, which is the single
 * place that calls the view model constructor.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript;

import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor;
import com.hubspot.android.sales.ci.domain.usecase.transcript.GetTranscriptUseCase;
import com.hubspot.android.sales.ci.ui.calldetails.transcript.usecase.TranscriptHighlightUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranscriptViewModel_Factory implements Factory<TranscriptViewModel> {
  private final Provider<TranscriptFragment.TranscriptParams> paramsProvider;

  private final Provider<GetTranscriptUseCase> useCaseProvider;

  private final Provider<TranscriptHighlightUseCase> highlightUseCaseProvider;

  private final Provider<CallMonitor> monitorProvider;

  public TranscriptViewModel_Factory(Provider<TranscriptFragment.TranscriptParams> paramsProvider,
      Provider<GetTranscriptUseCase> useCaseProvider,
      Provider<TranscriptHighlightUseCase> highlightUseCaseProvider,
      Provider<CallMonitor> monitorProvider) {
    this.paramsProvider = paramsProvider;
    this.useCaseProvider = useCaseProvider;
    this.highlightUseCaseProvider = highlightUseCaseProvider;
    this.monitorProvider = monitorProvider;
  }

  /**
   * Returns a new view model on each call, since newInstance always runs the constructor; any
   * sharing must come from the caller's scope.
   */
  @Override
  public TranscriptViewModel get() {
    return newInstance(paramsProvider.get(), useCaseProvider.get(), highlightUseCaseProvider.get(), monitorProvider.get());
  }

  public static TranscriptViewModel_Factory create(
      Provider<TranscriptFragment.TranscriptParams> paramsProvider,
      Provider<GetTranscriptUseCase> useCaseProvider,
      Provider<TranscriptHighlightUseCase> highlightUseCaseProvider,
      Provider<CallMonitor> monitorProvider) {
    return new TranscriptViewModel_Factory(paramsProvider, useCaseProvider, highlightUseCaseProvider, monitorProvider);
  }

  /**
   * Argument order here mirrors the TranscriptViewModel constructor, so a change to that
   * constructor's parameters must be matched both here and in get().
   */
  public static TranscriptViewModel newInstance(TranscriptFragment.TranscriptParams params,
      GetTranscriptUseCase gtuc, TranscriptHighlightUseCase thuc, CallMonitor monitor) {
    return new TranscriptViewModel(params, gtuc, thuc, monitor);
  }
}
