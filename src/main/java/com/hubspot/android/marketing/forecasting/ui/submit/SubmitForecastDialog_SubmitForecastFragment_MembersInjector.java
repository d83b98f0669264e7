/*
 * Fills the injectable fields of SubmitForecastFragment from three providers. injectMembers sets
 * the two fields declared by its fragment superclasses through the static helpers of those
 * classes' members injectors, then sets the fragment's own selectionFeature field. create()
 * returns the injector typed as a plain MembersInjector, so callers depend only on that interface.
 */
package com.hubspot.android.marketing.forecasting.ui.submit;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.common.selection.integration.SelectionFeature;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} that sets all @Inject annotated fields of
 * {@link SubmitForecastDialog.SubmitForecastFragment}.
 */
public final class SubmitForecastDialog_SubmitForecastFragment_MembersInjector implements MembersInjector<SubmitForecastDialog.SubmitForecastFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the fragment base class uses to inject child
   * objects.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Supplies the view model factory, typed to SubmitForecastViewModel, for the fragment's base
   * class.
   */
  private final Provider<SpecificViewModelFactory<SubmitForecastViewModel>> viewModelFactoryProvider;

  private final Provider<SelectionFeature> selectionFeatureProvider;

  public SubmitForecastDialog_SubmitForecastFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<SubmitForecastViewModel>> viewModelFactoryProvider,
      Provider<SelectionFeature> selectionFeatureProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectionFeatureProvider = selectionFeatureProvider;
  }

  public static MembersInjector<SubmitForecastDialog.SubmitForecastFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<SubmitForecastViewModel>> viewModelFactoryProvider,
      Provider<SelectionFeature> selectionFeatureProvider) {
    return new SubmitForecastDialog_SubmitForecastFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, selectionFeatureProvider);
  }

  @Override
  public void injectMembers(SubmitForecastDialog.SubmitForecastFragment instance) {
    // Superclass fields are set through their own injectors' static helpers, so this class needs
    // no direct access to them. The three assignments are independent; each one resolves its
    // provider on every injectMembers call.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSelectionFeature(instance, selectionFeatureProvider.get());
  }

  /**
   * Static so that other code can set this one field without building the whole injector.
   */
  public static void injectSelectionFeature(SubmitForecastDialog.SubmitForecastFragment instance,
      SelectionFeature selectionFeature) {
    // This is a direct field write, so selectionFeature cannot be private in
    // SubmitForecastFragment; it must be visible to this class in the same package.
    instance.selectionFeature = selectionFeature;
  }
}
