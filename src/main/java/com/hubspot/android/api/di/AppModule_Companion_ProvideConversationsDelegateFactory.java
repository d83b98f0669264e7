/*
 * Supplies the CrmNavigation that AppModule's companion object builds from a CrmNavigator through
 * provideConversationsDelegate. get() reads the navigator from its provider on each call and
 * passes it to the static method.
 */
package com.hubspot.android.api.di;

import com.hubspot.android.conversations.integration.inter.CrmNavigation;
import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideConversationsDelegateFactory implements Factory<CrmNavigation> {
  private final Provider<CrmNavigator> crmNavigatorProvider;

  public AppModule_Companion_ProvideConversationsDelegateFactory(
      Provider<CrmNavigator> crmNavigatorProvider) {
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  @Override
  public CrmNavigation get() {
    return provideConversationsDelegate(crmNavigatorProvider.get());
  }

  public static AppModule_Companion_ProvideConversationsDelegateFactory create(
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new AppModule_Companion_ProvideConversationsDelegateFactory(crmNavigatorProvider);
  }

  public static CrmNavigation provideConversationsDelegate(CrmNavigator crmNavigator) {
    // The CrmNavigation object itself comes from the companion method. The only thing this factory
    // adds is a check that turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideConversationsDelegate(crmNavigator));
  }
}
