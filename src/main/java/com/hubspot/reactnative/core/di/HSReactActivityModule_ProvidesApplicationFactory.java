/*
 * Supplies the Application for the activity graph by passing the activity from its provider to
 * HSReactActivityModule.providesApplication. get resolves the activity on every call and delegates
 * to the static providesApplication, which callers can also use without a factory instance.
 */
package com.hubspot.reactnative.core.di;

import android.app.Application;

import com.hubspot.reactnative.core.HSReactActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HSReactActivityModule_ProvidesApplicationFactory implements Factory<Application> {
  private final HSReactActivityModule module;

  private final Provider<HSReactActivity> hsReactActivityProvider;

  public HSReactActivityModule_ProvidesApplicationFactory(HSReactActivityModule module,
      Provider<HSReactActivity> hsReactActivityProvider) {
    this.module = module;
    this.hsReactActivityProvider = hsReactActivityProvider;
  }

  @Override
  public Application get() {
    return providesApplication(module, hsReactActivityProvider.get());
  }

  public static HSReactActivityModule_ProvidesApplicationFactory create(
      HSReactActivityModule module,
      Provider<HSReactActivity> hsReactActivityProvider) {
    return new HSReactActivityModule_ProvidesApplicationFactory(module, hsReactActivityProvider);
  }

  public static Application providesApplication(HSReactActivityModule instance,
      HSReactActivity hsReactActivity) {
    // A null result from the module method is rejected here with NullPointerException instead of
    // reaching the host repository.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication(hsReactActivity));
  }
}
