/*
 * Hands Dagger the ActivityStreamFeature returned by ActivityStreamInterfaceModule's
 * provideActivityStreamFeature, which takes no inputs. get and the static method both go through
 * that one call.
 */
package com.hubspot.android.sales.activity.di;

import com.hubspot.android.sales.activity.integration.ActivityStreamFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityStreamInterfaceModule_ProvideActivityStreamFeatureFactory implements Factory<ActivityStreamFeature> {
  private final ActivityStreamInterfaceModule module;

  public ActivityStreamInterfaceModule_ProvideActivityStreamFeatureFactory(
      ActivityStreamInterfaceModule module) {
    this.module = module;
  }

  @Override
  public ActivityStreamFeature get() {
    return provideActivityStreamFeature(module);
  }

  public static ActivityStreamInterfaceModule_ProvideActivityStreamFeatureFactory create(
      ActivityStreamInterfaceModule module) {
    return new ActivityStreamInterfaceModule_ProvideActivityStreamFeatureFactory(module);
  }

  public static ActivityStreamFeature provideActivityStreamFeature(
      ActivityStreamInterfaceModule instance) {
    // The module is called again on each get, and a null result throws a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityStreamFeature());
  }
}
