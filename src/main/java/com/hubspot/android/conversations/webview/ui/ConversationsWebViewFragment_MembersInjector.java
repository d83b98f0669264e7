/*
 * Fills the injected fields of ConversationsWebViewFragment after the fragment already exists,
 * because Android creates fragments through a no-argument constructor. injectMembers pulls one
 * value from each of four providers and assigns them in a fixed order. The Android injector and
 * the view model factory go in through the base-class injectors, then CRM navigation and the
 * report are written directly to the fragment's fields. The static inject methods let other code
 * set a single field without building the whole injector.
 */
package com.hubspot.android.conversations.webview.ui;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.conversations.integration.inter.CrmNavigation;
import com.hubspot.android.conversations.webview.events.ConversationsWebViewReport;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConversationsWebViewFragment_MembersInjector implements MembersInjector<ConversationsWebViewFragment> {
  /**
   * Values are fetched from the providers on every injectMembers call, not when the injector is
   * constructed. Whether a value is new or shared depends on the provider behind it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<ConversationsWebViewViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigation> crmNavigationProvider;

  private final Provider<ConversationsWebViewReport> conversationsWebViewReportProvider;

  public ConversationsWebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ConversationsWebViewViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigation> crmNavigationProvider,
      Provider<ConversationsWebViewReport> conversationsWebViewReportProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigationProvider = crmNavigationProvider;
    this.conversationsWebViewReportProvider = conversationsWebViewReportProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<ConversationsWebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ConversationsWebViewViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigation> crmNavigationProvider,
      Provider<ConversationsWebViewReport> conversationsWebViewReportProvider) {
    return new ConversationsWebViewFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigationProvider, conversationsWebViewReportProvider);
  }

  @Override
  public void injectMembers(ConversationsWebViewFragment instance) {
    // Superclass fields are filled before this class's own fields, so the fragment's base types
    // are set up first.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigation(instance, crmNavigationProvider.get());
    injectConversationsWebViewReport(instance, conversationsWebViewReportProvider.get());
  }

  /**
   * Assigns the field directly, so crmNavigation must be visible from this package; no null check
   * is made.
   */
  public static void injectCrmNavigation(ConversationsWebViewFragment instance,
      CrmNavigation crmNavigation) {
    instance.crmNavigation = crmNavigation;
  }

  /**
   * Assigns the field directly, so conversationsWebViewReport must be visible from this package;
   * no null check is made.
   */
  public static void injectConversationsWebViewReport(ConversationsWebViewFragment instance,
      ConversationsWebViewReport conversationsWebViewReport) {
    instance.conversationsWebViewReport = conversationsWebViewReport;
  }
}
