/*
 * Builds OCRInteractor for Dagger from providers of coroutine schedulers, an OCRMonitor and a
 * TextAnalysis. get resolves the three providers and passes the values to newInstance, which calls
 * the constructor. create constructs the factory from the same providers.
 */
package com.hubspot.android.common.ocr;

import com.hubspot.android.common.ocr.analysis.TextAnalysis;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OCRInteractor_Factory implements Factory<OCRInteractor> {
  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  private final Provider<OCRMonitor> monitorProvider;

  /**
   * Typed as the TextAnalysis abstraction, so the concrete analysis used depends on whatever
   * binding supplies this provider, not on this factory.
   */
  private final Provider<TextAnalysis> textAnalysisProvider;

  public OCRInteractor_Factory(Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<OCRMonitor> monitorProvider, Provider<TextAnalysis> textAnalysisProvider) {
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
    this.monitorProvider = monitorProvider;
    this.textAnalysisProvider = textAnalysisProvider;
  }

  @Override
  public OCRInteractor get() {
    return newInstance(coroutineSchedulersProvider.get(), monitorProvider.get(), textAnalysisProvider.get());
  }

  public static OCRInteractor_Factory create(Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<OCRMonitor> monitorProvider, Provider<TextAnalysis> textAnalysisProvider) {
    return new OCRInteractor_Factory(coroutineSchedulersProvider, monitorProvider, textAnalysisProvider);
  }

  public static OCRInteractor newInstance(CoroutineSchedulers coroutineSchedulers, OCRMonitor monitor,
      TextAnalysis textAnalysis) {
    // Arguments are passed by position and must stay in the order of OCRInteractor's constructor
    // parameters.
    return new OCRInteractor(coroutineSchedulers, monitor, textAnalysis);
  }
}
