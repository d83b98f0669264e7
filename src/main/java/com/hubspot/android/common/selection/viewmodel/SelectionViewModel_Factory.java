/*
 * Provides SelectionViewModel instances built from SelectionFragment parameters and a
 * SelectionUseCase. The factory holds only the two providers; get() asks each one for a value in
 * turn and hands both to newInstance, which invokes the constructor. The static create() lets
 * wiring code build the factory from the providers alone.
 */
package com.hubspot.android.common.selection.viewmodel;

import com.hubspot.android.common.selection.usecase.SelectionUseCase;
import com.hubspot.android.common.selection.view.SelectionFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionViewModel_Factory implements Factory<SelectionViewModel> {
  private final Provider<SelectionFragment.SelectionFragmentParams> paramsProvider;

  private final Provider<SelectionUseCase> useCaseProvider;

  public SelectionViewModel_Factory(
      Provider<SelectionFragment.SelectionFragmentParams> paramsProvider,
      Provider<SelectionUseCase> useCaseProvider) {
    this.paramsProvider = paramsProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SelectionViewModel get() {
    // The params are resolved before the use case because Java evaluates arguments left to right.
    return newInstance(paramsProvider.get(), useCaseProvider.get());
  }

  public static SelectionViewModel_Factory create(
      Provider<SelectionFragment.SelectionFragmentParams> paramsProvider,
      Provider<SelectionUseCase> useCaseProvider) {
    return new SelectionViewModel_Factory(paramsProvider, useCaseProvider);
  }

  public static SelectionViewModel newInstance(
      SelectionFragment.SelectionFragmentParams params, SelectionUseCase useCase) {
    return new SelectionViewModel(params, useCase);
  }
}
