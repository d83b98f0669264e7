/*
 * Dagger factory for a dependency-free TranscriptHighlightUseCase: each get() builds a new use
 * case.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript.usecase;

import dagger.internal.Factory;

public final class TranscriptHighlightUseCase_Factory implements Factory<TranscriptHighlightUseCase> {
  @Override
  public TranscriptHighlightUseCase get() {
    return newInstance();
  }

  public static TranscriptHighlightUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranscriptHighlightUseCase newInstance() {
    return new TranscriptHighlightUseCase();
  }

  /**
   * The holder class defers creating the shared factory until create() first runs, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final TranscriptHighlightUseCase_Factory INSTANCE = new TranscriptHighlightUseCase_Factory();
  }
}
