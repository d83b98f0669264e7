/*
 * Supplies DocumentMapper objects, which need no dependencies, so one stateless factory instance
 * is shared through a holder class, while get() still builds a new mapper on every call.
 */
package com.hubspot.android.sales.keyboard.documents.model;

import dagger.internal.Factory;

public final class DocumentMapper_Factory implements Factory<DocumentMapper> {
  @Override
  public DocumentMapper get() {
    return newInstance();
  }

  public static DocumentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentMapper newInstance() {
    return new DocumentMapper();
  }

  private static final class InstanceHolder {
    private static final DocumentMapper_Factory INSTANCE = new DocumentMapper_Factory();
  }
}
