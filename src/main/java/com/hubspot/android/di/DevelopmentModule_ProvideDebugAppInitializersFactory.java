/*
 * Supplies the list of AppInitializer objects from DevelopmentModule.INSTANCE to Dagger, through
 * one shared factory instance that a nested holder class creates on first use.
 */
package com.hubspot.android.di;

import com.hubspot.android.app.appinitializers.AppInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DevelopmentModule_ProvideDebugAppInitializersFactory implements Factory<List<AppInitializer>> {
  @Override
  public List<AppInitializer> get() {
    return provideDebugAppInitializers();
  }

  public static DevelopmentModule_ProvideDebugAppInitializersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<AppInitializer> provideDebugAppInitializers() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(DevelopmentModule.INSTANCE.provideDebugAppInitializers());
  }

  private static final class InstanceHolder {
    private static final DevelopmentModule_ProvideDebugAppInitializersFactory INSTANCE = new DevelopmentModule_ProvideDebugAppInitializersFactory();
  }
}
