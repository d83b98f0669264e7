/*
 * Builds CameraViewModel objects for Dagger from a TextRecognizer and a DensityConverter, fetching
 * each one from its provider on every get(). create() wraps the providers in a factory, and
 * newInstance() builds a view model from values the caller already holds.
 */
package com.hubspot.bizcard.ui.camera;

import com.hubspot.bizcard.firebase.TextRecognizer;
import com.hubspot.bizcard.util.DensityConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<TextRecognizer> textRecognizerProvider;

  private final Provider<DensityConverter> densityConverterProvider;

  public CameraViewModel_Factory(Provider<TextRecognizer> textRecognizerProvider,
      Provider<DensityConverter> densityConverterProvider) {
    this.textRecognizerProvider = textRecognizerProvider;
    this.densityConverterProvider = densityConverterProvider;
  }

  @Override
  public CameraViewModel get() {
    // Java evaluates arguments left to right, so the recognizer provider is queried before the
    // converter provider.
    return newInstance(textRecognizerProvider.get(), densityConverterProvider.get());
  }

  public static CameraViewModel_Factory create(
      Provider<TextRecognizer> textRecognizerProvider,
      Provider<DensityConverter> densityConverterProvider) {
    return new CameraViewModel_Factory(textRecognizerProvider, densityConverterProvider);
  }

  /**
   * Takes the interface type TextRecognizer, so any implementation the graph binds can be supplied
   * here.
   */
  public static CameraViewModel newInstance(TextRecognizer textRecognizer,
      DensityConverter densityConverter) {
    return new CameraViewModel(textRecognizer, densityConverter);
  }
}
