/*
 * Fills the dependency fields of a CrmRecordFragment that already exists. injectMembers takes one
 * value from each of the nine providers it holds since construction and writes that value into the
 * fragment. The first two values go through static helpers of HsFragmentBase_MembersInjector and
 * HsFragment_MembersInjector. The other seven go through the static inject methods below, which
 * assign fragment fields directly. Each injectMembers call asks every provider again, so whether
 * two fragments share an object depends on how that provider is bound.
 */
package com.hubspot.android.crm.records;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.core.external.EngagementCreatedBus;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.crm.repositories.CrmGatesRepository;
import com.hubspot.android.network.detector.OfflineMessageSession;
import com.hubspot.android.phone.PhoneInteractor;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CrmRecordFragment_MembersInjector implements MembersInjector<CrmRecordFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the HsFragmentBase_MembersInjector helper stores
   * on the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * This value goes to the HsFragment_MembersInjector helper rather than to a setter in this
   * class.
   */
  private final Provider<SpecificViewModelFactory<CrmRecordViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<PhoneInteractor> phoneInteractorProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  private final Provider<OfflineMessageSession> offlineMessageSessionProvider;

  /**
   * The view model factory asks for a CrmRecordMonitor through its own provider, so fragment and
   * view model share one instance only if both providers are bound that way.
   */
  private final Provider<CrmRecordMonitor> monitorProvider;

  private final Provider<EngagementCreatedBus> engagementCreatedBusProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CrmRecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmRecordViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<PhoneInteractor> phoneInteractorProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<OfflineMessageSession> offlineMessageSessionProvider,
      Provider<CrmRecordMonitor> monitorProvider,
      Provider<EngagementCreatedBus> engagementCreatedBusProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.phoneInteractorProvider = phoneInteractorProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
    this.offlineMessageSessionProvider = offlineMessageSessionProvider;
    this.monitorProvider = monitorProvider;
    this.engagementCreatedBusProvider = engagementCreatedBusProvider;
  }

  /**
   * Forwards the same nine providers to the constructor in the same order.
   */
  public static MembersInjector<CrmRecordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmRecordViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<PhoneInteractor> phoneInteractorProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<OfflineMessageSession> offlineMessageSessionProvider,
      Provider<CrmRecordMonitor> monitorProvider,
      Provider<EngagementCreatedBus> engagementCreatedBusProvider) {
    return new CrmRecordFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, phoneInteractorProvider, crmGatesRepositoryProvider, toastSnackbarInteractorProvider, offlineMessageSessionProvider, monitorProvider, engagementCreatedBusProvider);
  }

  @Override
  public void injectMembers(CrmRecordFragment instance) {
    // Runs the two helpers from other injectors first. The writes are plain and sequential, so if
    // any get() throws, every field after it stays unset.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each remaining line calls its provider once per injectMembers call and stores the result as
    // it is, with no null check in this class.
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectPhoneInteractor(instance, phoneInteractorProvider.get());
    injectCrmGatesRepository(instance, crmGatesRepositoryProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
    injectOfflineMessageSession(instance, offlineMessageSessionProvider.get());
    injectMonitor(instance, monitorProvider.get());
    injectEngagementCreatedBus(instance, engagementCreatedBusProvider.get());
  }

  /**
   * Assigns the field directly, so that field cannot be private; a second call simply overwrites
   * the first value.
   */
  public static void injectCrmNavigator(CrmRecordFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectPhoneInteractor(CrmRecordFragment instance,
      PhoneInteractor phoneInteractor) {
    instance.phoneInteractor = phoneInteractor;
  }

  public static void injectCrmGatesRepository(CrmRecordFragment instance,
      CrmGatesRepository crmGatesRepository) {
    instance.crmGatesRepository = crmGatesRepository;
  }

  public static void injectToastSnackbarInteractor(CrmRecordFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }

  public static void injectOfflineMessageSession(CrmRecordFragment instance,
      OfflineMessageSession offlineMessageSession) {
    instance.offlineMessageSession = offlineMessageSession;
  }

  public static void injectMonitor(CrmRecordFragment instance, CrmRecordMonitor monitor) {
    instance.monitor = monitor;
  }

  /**
   * This is the last of the seven direct setters. None of these writes reads another field, so
   * their order inside injectMembers does not change the result.
   */
  public static void injectEngagementCreatedBus(CrmRecordFragment instance,
      EngagementCreatedBus engagementCreatedBus) {
    instance.engagementCreatedBus = engagementCreatedBus;
  }
}
