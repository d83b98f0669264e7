/*
 * Sets the dependency fields of a DealsBoardFragment from seven Dagger providers. The constructor
 * and the static create only store the providers, and nothing is resolved until injectMembers
 * runs. injectMembers calls get() on each provider once per call. It first hands the Android
 * injector and the view-model factory to the base-class injectors, then assigns the fragment's own
 * five fields through the static inject methods. Whether two fragments share an object is decided
 * by each provider's binding, not here.
 */
package com.hubspot.android.crm.deals.board;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.deals.DealsMonitor;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.crm.repositories.CrmGatesRepository;
import com.hubspot.android.network.detector.OfflineMessageSession;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DealsBoardFragment_MembersInjector implements MembersInjector<DealsBoardFragment> {
  /**
   * Goes to the HsFragmentBase injector, not to a field of DealsBoardFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Typed to DealsBoardViewModel, so the base HsFragment receives a factory that yields this
   * screen's view model.
   */
  private final Provider<SpecificViewModelFactory<DealsBoardViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  private final Provider<OfflineMessageSession> offlineMessageSessionProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  private final Provider<DealsMonitor> monitorProvider;

  /**
   * Only stores the providers, so building the injector never creates any dependency.
   */
  public DealsBoardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<DealsBoardViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<OfflineMessageSession> offlineMessageSessionProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<DealsMonitor> monitorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
    this.offlineMessageSessionProvider = offlineMessageSessionProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
    this.monitorProvider = monitorProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers depend
   * only on that type.
   */
  public static MembersInjector<DealsBoardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<DealsBoardViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<OfflineMessageSession> offlineMessageSessionProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<DealsMonitor> monitorProvider) {
    return new DealsBoardFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, crmGatesRepositoryProvider, offlineMessageSessionProvider, toastSnackbarInteractorProvider, monitorProvider);
  }

  /**
   * Resolves every provider again on each call, so injecting two fragments from an unscoped
   * binding gives each its own object. If a get() throws, the fields assigned before it stay set
   * and the later ones keep their old values.
   */
  @Override
  public void injectMembers(DealsBoardFragment instance) {
    // Base-class fields go first, so the fragment's own fields are written after the base fields
    // are in place.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectCrmGatesRepository(instance, crmGatesRepositoryProvider.get());
    injectOfflineMessageSession(instance, offlineMessageSessionProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
    injectMonitor(instance, monitorProvider.get());
  }

  /**
   * A plain field write with no null check, so the field must be visible from this package and a
   * null argument leaves it null.
   */
  public static void injectCrmNavigator(DealsBoardFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  /**
   * The same plain assignment as the other inject methods. Being public static, it can be called
   * directly on any instance, outside injectMembers.
   */
  public static void injectCrmGatesRepository(DealsBoardFragment instance,
      CrmGatesRepository crmGatesRepository) {
    instance.crmGatesRepository = crmGatesRepository;
  }

  public static void injectOfflineMessageSession(DealsBoardFragment instance,
      OfflineMessageSession offlineMessageSession) {
    instance.offlineMessageSession = offlineMessageSession;
  }

  public static void injectToastSnackbarInteractor(DealsBoardFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }

  /**
   * The last step of injectMembers, so this field is the last to be filled on each injection.
   */
  public static void injectMonitor(DealsBoardFragment instance, DealsMonitor monitor) {
    instance.monitor = monitor;
  }
}
