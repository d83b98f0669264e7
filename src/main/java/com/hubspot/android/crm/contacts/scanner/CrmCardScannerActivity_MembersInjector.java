/*
 * Fills the injectable fields of a CrmCardScannerActivity after the activity object exists.
 * injectMembers resolves five providers. The first two values go to fields inherited from the base
 * activity through HsActivity_MembersInjector, and the other three are written to the activity's
 * own fields by the static inject methods. Base-class fields are set first, so the Android
 * injector and view model factory are already assigned when the navigator, scanner feature and
 * snackbar interactor are set. The static methods assign the fields directly, so those fields must
 * stay visible within this package.
 */
package com.hubspot.android.crm.contacts.scanner;

import com.hubspot.android.architecture.viewmodel.HsActivity_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.bizcard.integration.BusinessCardScannerFeature;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CrmCardScannerActivity_MembersInjector implements MembersInjector<CrmCardScannerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Supplies the factory typed to this activity's own view model, which is handed to the base
   * activity's view model factory field.
   */
  private final Provider<SpecificViewModelFactory<CrmCardScannerActivityViewModel>>
      viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<BusinessCardScannerFeature> businessCardScannerFeatureProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  public CrmCardScannerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmCardScannerActivityViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<BusinessCardScannerFeature> businessCardScannerFeatureProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.businessCardScannerFeatureProvider = businessCardScannerFeatureProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface. No provider is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<CrmCardScannerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmCardScannerActivityViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<BusinessCardScannerFeature> businessCardScannerFeatureProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    return new CrmCardScannerActivity_MembersInjector(
        injectorProvider,
        viewModelFactoryProvider,
        crmNavigatorProvider,
        businessCardScannerFeatureProvider,
        toastSnackbarInteractorProvider);
  }

  /**
   * Every call resolves all five providers again, so injecting the same activity twice overwrites
   * each field with newly provided values.
   */
  @Override
  public void injectMembers(CrmCardScannerActivity instance) {
    HsActivity_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectBusinessCardScannerFeature(instance, businessCardScannerFeatureProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
  }

  /**
   * A plain field write with no null check, so a null navigator is stored as is.
   */
  public static void injectCrmNavigator(CrmCardScannerActivity instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectBusinessCardScannerFeature(
      CrmCardScannerActivity instance, BusinessCardScannerFeature businessCardScannerFeature) {
    instance.businessCardScannerFeature = businessCardScannerFeature;
  }

  /**
   * The same direct-assignment pattern as the other two inject methods; it can be called on its
   * own to set just this field.
   */
  public static void injectToastSnackbarInteractor(
      CrmCardScannerActivity instance, ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }
}
