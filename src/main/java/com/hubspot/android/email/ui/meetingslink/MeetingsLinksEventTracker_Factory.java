/*
 * Supplies new MeetingsLinksEventTracker objects, which need no dependencies. The factory holds no
 * state, so create hands back one shared instance kept in InstanceHolder, while get() still builds
 * a new tracker on every call.
 */
package com.hubspot.android.email.ui.meetingslink;

import dagger.internal.Factory;

public final class MeetingsLinksEventTracker_Factory implements Factory<MeetingsLinksEventTracker> {
  @Override
  public MeetingsLinksEventTracker get() {
    return newInstance();
  }

  public static MeetingsLinksEventTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetingsLinksEventTracker newInstance() {
    return new MeetingsLinksEventTracker();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it, and JVM
   * class initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MeetingsLinksEventTracker_Factory INSTANCE = new MeetingsLinksEventTracker_Factory();
  }
}
