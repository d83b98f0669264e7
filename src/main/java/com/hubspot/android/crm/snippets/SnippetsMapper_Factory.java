/*
 * Supplies SnippetsMapper objects, which take no dependencies. create() hands back one shared
 * factory, while get() and newInstance() build a new mapper on every call.
 */
package com.hubspot.android.crm.snippets;

import dagger.internal.Factory;

public final class SnippetsMapper_Factory implements Factory<SnippetsMapper> {
  @Override
  public SnippetsMapper get() {
    return newInstance();
  }

  public static SnippetsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnippetsMapper newInstance() {
    return new SnippetsMapper();
  }

  /**
   * The nested holder is loaded only when INSTANCE is first read, so the shared factory is created
   * lazily, and JVM class initialization makes this happen once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final SnippetsMapper_Factory INSTANCE = new SnippetsMapper_Factory();
  }
}
