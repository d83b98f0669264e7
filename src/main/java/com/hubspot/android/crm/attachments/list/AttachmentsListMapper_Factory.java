/*
 * Creates AttachmentsListMapper instances through its no-argument constructor. The factory holds
 * no state, so create returns one shared factory.
 */
package com.hubspot.android.crm.attachments.list;

import dagger.internal.Factory;

public final class AttachmentsListMapper_Factory implements Factory<AttachmentsListMapper> {
  @Override
  public AttachmentsListMapper get() {
    return newInstance();
  }

  public static AttachmentsListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentsListMapper newInstance() {
    return new AttachmentsListMapper();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AttachmentsListMapper_Factory INSTANCE = new AttachmentsListMapper_Factory();
  }
}
