/*
 * Hands CommonModule's CoroutineSchedulers to Dagger. get() delegates to the static
 * provideCoroutineSchedulers, which calls the module and rejects a null return through
 * Preconditions.
 */
package com.hubspot.android.api.di;

import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideCoroutineSchedulersFactory implements Factory<CoroutineSchedulers> {
  private final CommonModule module;

  public CommonModule_ProvideCoroutineSchedulersFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public CoroutineSchedulers get() {
    return provideCoroutineSchedulers(module);
  }

  public static CommonModule_ProvideCoroutineSchedulersFactory create(CommonModule module) {
    return new CommonModule_ProvideCoroutineSchedulersFactory(module);
  }

  /**
   * Static, so code that already holds a module can get the value without a factory; nothing is
   * cached, and each call reaches the module again.
   */
  public static CoroutineSchedulers provideCoroutineSchedulers(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineSchedulers());
  }
}
