/*
 * Yields the FirebaseCloudMessagingInstance from DeviceRegistrationModule, which needs no other
 * dependency, so this factory holds only the module and calls it on every get.
 */
package com.hubspot.android.app.push;

import com.hubspot.android.api.firebase.FirebaseCloudMessagingInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceRegistrationModule_ProvidesFirebaseInstanceFactory implements Factory<FirebaseCloudMessagingInstance> {
  private final DeviceRegistrationModule module;

  public DeviceRegistrationModule_ProvidesFirebaseInstanceFactory(
      DeviceRegistrationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCloudMessagingInstance get() {
    return providesFirebaseInstance(module);
  }

  public static DeviceRegistrationModule_ProvidesFirebaseInstanceFactory create(
      DeviceRegistrationModule module) {
    return new DeviceRegistrationModule_ProvidesFirebaseInstanceFactory(module);
  }

  public static FirebaseCloudMessagingInstance providesFirebaseInstance(
      DeviceRegistrationModule instance) {
    // Each call reaches the module method again, so whether the same instance comes back depends
    // on that method. A null result is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseInstance());
  }
}
