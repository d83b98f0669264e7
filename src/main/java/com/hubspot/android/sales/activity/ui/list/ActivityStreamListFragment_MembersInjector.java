/*
 * Fills the injectable fields of an existing ActivityStreamListFragment from three providers.
 * injectMembers first sets the inherited members through the shared base-class injectors: the
 * dispatching injector, then the view model factory for ActivityStreamListViewModel. It then
 * assigns the navigator through injectNavigator. Each provider is queried again on every injection
 * rather than once at construction.
 */
package com.hubspot.android.sales.activity.ui.list;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.sales.activity.ActivityStreamNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ActivityStreamListFragment_MembersInjector implements MembersInjector<ActivityStreamListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Typed to the list view model, so the fragment receives a factory for that view model rather
   * than for the bundle one.
   */
  private final Provider<SpecificViewModelFactory<ActivityStreamListViewModel>> viewModelFactoryProvider;

  private final Provider<ActivityStreamNavigator> navigatorProvider;

  public ActivityStreamListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ActivityStreamListViewModel>> viewModelFactoryProvider,
      Provider<ActivityStreamNavigator> navigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ActivityStreamListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ActivityStreamListViewModel>> viewModelFactoryProvider,
      Provider<ActivityStreamNavigator> navigatorProvider) {
    return new ActivityStreamListFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, navigatorProvider);}

  @Override
  public void injectMembers(ActivityStreamListFragment instance) {
    // Superclass members go in before the subclass field, the same order
    // ActivityBundleFragment_MembersInjector uses.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the package-visible navigator field directly with no null check, so a null navigator
   * is stored as given.
   */
  public static void injectNavigator(ActivityStreamListFragment instance,
      ActivityStreamNavigator navigator) {
    instance.navigator = navigator;
  }
}
