/*
 * Creates CreatePasswordViewStateMapper instances, which need no dependencies. One shared factory
 * object serves every caller, but each get() still returns a new mapper.
 */
package com.hubspot.android.auth.ui.signup.createpassword;

import dagger.internal.Factory;

public final class CreatePasswordViewStateMapper_Factory implements Factory<CreatePasswordViewStateMapper> {
  @Override
  public CreatePasswordViewStateMapper get() {
    return newInstance();
  }

  public static CreatePasswordViewStateMapper_Factory create() {
    // Returns the shared instance instead of allocating a factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static CreatePasswordViewStateMapper newInstance() {
    return new CreatePasswordViewStateMapper();
  }

  /**
   * The holder defers creating the shared factory until create() first touches it, relying on the
   * JVM's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final CreatePasswordViewStateMapper_Factory INSTANCE = new CreatePasswordViewStateMapper_Factory();
  }
}
