/*
 * Exposes the LeakCanaryManager from DevelopmentModule.INSTANCE to Dagger. get and the static
 * provide method call the module on every request; nothing is cached in this class.
 */
package com.hubspot.android.di;

import com.hubspot.android.app.settings.development.LeakCanaryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevelopmentModule_ProvideLeakCanaryManagerFactory implements Factory<LeakCanaryManager> {
  @Override
  public LeakCanaryManager get() {
    return provideLeakCanaryManager();
  }

  public static DevelopmentModule_ProvideLeakCanaryManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeakCanaryManager provideLeakCanaryManager() {
    return Preconditions.checkNotNullFromProvides(DevelopmentModule.INSTANCE.provideLeakCanaryManager());
  }

  private static final class InstanceHolder {
    /**
     * INSTANCE is created when InstanceHolder is first accessed, which is the first create call.
     * JVM class initialization makes that creation thread-safe.
     */
    private static final DevelopmentModule_ProvideLeakCanaryManagerFactory INSTANCE = new DevelopmentModule_ProvideLeakCanaryManagerFactory();
  }
}
