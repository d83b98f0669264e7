/*
 * Supplies the SupportedLanguage returned by AppModule's companion method provideCurrentLanguage,
 * which takes no inputs, so create() hands out one shared factory.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.util.SupportedLanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideCurrentLanguageFactory implements Factory<SupportedLanguage> {
  @Override
  public SupportedLanguage get() {
    return provideCurrentLanguage();
  }

  public static AppModule_Companion_ProvideCurrentLanguageFactory create() {
    // INSTANCE sits in a nested holder class, so the JVM creates it once, on the first call to
    // create(), and every later call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static SupportedLanguage provideCurrentLanguage() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCurrentLanguage());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideCurrentLanguageFactory INSTANCE = new AppModule_Companion_ProvideCurrentLanguageFactory();
  }
}
