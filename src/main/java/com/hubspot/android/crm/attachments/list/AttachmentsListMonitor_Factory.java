/*
 * Creates AttachmentsListMonitor instances through its no-argument constructor. create returns one
 * shared, stateless factory.
 */
package com.hubspot.android.crm.attachments.list;

import dagger.internal.Factory;

public final class AttachmentsListMonitor_Factory implements Factory<AttachmentsListMonitor> {
  @Override
  public AttachmentsListMonitor get() {
    // Returns a new monitor on every call. Only the factory is shared, not the monitors.
    return newInstance();
  }

  public static AttachmentsListMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentsListMonitor newInstance() {
    return new AttachmentsListMonitor();
  }

  private static final class InstanceHolder {
    private static final AttachmentsListMonitor_Factory INSTANCE = new AttachmentsListMonitor_Factory();
  }
}
