/*
 * Fills the injected fields of a CallDetailsFragment that already exists. Four providers are kept
 * by the constructor. injectMembers resolves each one and writes the result into the fragment,
 * first through the injectors for the HsFragmentBase and HsFragment levels, then through this
 * class's own static setters for the connection and the comments integration.
 */
package com.hubspot.android.sales.ci.ui.calldetails.main;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.intergrations.CommentsIntegration;
import com.hubspot.android.sales.ci.ui.calldetails.player.components.CallDetailsServiceConnection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CallDetailsFragment_MembersInjector implements MembersInjector<CallDetailsFragment> {
  /**
   * Feeds the DispatchingAndroidInjector that HsFragmentBase_MembersInjector stores on the
   * fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Supplies the factory that HsFragment_MembersInjector sets as the fragment's view model factory
   * for CallDetailsViewModel.
   */
  private final Provider<SpecificViewModelFactory<CallDetailsViewModel>> viewModelFactoryProvider;

  private final Provider<CallDetailsServiceConnection> connectionProvider;

  private final Provider<CommentsIntegration> commentsIntegrationProvider;

  public CallDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CallDetailsViewModel>> viewModelFactoryProvider,
      Provider<CallDetailsServiceConnection> connectionProvider,
      Provider<CommentsIntegration> commentsIntegrationProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.connectionProvider = connectionProvider;
    this.commentsIntegrationProvider = commentsIntegrationProvider;
  }

  public static MembersInjector<CallDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CallDetailsViewModel>> viewModelFactoryProvider,
      Provider<CallDetailsServiceConnection> connectionProvider,
      Provider<CommentsIntegration> commentsIntegrationProvider) {
    return new CallDetailsFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, connectionProvider, commentsIntegrationProvider);
  }

  @Override
  public void injectMembers(CallDetailsFragment instance) {
    // Fields from the HsFragmentBase and HsFragment levels are set by their own injectors before
    // the two fields that belong to CallDetailsFragment.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConnection(instance, connectionProvider.get());
    injectCommentsIntegration(instance, commentsIntegrationProvider.get());
  }

  /**
   * Public and static so another injector can set this field on its own. It writes the field
   * directly, so connection cannot be private in CallDetailsFragment.
   */
  public static void injectConnection(CallDetailsFragment instance,
      CallDetailsServiceConnection connection) {
    instance.connection = connection;
  }

  /**
   * Same direct write as injectConnection, for the comments integration field.
   */
  public static void injectCommentsIntegration(CallDetailsFragment instance,
      CommentsIntegration commentsIntegration) {
    instance.commentsIntegration = commentsIntegration;
  }
}
