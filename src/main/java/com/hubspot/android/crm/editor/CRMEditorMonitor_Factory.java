/*
 * Supplies CRMEditorMonitor objects, which need no dependencies. create always returns one shared
 * factory held in InstanceHolder, while get still builds a new monitor on every call.
 */
package com.hubspot.android.crm.editor;

import dagger.internal.Factory;

public final class CRMEditorMonitor_Factory implements Factory<CRMEditorMonitor> {
  @Override
  public CRMEditorMonitor get() {
    return newInstance();
  }

  public static CRMEditorMonitor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CRMEditorMonitor newInstance() {
    return new CRMEditorMonitor();
  }

  /**
   * The nested holder creates INSTANCE only the first time create touches it, relying on Java
   * class initialization for lazy, one-time setup.
   */
  private static final class InstanceHolder {
    private static final CRMEditorMonitor_Factory INSTANCE = new CRMEditorMonitor_Factory();
  }
}
