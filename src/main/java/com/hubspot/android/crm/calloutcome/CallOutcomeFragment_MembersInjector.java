/*
 * Fills the injectable fields of an existing CallOutcomeFragment instead of passing them to a
 * constructor. The constructor only stores six providers. injectMembers then reads one value from
 * each provider and writes it into the fragment. The Android injector and the view-model factory
 * go through the base-class helpers HsFragmentBase_MembersInjector and HsFragment_MembersInjector.
 * The editor builder, navigator, snackbar interactor and monitor go through this class's static
 * inject methods, which other code can also call to set a single field.
 */
package com.hubspot.android.crm.calloutcome;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.editor.CRMEditor;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CallOutcomeFragment_MembersInjector implements MembersInjector<CallOutcomeFragment> {
  /**
   * Yields the DispatchingAndroidInjector<Object> that HsFragmentBase_MembersInjector stores on
   * the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Yields the view-model factory typed to CallOutcomeViewModel, which HsFragment_MembersInjector
   * stores on the fragment.
   */
  private final Provider<SpecificViewModelFactory<CallOutcomeViewModel>> viewModelFactoryProvider;

  private final Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  private final Provider<CallOutcomeMonitor> monitorProvider;

  /**
   * Nothing is resolved here. No provider's get() runs until injectMembers is called, so building
   * the injector never touches the dependencies themselves.
   */
  public CallOutcomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CallOutcomeViewModel>> viewModelFactoryProvider,
      Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<CallOutcomeMonitor> monitorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmEditorBuilderProvider = crmEditorBuilderProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
    this.monitorProvider = monitorProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on MembersInjector<CallOutcomeFragment>.
   */
  public static MembersInjector<CallOutcomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CallOutcomeViewModel>> viewModelFactoryProvider,
      Provider<CRMEditor.Companion.CRMEditorBuilder> crmEditorBuilderProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<CallOutcomeMonitor> monitorProvider) {
    return new CallOutcomeFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmEditorBuilderProvider, crmNavigatorProvider, toastSnackbarInteractorProvider, monitorProvider);
  }

  @Override
  public void injectMembers(CallOutcomeFragment instance) {
    // Base-class fields are written first, then HsFragment's field, then the fragment's own four.
    // Each provider is asked once per call. If any get() throws, every field after it stays unset.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmEditorBuilder(instance, crmEditorBuilderProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
    injectMonitor(instance, monitorProvider.get());
  }

  /**
   * Assigns straight to the field, so the field cannot be private in CallOutcomeFragment. A null
   * argument is stored as it is, with no check.
   */
  public static void injectCrmEditorBuilder(CallOutcomeFragment instance,
      CRMEditor.Companion.CRMEditorBuilder crmEditorBuilder) {
    instance.crmEditorBuilder = crmEditorBuilder;
  }

  public static void injectCrmNavigator(CallOutcomeFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectToastSnackbarInteractor(CallOutcomeFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }

  /**
   * Like the other inject methods, this overwrites any monitor the fragment already holds.
   */
  public static void injectMonitor(CallOutcomeFragment instance, CallOutcomeMonitor monitor) {
    instance.monitor = monitor;
  }
}
