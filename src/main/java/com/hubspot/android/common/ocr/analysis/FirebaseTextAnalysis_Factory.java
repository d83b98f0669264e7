/*
 * Builds FirebaseTextAnalysis, which takes no dependencies. create returns a single shared factory
 * held in a lazily loaded nested class, and get creates a new analysis object on each call.
 */
package com.hubspot.android.common.ocr.analysis;

import dagger.internal.Factory;

public final class FirebaseTextAnalysis_Factory implements Factory<FirebaseTextAnalysis> {
  @Override
  public FirebaseTextAnalysis get() {
    return newInstance();
  }

  public static FirebaseTextAnalysis_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTextAnalysis newInstance() {
    return new FirebaseTextAnalysis();
  }

  private static final class InstanceHolder {
    private static final FirebaseTextAnalysis_Factory INSTANCE = new FirebaseTextAnalysis_Factory();
  }
}
