/*
 * Supplies a fresh CommentsBus on each get. The factory has no state, so create hands back one
 * shared factory.
 */
package com.hubspot.android.crm.comments;

import dagger.internal.Factory;

public final class CommentsBus_Factory implements Factory<CommentsBus> {
  @Override
  public CommentsBus get() {
    return newInstance();
  }

  public static CommentsBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsBus newInstance() {
    return new CommentsBus();
  }

  /**
   * Java loads the holder class, and so builds the shared factory, only when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CommentsBus_Factory INSTANCE = new CommentsBus_Factory();
  }
}
