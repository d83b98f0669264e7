package com.hubspot.android.sales.activity.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.activity.ui.list.ActivityStreamListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides classes that are instantiated by the Android framework so that they can be
 * passed dependencies from the App level.
 */
@Module(
    subcomponents = ActivityStreamFragmentModule_ContributesActivityListFragmentInjector.ActivityStreamListFragmentSubcomponent.class)
public abstract class ActivityStreamFragmentModule_ContributesActivityListFragmentInjector {
  /**
   * Never instantiated; the class only declares abstract bindings.
   */
  private ActivityStreamFragmentModule_ContributesActivityListFragmentInjector() {}

  /**
   * Bind each annotated type to an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityStreamListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityStreamListFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent per injected ActivityStreamListFragment. FragmentScope bindings are shared
   * within it, and ActivityStreamListViewModelModule adds the fragment-specific ones.
   */
  @FragmentScope
  @Subcomponent(
      modules = ActivityStreamListViewModelModule.class)
  public interface ActivityStreamListFragmentSubcomponent extends AndroidInjector<ActivityStreamListFragment> {

    /**
     * Reached through the class-keyed map entry above when the fragment is injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityStreamListFragment> {}
  }
}
