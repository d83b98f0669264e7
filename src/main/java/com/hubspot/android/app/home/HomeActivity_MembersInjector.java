/*
 * Fills HomeActivity's injectable fields after the activity exists, because Android creates
 * activities itself and constructor injection is not available. The twelve Providers are fixed at
 * construction, and injectMembers resolves each one once per call and writes the result into the
 * activity. The first two values go through HsActivity_MembersInjector, and the other ten go
 * through the static setters here, which assign the fields directly and so also work for callers
 * that already hold the values.
 */
package com.hubspot.android.app.home;

import androidx.lifecycle.LifecycleObserver;

import com.hubspot.android.app.deeplinks.DeepLinkNavigator;
import com.hubspot.android.app.push.DeviceRegistrationManager;
import com.hubspot.android.architecture.viewmodel.HsActivity_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.auth.integration.AuthIntegration;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.crm.repositories.CrmGatesRepository;
import com.hubspot.android.crm.repositories.connection.GlobalConnectionBar;
import com.hubspot.android.sales.activity.integration.ActivityStreamFeature;
import com.hubspot.android.sales.tasks.integration.TasksFeature;
import com.hubspot.android.sales.today.integration.TodayViewIntegration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Set;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Delivered through HsActivity_MembersInjector rather than through a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Typed to HomeActivityViewModel, so this binding cannot stand in for a factory of another view
   * model type.
   */
  private final Provider<SpecificViewModelFactory<HomeActivityViewModel>> viewModelFactoryProvider;

  private final Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider;

  private final Provider<GlobalConnectionBar> globalConnectionBarProvider;

  /**
   * Injected as a single Set, and its setter replaces the field as a whole rather than adding to
   * any existing contents.
   */
  private final Provider<Set<LifecycleObserver>> lifecycleObserversProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  private final Provider<AuthIntegration> authIntegrationProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ActivityStreamFeature> activityStreamFeatureProvider;

  private final Provider<TasksFeature> tasksFeatureProvider;

  private final Provider<DeepLinkNavigator> deepLinkNavigatorProvider;

  private final Provider<TodayViewIntegration> todayViewIntegrationProvider;

  /**
   * Nothing is resolved here; each Provider is asked for its value only inside injectMembers.
   */
  public HomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<HomeActivityViewModel>> viewModelFactoryProvider,
      Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider,
      Provider<GlobalConnectionBar> globalConnectionBarProvider,
      Provider<Set<LifecycleObserver>> lifecycleObserversProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<AuthIntegration> authIntegrationProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ActivityStreamFeature> activityStreamFeatureProvider,
      Provider<TasksFeature> tasksFeatureProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<TodayViewIntegration> todayViewIntegrationProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceRegistrationManagerProvider = deviceRegistrationManagerProvider;
    this.globalConnectionBarProvider = globalConnectionBarProvider;
    this.lifecycleObserversProvider = lifecycleObserversProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
    this.authIntegrationProvider = authIntegrationProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.activityStreamFeatureProvider = activityStreamFeatureProvider;
    this.tasksFeatureProvider = tasksFeatureProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.todayViewIntegrationProvider = todayViewIntegrationProvider;
  }

  /**
   * Returns the MembersInjector interface type so callers depend only on that contract, and
   * forwards the arguments to the constructor in the same order.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<HomeActivityViewModel>> viewModelFactoryProvider,
      Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider,
      Provider<GlobalConnectionBar> globalConnectionBarProvider,
      Provider<Set<LifecycleObserver>> lifecycleObserversProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<AuthIntegration> authIntegrationProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ActivityStreamFeature> activityStreamFeatureProvider,
      Provider<TasksFeature> tasksFeatureProvider,
      Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      Provider<TodayViewIntegration> todayViewIntegrationProvider) {
    return new HomeActivity_MembersInjector(injectorProvider, viewModelFactoryProvider, deviceRegistrationManagerProvider, globalConnectionBarProvider, lifecycleObserversProvider, crmGatesRepositoryProvider, authIntegrationProvider, crmNavigatorProvider, activityStreamFeatureProvider, tasksFeatureProvider, deepLinkNavigatorProvider, todayViewIntegrationProvider);
  }

  /**
   * Each call resolves every Provider again, so injecting twice can hand the activity different
   * instances where a binding is unscoped; if a Provider throws, the fields after it are left
   * unassigned by that call.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // The two HsActivity_MembersInjector setters run before the ten HomeActivity setters.
    HsActivity_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The ten HomeActivity fields are set in declaration order, but none depends on another,
    // because each value comes from its own Provider.
    injectDeviceRegistrationManager(instance, deviceRegistrationManagerProvider.get());
    injectGlobalConnectionBar(instance, globalConnectionBarProvider.get());
    injectLifecycleObservers(instance, lifecycleObserversProvider.get());
    injectCrmGatesRepository(instance, crmGatesRepositoryProvider.get());
    injectAuthIntegration(instance, authIntegrationProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectActivityStreamFeature(instance, activityStreamFeatureProvider.get());
    injectTasksFeature(instance, tasksFeatureProvider.get());
    injectDeepLinkNavigator(instance, deepLinkNavigatorProvider.get());
    injectTodayViewIntegration(instance, todayViewIntegrationProvider.get());
  }

  /**
   * Like every static setter below, this assigns the field directly with no null check and can be
   * called on its own with a value built by hand.
   */
  public static void injectDeviceRegistrationManager(HomeActivity instance,
      DeviceRegistrationManager deviceRegistrationManager) {
    instance.deviceRegistrationManager = deviceRegistrationManager;
  }

  public static void injectGlobalConnectionBar(HomeActivity instance,
      GlobalConnectionBar globalConnectionBar) {
    instance.globalConnectionBar = globalConnectionBar;
  }

  /**
   * Stores the same Set reference it receives, so later changes to that set show through the
   * activity's field.
   */
  public static void injectLifecycleObservers(HomeActivity instance,
      Set<LifecycleObserver> lifecycleObservers) {
    instance.lifecycleObservers = lifecycleObservers;
  }

  public static void injectCrmGatesRepository(HomeActivity instance,
      CrmGatesRepository crmGatesRepository) {
    instance.crmGatesRepository = crmGatesRepository;
  }

  public static void injectAuthIntegration(HomeActivity instance,
      AuthIntegration authIntegration) {
    instance.authIntegration = authIntegration;
  }

  public static void injectCrmNavigator(HomeActivity instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectActivityStreamFeature(HomeActivity instance,
      ActivityStreamFeature activityStreamFeature) {
    instance.activityStreamFeature = activityStreamFeature;
  }

  public static void injectTasksFeature(HomeActivity instance, TasksFeature tasksFeature) {
    instance.tasksFeature = tasksFeature;
  }

  public static void injectDeepLinkNavigator(HomeActivity instance,
      DeepLinkNavigator deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }

  public static void injectTodayViewIntegration(HomeActivity instance,
      TodayViewIntegration todayViewIntegration) {
    // This is the last field injectMembers writes, so once it returns all twelve injected fields
    // have been assigned from this call.
    instance.todayViewIntegration = todayViewIntegration;
  }
}
