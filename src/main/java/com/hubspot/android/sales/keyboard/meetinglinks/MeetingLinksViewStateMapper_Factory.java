/*
 * Supplies MeetingLinksViewStateMapper objects, which have no dependencies. create() returns one
 * shared factory from a lazily loaded holder class, while get() constructs a new mapper each time.
 */
package com.hubspot.android.sales.keyboard.meetinglinks;

import dagger.internal.Factory;

public final class MeetingLinksViewStateMapper_Factory implements Factory<MeetingLinksViewStateMapper> {
  @Override
  public MeetingLinksViewStateMapper get() {
    return newInstance();
  }

  public static MeetingLinksViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetingLinksViewStateMapper newInstance() {
    return new MeetingLinksViewStateMapper();
  }

  /**
   * The JVM initializes this holder only on first use, exactly once, in a thread-safe way.
   */
  private static final class InstanceHolder {
    private static final MeetingLinksViewStateMapper_Factory INSTANCE = new MeetingLinksViewStateMapper_Factory();
  }
}
