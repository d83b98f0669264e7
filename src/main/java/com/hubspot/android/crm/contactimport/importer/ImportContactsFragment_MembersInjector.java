/*
 * Fills the injectable fields of an ImportContactsFragment: the Android injector and view-model
 * factory declared on its base fragment classes, then the snackbar interactor declared on the
 * fragment itself. Injection writes straight into fields, so it must run before the fragment reads
 * any of them, and each injectMembers call resolves all three providers anew.
 */
package com.hubspot.android.crm.contactimport.importer;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImportContactsFragment_MembersInjector implements MembersInjector<ImportContactsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<ImportContactsViewModel>> viewModelFactoryProvider;

  private final Provider<ToastSnackbarInteractor> snackbarInteractorProvider;

  public ImportContactsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ImportContactsViewModel>> viewModelFactoryProvider,
      Provider<ToastSnackbarInteractor> snackbarInteractorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.snackbarInteractorProvider = snackbarInteractorProvider;
  }

  public static MembersInjector<ImportContactsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ImportContactsViewModel>> viewModelFactoryProvider,
      Provider<ToastSnackbarInteractor> snackbarInteractorProvider) {
    return new ImportContactsFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, snackbarInteractorProvider);
  }

  @Override
  public void injectMembers(ImportContactsFragment instance) {
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSnackbarInteractor(instance, snackbarInteractorProvider.get());
  }

  /**
   * Public and static so that other injectors, such as one for a subclass, can set this field
   * without building this whole members injector.
   */
  public static void injectSnackbarInteractor(ImportContactsFragment instance,
      ToastSnackbarInteractor snackbarInteractor) {
    // Direct assignment from this class requires snackbarInteractor to be visible within the
    // package; making the field private would break this line.
    instance.snackbarInteractor = snackbarInteractor;
  }
}
