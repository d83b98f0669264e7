/*
 * Supplies the New Relic agent object returned by AppModule's companion method provideNewRelic,
 * and throws a NullPointerException if that method returns null.
 */
package com.hubspot.android.api.di;

import com.newrelic.agent.android.NewRelic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideNewRelicFactory implements Factory<NewRelic> {
  @Override
  public NewRelic get() {
    return provideNewRelic();
  }

  public static AppModule_Companion_ProvideNewRelicFactory create() {
    // Uses the same holder pattern as the other argument-free factories: there is one instance,
    // created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static NewRelic provideNewRelic() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideNewRelic());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideNewRelicFactory INSTANCE = new AppModule_Companion_ProvideNewRelicFactory();
  }
}
