/*
 * Fills the injected fields of a MeetingsListFragment once the fragment object exists.
 * injectMembers first sets the inherited Android injector and view-model factory through the
 * base-class injectors. It then sets the fragment's own mapper, navigator and refresh manager
 * through the static inject methods. Those methods can also be called one at a time. create
 * bundles the five providers into a reusable injector.
 */
package com.hubspot.android.sales.meetings.ui.list;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.sales.meetings.MeetingsNavigator;
import com.hubspot.android.sales.meetings.mapper.MeetingsMapper;
import com.hubspot.android.sales.meetings.utils.MeetingsRefreshBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeetingsListFragment_MembersInjector implements MembersInjector<MeetingsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Typed to MeetingListViewModel, so the list fragment receives a factory for that view model
   * only.
   */
  private final Provider<SpecificViewModelFactory<MeetingListViewModel>> viewModelFactoryProvider;

  /**
   * The list fragment receives a MeetingsMapper directly; in the details screen, the mapper goes
   * to the view model instead.
   */
  private final Provider<MeetingsMapper> mapperProvider;

  private final Provider<MeetingsNavigator> meetingsNavigatorProvider;

  private final Provider<MeetingsRefreshBroadcastManager> meetingsRefreshProvider;

  public MeetingsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<MeetingListViewModel>> viewModelFactoryProvider,
      Provider<MeetingsMapper> mapperProvider,
      Provider<MeetingsNavigator> meetingsNavigatorProvider,
      Provider<MeetingsRefreshBroadcastManager> meetingsRefreshProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.meetingsNavigatorProvider = meetingsNavigatorProvider;
    this.meetingsRefreshProvider = meetingsRefreshProvider;
  }

  public static MembersInjector<MeetingsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<MeetingListViewModel>> viewModelFactoryProvider,
      Provider<MeetingsMapper> mapperProvider,
      Provider<MeetingsNavigator> meetingsNavigatorProvider,
      Provider<MeetingsRefreshBroadcastManager> meetingsRefreshProvider) {
    return new MeetingsListFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, mapperProvider, meetingsNavigatorProvider, meetingsRefreshProvider);
  }

  @Override
  public void injectMembers(MeetingsListFragment instance) {
    // Base-class fields are set before subclass fields, and each provider's get is called once per
    // injectMembers call.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectMeetingsNavigator(instance, meetingsNavigatorProvider.get());
    injectMeetingsRefresh(instance, meetingsRefreshProvider.get());
  }

  /**
   * Writes the field directly, so mapper in MeetingsListFragment must stay non-private and in this
   * package for this to compile.
   */
  public static void injectMapper(MeetingsListFragment instance, MeetingsMapper mapper) {
    instance.mapper = mapper;
  }

  /**
   * Uses the same direct field write as injectMapper; the navigator value is stored as given.
   */
  public static void injectMeetingsNavigator(MeetingsListFragment instance,
      MeetingsNavigator meetingsNavigator) {
    instance.meetingsNavigator = meetingsNavigator;
  }

  /**
   * Sets meetingsRefresh unconditionally, replacing any earlier value if injection runs again on
   * the same fragment.
   */
  public static void injectMeetingsRefresh(MeetingsListFragment instance,
      MeetingsRefreshBroadcastManager meetingsRefresh) {
    instance.meetingsRefresh = meetingsRefresh;
  }
}
