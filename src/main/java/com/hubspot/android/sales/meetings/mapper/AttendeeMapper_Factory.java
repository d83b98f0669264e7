/*
 * Supplies AttendeeMapper objects, whose constructor takes no arguments. create always returns one
 * shared factory, while get and newInstance build a new mapper on each call.
 */
package com.hubspot.android.sales.meetings.mapper;

import dagger.internal.Factory;

public final class AttendeeMapper_Factory implements Factory<AttendeeMapper> {
  @Override
  public AttendeeMapper get() {
    return newInstance();
  }

  public static AttendeeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttendeeMapper newInstance() {
    return new AttendeeMapper();
  }

  /**
   * Java initializes this holder on first access, so INSTANCE is built once, lazily and
   * thread-safely, on the first create call.
   */
  private static final class InstanceHolder {
    private static final AttendeeMapper_Factory INSTANCE = new AttendeeMapper_Factory();
  }
}
