/*
 * Completes a DueDateFragment's dependencies in three steps. The Android injector and the assisted
 * view model factory are written through the static inject methods of
 * HsFragmentBase_MembersInjector and HsFragmentAssisted_MembersInjector, and the SelectionFeature
 * is written by this class's own injectSelectionFeature. All three values come from providers held
 * since construction, and each provider is read once per injectMembers call.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.main;

import com.hubspot.android.architecture.di.AssistedViewModelFactory;
import com.hubspot.android.architecture.viewmodel.HsFragmentAssisted_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.common.selection.integration.SelectionFeature;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DueDateFragment_MembersInjector implements MembersInjector<DueDateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Supplies a factory for DueDateViewModel, not the view model itself, so no DueDateViewModel is
   * created during injection.
   */
  private final Provider<AssistedViewModelFactory<DueDateViewModel>> viewModelFactoryProvider;

  private final Provider<SelectionFeature> selectionFeatureProvider;

  public DueDateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AssistedViewModelFactory<DueDateViewModel>> viewModelFactoryProvider,
      Provider<SelectionFeature> selectionFeatureProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectionFeatureProvider = selectionFeatureProvider;
  }

  public static MembersInjector<DueDateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AssistedViewModelFactory<DueDateViewModel>> viewModelFactoryProvider,
      Provider<SelectionFeature> selectionFeatureProvider) {
    return new DueDateFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, selectionFeatureProvider);
  }

  @Override
  public void injectMembers(DueDateFragment instance) {
    // The fields handled by the shared HsFragmentBase and HsFragmentAssisted helpers are set
    // before the SelectionFeature field.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragmentAssisted_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSelectionFeature(instance, selectionFeatureProvider.get());
  }

  public static void injectSelectionFeature(DueDateFragment instance,
      SelectionFeature selectionFeature) {
    instance.selectionFeature = selectionFeature;
  }
}
