/*
 * Supplies the Android PackageManager that AppModule's companion object obtains from a Context.
 * get() resolves the Context provider on each call and passes the result to
 * providesPackageManager.
 */
package com.hubspot.android.api.di;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesPackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvidesPackageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providesPackageManager(contextProvider.get());
  }

  public static AppModule_Companion_ProvidesPackageManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvidesPackageManagerFactory(contextProvider);
  }

  public static PackageManager providesPackageManager(Context context) {
    // checkNotNullFromProvides returns the PackageManager unchanged, or throws a
    // NullPointerException if the companion returned null, so a null cannot reach the injection
    // site this way.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesPackageManager(context));
  }
}
