/*
 * Supplies ConversationsWebViewRepository to Dagger through one shared factory object; get calls
 * newInstance, so each request builds a new repository.
 */
package com.hubspot.android.conversations.webview.repository;

import dagger.internal.Factory;

public final class ConversationsWebViewRepository_Factory implements Factory<ConversationsWebViewRepository> {
  @Override
  public ConversationsWebViewRepository get() {
    return newInstance();
  }

  public static ConversationsWebViewRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationsWebViewRepository newInstance() {
    return new ConversationsWebViewRepository();
  }

  /**
   * The holder class creates the shared factory on first use of create, relying on JVM class
   * initialization to do it once.
   */
  private static final class InstanceHolder {
    private static final ConversationsWebViewRepository_Factory INSTANCE = new ConversationsWebViewRepository_Factory();
  }
}
