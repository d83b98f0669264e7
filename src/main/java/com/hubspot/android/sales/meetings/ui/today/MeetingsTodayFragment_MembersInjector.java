/*
 * Injects five dependencies into a MeetingsTodayFragment by taking each one from its Provider and
 * assigning it to a field on the fragment. injectMembers first hands the two inherited
 * dependencies to the parent classes' injectors. It then sets the fragment's own three fields
 * through the static inject methods, which other code can also call directly. The providers are
 * stored once at construction, but get() is called again on every injectMembers call. Whether two
 * fragments share an instance is therefore up to each provider.
 */
package com.hubspot.android.sales.meetings.ui.today;

import com.hubspot.android.architecture.FragmentNavigator;
import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.sales.meetings.mapper.MeetingsMapper;
import com.hubspot.android.sales.meetings.ui.list.MeetingListViewModel;
import com.hubspot.android.sales.meetings.utils.MeetingsRefreshBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeetingsTodayFragment_MembersInjector
    implements MembersInjector<MeetingsTodayFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<MeetingListViewModel>> viewModelFactoryProvider;

  private final Provider<MeetingsMapper> mapperProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<MeetingsRefreshBroadcastManager> meetingsRefreshProvider;

  public MeetingsTodayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<MeetingListViewModel>> viewModelFactoryProvider,
      Provider<MeetingsMapper> mapperProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<MeetingsRefreshBroadcastManager> meetingsRefreshProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.meetingsRefreshProvider = meetingsRefreshProvider;
  }

  /**
   * Static entry point that only wraps the constructor. The argument order must match the
   * constructor's: injector, view-model factory, mapper, navigator, refresh manager.
   */
  public static MembersInjector<MeetingsTodayFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<MeetingListViewModel>> viewModelFactoryProvider,
      Provider<MeetingsMapper> mapperProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<MeetingsRefreshBroadcastManager> meetingsRefreshProvider) {
    return new MeetingsTodayFragment_MembersInjector(
        injectorProvider, viewModelFactoryProvider, mapperProvider, fragmentNavigatorProvider, meetingsRefreshProvider);
  }

  @Override
  public void injectMembers(MeetingsTodayFragment instance) {
    // The injector and view-model factory fields are declared on the parent fragment classes. They
    // are set through those classes' own static setters, not assigned here.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own fields are set after the inherited ones. Each value is taken from its
    // provider at this moment, not cached in the injector.
    injectMapper(instance, mapperProvider.get());
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectMeetingsRefresh(instance, meetingsRefreshProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's mapper field has to be visible from this package.
   * The same applies to the other two setters below.
   */
  public static void injectMapper(MeetingsTodayFragment instance, MeetingsMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectFragmentNavigator(MeetingsTodayFragment instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  /**
   * The refresh manager's provider is resolved in injectMembers. Whether the fragment gets a
   * shared or a fresh manager depends only on that provider.
   */
  public static void injectMeetingsRefresh(MeetingsTodayFragment instance,
      MeetingsRefreshBroadcastManager meetingsRefresh) {
    instance.meetingsRefresh = meetingsRefresh;
  }
}
