/*
 * Fills the injectable fields of a CrmSearchListFragment that already exists. injectMembers
 * resolves four providers and writes their values in a fixed order. First the injector and view
 * model factory go through the helper injectors HsFragmentBase_MembersInjector and
 * HsFragment_MembersInjector, then the fragment's own crmNavigator and tasksFeature fields are
 * set. Because it writes fields rather than calling a constructor, these fields stay unset until
 * injectMembers runs.
 */
package com.hubspot.crm.search.list;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.sales.tasks.integration.TasksFeature;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CrmSearchListFragment_MembersInjector implements MembersInjector<CrmSearchListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * The view model factory is typed to CrmSearchListViewModel, the same type that
   * CrmSearchListViewModel_Factory constructs.
   */
  private final Provider<SpecificViewModelFactory<CrmSearchListViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<TasksFeature> tasksFeatureProvider;

  public CrmSearchListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmSearchListViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<TasksFeature> tasksFeatureProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.tasksFeatureProvider = tasksFeatureProvider;
  }

  public static MembersInjector<CrmSearchListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmSearchListViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<TasksFeature> tasksFeatureProvider) {
    return new CrmSearchListFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, tasksFeatureProvider);
  }

  @Override
  public void injectMembers(CrmSearchListFragment instance) {
    // Each provider is asked for its value once per injectMembers call, so injecting the same
    // fragment twice replaces all four fields with fresh lookups.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectTasksFeature(instance, tasksFeatureProvider.get());
  }

  /**
   * Assigns the field directly, so crmNavigator must stay visible from this class in the same
   * package. Making it private breaks this assignment at compile time.
   */
  public static void injectCrmNavigator(CrmSearchListFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  /**
   * Works as a direct field write like injectCrmNavigator. It is static, so a TasksFeature can be
   * set on a fragment without building the full injector.
   */
  public static void injectTasksFeature(CrmSearchListFragment instance,
      TasksFeature tasksFeature) {
    instance.tasksFeature = tasksFeature;
  }
}
