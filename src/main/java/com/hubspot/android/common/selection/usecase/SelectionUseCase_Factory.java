/*
 * Creates SelectionUseCase objects for Dagger from a Context provider; get() fetches the context
 * at call time and passes it to newInstance, which calls the constructor.
 */
package com.hubspot.android.common.selection.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionUseCase_Factory implements Factory<SelectionUseCase> {
  private final Provider<Context> contextProvider;

  public SelectionUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectionUseCase get() {
    // No instance is kept here, so each call returns a separate use case.
    return newInstance(contextProvider.get());
  }

  public static SelectionUseCase_Factory create(Provider<Context> contextProvider) {
    return new SelectionUseCase_Factory(contextProvider);
  }

  public static SelectionUseCase newInstance(Context context) {
    return new SelectionUseCase(context);
  }
}
