/*
 * Supplies MeetingLinksMapper, which has no dependencies, so create() hands out one shared factory
 * instance.
 */
package com.hubspot.android.email.mapper;

import dagger.internal.Factory;

public final class MeetingLinksMapper_Factory implements Factory<MeetingLinksMapper> {
  @Override
  public MeetingLinksMapper get() {
    // Only the factory is shared; each get() still returns a new mapper.
    return newInstance();
  }

  public static MeetingLinksMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetingLinksMapper newInstance() {
    return new MeetingLinksMapper();
  }

  /**
   * The JVM initializes this holder once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MeetingLinksMapper_Factory INSTANCE = new MeetingLinksMapper_Factory();
  }
}
