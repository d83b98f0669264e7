/*
 * Sets the injectable fields of a SnippetsFragment that already exists, instead of constructing
 * it. injectMembers resolves three providers and hands each value to a setter. The dispatching
 * injector and the view-model factory go through the static methods of the base fragment
 * injectors. The navigator is written by injectNavigator in this class.
 */
package com.hubspot.android.crm.snippets.ui;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SnippetsFragment_MembersInjector implements MembersInjector<SnippetsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<SnippetsViewModel>> viewModelFactoryProvider;

  private final Provider<SnippetsNavigator> navigatorProvider;

  public SnippetsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<SnippetsViewModel>> viewModelFactoryProvider,
      Provider<SnippetsNavigator> navigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SnippetsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<SnippetsViewModel>> viewModelFactoryProvider,
      Provider<SnippetsNavigator> navigatorProvider) {
    return new SnippetsFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SnippetsFragment instance) {
    // Base-class fields are filled first, the injector before the view-model factory, and the
    // fragment's own navigator last; each provider is read once per injectMembers call.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Public and static, so it can be called on its own to set only the navigator; it assigns the
   * field directly and does no null check.
   */
  public static void injectNavigator(SnippetsFragment instance, SnippetsNavigator navigator) {
    instance.navigator = navigator;
  }
}
