/*
 * Fills the injectable members of a TaskEditorFragment from six providers stored at construction.
 * injectMembers first sets the two members belonging to the fragment's base classes through their
 * own injectors. It then writes the CRM editor builder, navigator, snackbar interactor and
 * selection feature straight into the fragment's fields. Each provider is queried once per
 * injectMembers call, so the provider's binding decides whether the fragment receives a shared
 * object or a new one.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor;

import com.hubspot.android.architecture.di.AssistedViewModelFactory;
import com.hubspot.android.architecture.viewmodel.HsFragmentAssisted_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.common.selection.integration.SelectionFeature;
import com.hubspot.android.crm.editor.CRMEditor;
import com.hubspot.android.sales.tasks.integration.TasksNavigator;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaskEditorFragment_MembersInjector implements MembersInjector<TaskEditorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<AssistedViewModelFactory<TaskEditorViewModel>> viewModelFactoryProvider;

  private final Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider;

  private final Provider<TasksNavigator> tasksNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> snackbarInteractorProvider;

  private final Provider<SelectionFeature> selectionFeatureProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public TaskEditorFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AssistedViewModelFactory<TaskEditorViewModel>> viewModelFactoryProvider,
      Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider,
      Provider<TasksNavigator> tasksNavigatorProvider,
      Provider<ToastSnackbarInteractor> snackbarInteractorProvider,
      Provider<SelectionFeature> selectionFeatureProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmEditorBuilderProvider = crmEditorBuilderProvider;
    this.tasksNavigatorProvider = tasksNavigatorProvider;
    this.snackbarInteractorProvider = snackbarInteractorProvider;
    this.selectionFeatureProvider = selectionFeatureProvider;
  }

  public static MembersInjector<TaskEditorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AssistedViewModelFactory<TaskEditorViewModel>> viewModelFactoryProvider,
      Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider,
      Provider<TasksNavigator> tasksNavigatorProvider,
      Provider<ToastSnackbarInteractor> snackbarInteractorProvider,
      Provider<SelectionFeature> selectionFeatureProvider) {
    return new TaskEditorFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmEditorBuilderProvider, tasksNavigatorProvider, snackbarInteractorProvider, selectionFeatureProvider);
  }

  /**
   * Must run before the fragment reads any of these fields; calling it again replaces every value
   * with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(TaskEditorFragment instance) {
    // The base-class injectors assign the injector and view-model factory members, so this class
    // never writes those fields itself.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragmentAssisted_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmEditorBuilder(instance, crmEditorBuilderProvider.get());
    injectTasksNavigator(instance, tasksNavigatorProvider.get());
    injectSnackbarInteractor(instance, snackbarInteractorProvider.get());
    injectSelectionFeature(instance, selectionFeatureProvider.get());
  }

  /**
   * Public and static so other code can set this field without building an injector. The setter
   * assigns the field directly, so that field must stay non-final and visible within this package.
   */
  public static void injectCrmEditorBuilder(TaskEditorFragment instance,
      CRMEditor.Companion.CRMEditorBuilder crmEditorBuilder) {
    instance.crmEditorBuilder = crmEditorBuilder;
  }

  public static void injectTasksNavigator(TaskEditorFragment instance,
      TasksNavigator tasksNavigator) {
    instance.tasksNavigator = tasksNavigator;
  }

  public static void injectSnackbarInteractor(TaskEditorFragment instance,
      ToastSnackbarInteractor snackbarInteractor) {
    instance.snackbarInteractor = snackbarInteractor;
  }

  /**
   * Like the other setters, this passes the value through unchecked, so a null from the provider
   * ends up in the field.
   */
  public static void injectSelectionFeature(TaskEditorFragment instance,
      SelectionFeature selectionFeature) {
    instance.selectionFeature = selectionFeature;
  }
}
