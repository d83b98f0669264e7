/*
 * Supplies the TimelineIntegration interface by passing a TimelineIntegrationImpl from its
 * provider to TimelineIntegrationModule.bindTimelineIntegration. Callers depend on the interface
 * while the module picks the implementation. get fetches the implementation on each call, and the
 * static helper invokes the module and throws if it returns null.
 */
package com.hubspot.android.crm.timeline.di;

import com.hubspot.android.crm.timeline.integration.TimelineIntegration;
import com.hubspot.android.crm.timeline.integration.TimelineIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimelineIntegrationModule_BindTimelineIntegrationFactory implements Factory<TimelineIntegration> {
  private final TimelineIntegrationModule module;

  private final Provider<TimelineIntegrationImpl> implProvider;

  public TimelineIntegrationModule_BindTimelineIntegrationFactory(TimelineIntegrationModule module,
      Provider<TimelineIntegrationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TimelineIntegration get() {
    // Whether this implementation is a new object or a shared one is decided by implProvider, not
    // here.
    return bindTimelineIntegration(module, implProvider.get());
  }

  public static TimelineIntegrationModule_BindTimelineIntegrationFactory create(
      TimelineIntegrationModule module, Provider<TimelineIntegrationImpl> implProvider) {
    return new TimelineIntegrationModule_BindTimelineIntegrationFactory(module, implProvider);
  }

  public static TimelineIntegration bindTimelineIntegration(TimelineIntegrationModule instance,
      TimelineIntegrationImpl impl) {
    // A null return from the module method raises a NullPointerException here, so a missing
    // binding fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.bindTimelineIntegration(impl));
  }
}
