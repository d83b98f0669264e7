/*
 * Fills the injectable fields of an ActivityDetailsActivity after the platform has created it,
 * because Android builds activities through a no-argument constructor. injectMembers takes one
 * value from each of four providers. The first two are set through HsActivity_MembersInjector's
 * shared setters, and the last two go into this activity's navigator fields through the static
 * setters below. Those static setters also let a caller set a single field directly.
 */
package com.hubspot.android.sales.activity.ui.activity;

import com.hubspot.android.architecture.viewmodel.HsActivity_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.sales.activity.ActivityStreamNavigator;
import com.hubspot.android.sales.activity.ui.ActivityFeedDeepLinkNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ActivityDetailsActivity_MembersInjector implements MembersInjector<ActivityDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<ActivityDetailsViewModel>> viewModelFactoryProvider;

  private final Provider<ActivityStreamNavigator> navigatorProvider;

  private final Provider<ActivityFeedDeepLinkNavigator> deepLinkNavigatorProvider;

  public ActivityDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ActivityDetailsViewModel>> viewModelFactoryProvider,
      Provider<ActivityStreamNavigator> navigatorProvider,
      Provider<ActivityFeedDeepLinkNavigator> deepLinkNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
  }

  public static MembersInjector<ActivityDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ActivityDetailsViewModel>> viewModelFactoryProvider,
      Provider<ActivityStreamNavigator> navigatorProvider,
      Provider<ActivityFeedDeepLinkNavigator> deepLinkNavigatorProvider) {
    return new ActivityDetailsActivity_MembersInjector(injectorProvider, viewModelFactoryProvider, navigatorProvider, deepLinkNavigatorProvider);
  }

  @Override
  public void injectMembers(ActivityDetailsActivity instance) {
    HsActivity_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDeepLinkNavigator(instance, deepLinkNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so the navigator field must be reachable from this package and
   * cannot be private.
   */
  public static void injectNavigator(ActivityDetailsActivity instance,
      ActivityStreamNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDeepLinkNavigator(ActivityDetailsActivity instance,
      ActivityFeedDeepLinkNavigator deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }
}
