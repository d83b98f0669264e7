/*
 * Supplies ConversationsWebViewReport to Dagger through one shared factory object; get calls
 * newInstance, so each request builds a new report.
 */
package com.hubspot.android.conversations.webview.events;

import dagger.internal.Factory;

public final class ConversationsWebViewReport_Factory implements Factory<ConversationsWebViewReport> {
  @Override
  public ConversationsWebViewReport get() {
    return newInstance();
  }

  public static ConversationsWebViewReport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationsWebViewReport newInstance() {
    return new ConversationsWebViewReport();
  }

  /**
   * The holder class creates the shared factory on first use of create, relying on JVM class
   * initialization to do it once.
   */
  private static final class InstanceHolder {
    private static final ConversationsWebViewReport_Factory INSTANCE = new ConversationsWebViewReport_Factory();
  }
}
