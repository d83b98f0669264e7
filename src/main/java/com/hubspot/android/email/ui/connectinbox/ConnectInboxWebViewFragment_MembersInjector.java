/*
 * Sets the injected fields of a ConnectInboxWebViewFragment from three Dagger providers. The
 * providers are only stored at construction, either directly or through create, and injectMembers
 * pulls one value from each when it runs. The Android injector and the view-model factory go to
 * the base-class injectors, and this class then assigns the environment field itself. The public
 * static injectEnvironment writes that field from a value already in hand, with no provider
 * needed.
 */
package com.hubspot.android.email.ui.connectinbox;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConnectInboxWebViewFragment_MembersInjector implements MembersInjector<ConnectInboxWebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<ConnectInboxWebViewViewModel>> viewModelFactoryProvider;

  private final Provider<Environment> environmentProvider;

  public ConnectInboxWebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ConnectInboxWebViewViewModel>> viewModelFactoryProvider,
      Provider<Environment> environmentProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<ConnectInboxWebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ConnectInboxWebViewViewModel>> viewModelFactoryProvider,
      Provider<Environment> environmentProvider) {
    return new ConnectInboxWebViewFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, environmentProvider);
  }

  @Override
  public void injectMembers(ConnectInboxWebViewFragment instance) {
    // Fields are filled from the top of the hierarchy down, HsFragmentBase then HsFragment, and
    // only then this class's own field. Each get() is called once per injection, so whether the
    // fragment sees a shared or fresh value depends on how each provider is bound.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectEnvironment(ConnectInboxWebViewFragment instance, Environment environment) {
    // This is a direct field write from another class, so environment must not be private in
    // ConnectInboxWebViewFragment or this will not compile.
    instance.environment = environment;
  }
}
