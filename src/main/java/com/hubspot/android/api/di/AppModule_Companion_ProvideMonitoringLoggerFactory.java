/*
 * Supplies the MonitoringLogger returned by AppModule's companion method provideMonitoringLogger.
 * That method takes no inputs, so create() hands out one shared factory.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideMonitoringLoggerFactory implements Factory<MonitoringLogger> {
  @Override
  public MonitoringLogger get() {
    return provideMonitoringLogger();
  }

  public static AppModule_Companion_ProvideMonitoringLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonitoringLogger provideMonitoringLogger() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideMonitoringLogger());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this instance when InstanceHolder is first touched, which happens on the
     * first call to create().
     */
    private static final AppModule_Companion_ProvideMonitoringLoggerFactory INSTANCE = new AppModule_Companion_ProvideMonitoringLoggerFactory();
  }
}
