/*
 * Fills the injectable fields of an already created ActivityBundleFragment from four providers.
 * injectMembers fetches one value from each provider and hands the first two to the shared
 * fragment base-class injectors. It then assigns the email feature and the toast snackbar
 * interactor through this class's own static setters. The providers are stored at construction and
 * queried again on every injectMembers call, so what each field receives depends on how that
 * provider is bound.
 */
package com.hubspot.android.sales.activity.ui.bundle;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.email.integration.EmailFeature;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ActivityBundleFragment_MembersInjector implements MembersInjector<ActivityBundleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<ActivityStreamViewModel>> viewModelFactoryProvider;

  private final Provider<EmailFeature> emailFeatureProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  public ActivityBundleFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ActivityStreamViewModel>> viewModelFactoryProvider,
      Provider<EmailFeature> emailFeatureProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.emailFeatureProvider = emailFeatureProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
  }

  public static MembersInjector<ActivityBundleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ActivityStreamViewModel>> viewModelFactoryProvider,
      Provider<EmailFeature> emailFeatureProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    return new ActivityBundleFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, emailFeatureProvider, toastSnackbarInteractorProvider);}

  @Override
  public void injectMembers(ActivityBundleFragment instance) {
    // Base-class members are set first, the inherited dispatching injector and then the view model
    // factory, before this fragment's own fields. Each provider is asked for its value at this
    // point, not when the injector was constructed.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEmailFeature(instance, emailFeatureProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must stay visible within this
   * package. The method is static so other code can set the field without an instance of this
   * injector.
   */
  public static void injectEmailFeature(ActivityBundleFragment instance, EmailFeature emailFeature) {
    instance.emailFeature = emailFeature;
  }

  public static void injectToastSnackbarInteractor(ActivityBundleFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }
}
