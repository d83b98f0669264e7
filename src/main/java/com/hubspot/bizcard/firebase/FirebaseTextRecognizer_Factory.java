/*
 * Builds PhotoCropViewModel-style objects? No: builds FirebaseTextRecognizer objects for Dagger,
 * where one shared factory object hands out a fresh recognizer on each get().
 */
package com.hubspot.bizcard.firebase;

import dagger.internal.Factory;

public final class FirebaseTextRecognizer_Factory implements Factory<FirebaseTextRecognizer> {
  @Override
  public FirebaseTextRecognizer get() {
    return newInstance();
  }

  public static FirebaseTextRecognizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTextRecognizer newInstance() {
    return new FirebaseTextRecognizer();
  }

  /**
   * The JVM initializes this holder class once, on the first read from create(), so INSTANCE is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FirebaseTextRecognizer_Factory INSTANCE = new FirebaseTextRecognizer_Factory();
  }
}
