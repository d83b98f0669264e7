/*
 * Turns the module's providesId method into a factory for the conversation ID as a Long. get asks
 * the activity provider for the activity and delegates to the module, so the ID is read on each
 * request rather than stored here.
 */
package com.hubspot.android.conversations.webview.ui.di;

import com.hubspot.android.conversations.webview.ui.ConversationsWebViewActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsWebViewViewModelModule_ProvidesIdFactory implements Factory<Long> {
  private final Provider<ConversationsWebViewActivity> activityProvider;

  public ConversationsWebViewViewModelModule_ProvidesIdFactory(
      Provider<ConversationsWebViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    return providesId(activityProvider.get());
  }

  public static ConversationsWebViewViewModelModule_ProvidesIdFactory create(
      Provider<ConversationsWebViewActivity> activityProvider) {
    return new ConversationsWebViewViewModelModule_ProvidesIdFactory(activityProvider);
  }

  /**
   * Lets wiring code that already holds the activity skip the provider. Whatever the module
   * returns is passed on unchanged.
   */
  public static Long providesId(ConversationsWebViewActivity activity) {
    return ConversationsWebViewViewModelModule.providesId(activity);
  }
}
