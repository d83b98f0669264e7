/*
 * Supplies AttachmentsListIntegrationImpl instances through Dagger's Factory interface. create
 * always hands back one shared factory, and each get call builds a fresh, dependency-free instance
 * through newInstance.
 */
package com.hubspot.android.crm.attachments.list.integration;

import dagger.internal.Factory;

public final class AttachmentsListIntegrationImpl_Factory
    implements Factory<AttachmentsListIntegrationImpl> {
  @Override
  public AttachmentsListIntegrationImpl get() {
    return newInstance();
  }

  public static AttachmentsListIntegrationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentsListIntegrationImpl newInstance() {
    return new AttachmentsListIntegrationImpl();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the shared factory is built
   * lazily and only once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AttachmentsListIntegrationImpl_Factory INSTANCE = new AttachmentsListIntegrationImpl_Factory();
  }
}
