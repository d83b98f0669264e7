/*
 * Supplies KeyboardShepherdParams inside the shepherd activity subcomponent. On each get() it
 * takes the KeyboardShepherdActivity being injected, which dagger.android binds when the
 * subcomponent is created, and passes it to KeyboardShepherdParamsModule.provideParams. Nothing is
 * stored here, so each get() calls the module method again.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.sales.keyboard.shepherd.KeyboardShepherdActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyboardShepherdParamsModule_ProvideParamsFactory implements Factory<KeyboardShepherdActivity.KeyboardShepherdParams> {
  /**
   * The module whose provideParams builds the params.
   */
  private final KeyboardShepherdParamsModule module;

  /**
   * Despite its name, this supplies the KeyboardShepherdActivity, not a fragment; it is the
   * instance passed to the subcomponent factory.
   */
  private final Provider<KeyboardShepherdActivity> fragmentProvider;

  public KeyboardShepherdParamsModule_ProvideParamsFactory(KeyboardShepherdParamsModule module,
      Provider<KeyboardShepherdActivity> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public KeyboardShepherdActivity.KeyboardShepherdParams get() {
    // The activity is fetched at each get() call, so the params are built from the injected
    // activity.
    return provideParams(module, fragmentProvider.get());
  }

  /**
   * Static creation point used when the subcomponent wires this factory.
   */
  public static KeyboardShepherdParamsModule_ProvideParamsFactory create(
      KeyboardShepherdParamsModule module,
      Provider<KeyboardShepherdActivity> fragmentProvider) {
    return new KeyboardShepherdParamsModule_ProvideParamsFactory(module, fragmentProvider);
  }

  /**
   * Static so callers can run provideParams, with the null check, without a factory instance.
   */
  public static KeyboardShepherdActivity.KeyboardShepherdParams provideParams(
      KeyboardShepherdParamsModule instance, KeyboardShepherdActivity fragment) {
    // Throws if provideParams returns null, so the failure shows up during injection rather than
    // when the activity later uses the params.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
