/*
 * Fills the injectable fields of a TaskDetailsFragment from six providers. injectMembers takes one
 * value from each provider per call and writes it into the fragment. The dispatching injector and
 * the assisted view model factory go through the base classes' static helpers. Then the navigator,
 * the next-task broadcast manager, the sales navigator action use case and the status-change error
 * snackbar are set through this class's own static helpers. Nothing is cached here, so reuse
 * across fragments depends only on how each provider is scoped.
 */
package com.hubspot.android.sales.tasks.ui.screens.details;

import com.hubspot.android.architecture.di.AssistedViewModelFactory;
import com.hubspot.android.architecture.viewmodel.HsFragmentAssisted_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.sales.tasks.domain.usecase.SalesNavigatorActionUseCase;
import com.hubspot.android.sales.tasks.integration.TasksNavigator;
import com.hubspot.android.sales.tasks.util.broadcast.NextTaskBroadcastManager;
import com.hubspot.android.sales.tasks.util.ui.statuschange.TaskStatusChangeErrorSnackbarUtilView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaskDetailsFragment_MembersInjector implements MembersInjector<TaskDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Yields a factory rather than a view model, so the fragment decides when its view model is
   * built.
   */
  private final Provider<AssistedViewModelFactory<TaskDetailsViewModel>> viewModelFactoryProvider;

  private final Provider<TasksNavigator> tasksNavigatorProvider;

  private final Provider<NextTaskBroadcastManager> broadcastManagerProvider;

  private final Provider<SalesNavigatorActionUseCase> salesNavigatorActionUseCaseProvider;

  private final Provider<TaskStatusChangeErrorSnackbarUtilView> taskErrorSnackbarProvider;

  public TaskDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AssistedViewModelFactory<TaskDetailsViewModel>> viewModelFactoryProvider,
      Provider<TasksNavigator> tasksNavigatorProvider,
      Provider<NextTaskBroadcastManager> broadcastManagerProvider,
      Provider<SalesNavigatorActionUseCase> salesNavigatorActionUseCaseProvider,
      Provider<TaskStatusChangeErrorSnackbarUtilView> taskErrorSnackbarProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tasksNavigatorProvider = tasksNavigatorProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.salesNavigatorActionUseCaseProvider = salesNavigatorActionUseCaseProvider;
    this.taskErrorSnackbarProvider = taskErrorSnackbarProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling
   * them, so no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<TaskDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AssistedViewModelFactory<TaskDetailsViewModel>> viewModelFactoryProvider,
      Provider<TasksNavigator> tasksNavigatorProvider,
      Provider<NextTaskBroadcastManager> broadcastManagerProvider,
      Provider<SalesNavigatorActionUseCase> salesNavigatorActionUseCaseProvider,
      Provider<TaskStatusChangeErrorSnackbarUtilView> taskErrorSnackbarProvider) {
    return new TaskDetailsFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, tasksNavigatorProvider, broadcastManagerProvider, salesNavigatorActionUseCaseProvider, taskErrorSnackbarProvider);
  }

  @Override
  public void injectMembers(TaskDetailsFragment instance) {
    // The base-class fields are written first, then the fragment's own four; each provider's get
    // runs here, once per injection, in this order.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    // Uses the assisted base class's helper, unlike ReminderFragment_MembersInjector, which goes
    // through HsFragment_MembersInjector with a specific view model factory.
    HsFragmentAssisted_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTasksNavigator(instance, tasksNavigatorProvider.get());
    injectBroadcastManager(instance, broadcastManagerProvider.get());
    injectSalesNavigatorActionUseCase(instance, salesNavigatorActionUseCaseProvider.get());
    injectTaskErrorSnackbar(instance, taskErrorSnackbarProvider.get());
  }

  /**
   * Each of these helpers writes one field directly with no null check, so the fields must be
   * accessible from this package; any one of them can set a single dependency without touching the
   * other providers.
   */
  public static void injectTasksNavigator(TaskDetailsFragment instance,
      TasksNavigator tasksNavigator) {
    instance.tasksNavigator = tasksNavigator;
  }

  public static void injectBroadcastManager(TaskDetailsFragment instance,
      NextTaskBroadcastManager broadcastManager) {
    instance.broadcastManager = broadcastManager;
  }

  public static void injectSalesNavigatorActionUseCase(TaskDetailsFragment instance,
      SalesNavigatorActionUseCase salesNavigatorActionUseCase) {
    instance.salesNavigatorActionUseCase = salesNavigatorActionUseCase;
  }

  public static void injectTaskErrorSnackbar(TaskDetailsFragment instance,
      TaskStatusChangeErrorSnackbarUtilView taskErrorSnackbar) {
    instance.taskErrorSnackbar = taskErrorSnackbar;
  }
}
