/*
 * Turns the module's providesIdType method into a factory for ConversationsIdType. get asks the
 * activity provider for the activity and delegates to the module on every call, storing nothing.
 */
package com.hubspot.android.conversations.webview.ui.di;

import com.hubspot.android.conversations.webview.integration.ConversationsIdType;
import com.hubspot.android.conversations.webview.ui.ConversationsWebViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsWebViewViewModelModule_ProvidesIdTypeFactory implements Factory<ConversationsIdType> {
  private final Provider<ConversationsWebViewActivity> activityProvider;

  public ConversationsWebViewViewModelModule_ProvidesIdTypeFactory(
      Provider<ConversationsWebViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ConversationsIdType get() {
    return providesIdType(activityProvider.get());
  }

  public static ConversationsWebViewViewModelModule_ProvidesIdTypeFactory create(
      Provider<ConversationsWebViewActivity> activityProvider) {
    return new ConversationsWebViewViewModelModule_ProvidesIdTypeFactory(activityProvider);
  }

  /**
   * Lets wiring code that already holds the activity skip the provider. When this and the ID
   * factory share one activity provider, the ID and its type are read from the same activity.
   */
  public static ConversationsIdType providesIdType(ConversationsWebViewActivity activity) {
    return ConversationsWebViewViewModelModule.providesIdType(activity);
  }
}
