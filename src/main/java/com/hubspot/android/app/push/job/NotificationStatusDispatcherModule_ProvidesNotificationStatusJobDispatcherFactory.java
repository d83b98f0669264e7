/*
 * Supplies a NotificationStatusJobDispatcher to the dependency graph by handing a Context to a
 * module method. The Context comes from a Provider that is read on each get() call. The module's
 * result is checked against null before it is returned.
 */
package com.hubspot.android.app.push.job;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationStatusDispatcherModule_ProvidesNotificationStatusJobDispatcherFactory implements Factory<NotificationStatusJobDispatcher> {
  private final NotificationStatusDispatcherModule module;

  private final Provider<Context> contextProvider;

  public NotificationStatusDispatcherModule_ProvidesNotificationStatusJobDispatcherFactory(NotificationStatusDispatcherModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationStatusJobDispatcher get() {
    // Each call reads a Context from the provider and goes through the static helper, so the null
    // check also applies on this path.
    return providesNotificationStatusJobDispatcher(module, contextProvider.get());
  }

  public static NotificationStatusDispatcherModule_ProvidesNotificationStatusJobDispatcherFactory create(
      NotificationStatusDispatcherModule module, Provider<Context> contextProvider) {
    return new NotificationStatusDispatcherModule_ProvidesNotificationStatusJobDispatcherFactory(module, contextProvider);
  }

  public static NotificationStatusJobDispatcher providesNotificationStatusJobDispatcher(
      NotificationStatusDispatcherModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationStatusJobDispatcher(context));
  }
}
