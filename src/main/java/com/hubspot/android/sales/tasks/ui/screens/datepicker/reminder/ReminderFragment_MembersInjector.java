/*
 * Fills the injectable fields of a ReminderFragment. injectMembers takes one value from each of
 * three providers and writes it into the fragment: first the two fields owned by its base fragment
 * classes, then its own selectionFeature field. Providers are read again on every call, so whether
 * instances are shared depends only on how each provider is scoped.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.common.selection.integration.SelectionFeature;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReminderFragment_MembersInjector implements MembersInjector<ReminderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<ReminderViewModel>> viewModelFactoryProvider;

  private final Provider<SelectionFeature> selectionFeatureProvider;

  public ReminderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ReminderViewModel>> viewModelFactoryProvider,
      Provider<SelectionFeature> selectionFeatureProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectionFeatureProvider = selectionFeatureProvider;
  }

  public static MembersInjector<ReminderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ReminderViewModel>> viewModelFactoryProvider,
      Provider<SelectionFeature> selectionFeatureProvider) {
    return new ReminderFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, selectionFeatureProvider);
  }

  @Override
  public void injectMembers(ReminderFragment instance) {
    // Base-class fields are set through the base injectors' static helpers, so this fragment gets
    // the same assignments as any other fragment built on those classes.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSelectionFeature(instance, selectionFeatureProvider.get());
  }

  /**
   * Static helper that assigns the field directly with no null check, so the field must be visible
   * from this package; it can set this one dependency without the other providers.
   */
  public static void injectSelectionFeature(ReminderFragment instance,
      SelectionFeature selectionFeature) {
    instance.selectionFeature = selectionFeature;
  }
}
