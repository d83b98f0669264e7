/*
 * Supplies a java.io.File that AppModule's companion object derives from the Android Context.
 * get() takes the Context from its provider and passes it to the static provideFile, which throws
 * if the companion returns null.
 */
package com.hubspot.android.api.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideFileFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideFileFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The factory keeps no File; it reads the Context again on every get().
    return provideFile(contextProvider.get());
  }

  public static AppModule_Companion_ProvideFileFactory create(Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideFileFactory(contextProvider);
  }

  public static File provideFile(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideFile(context));
  }
}
