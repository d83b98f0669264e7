/*
 * Builds OwnerPickerViewModel instances for Dagger from a user-config repository, the picker
 * monitor and an owner item mapper. Each get() reads the three providers in that order and builds
 * a new view model through newInstance. The constructor and create() only store the providers.
 */
package com.hubspot.crm.picker.owner;

import com.hubspot.android.auth.userconfig.UserConfigRepository;
import com.hubspot.crm.picker.CrmObjectPickerMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerPickerViewModel_Factory implements Factory<OwnerPickerViewModel> {
  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<CrmObjectPickerMonitor> monitorProvider;

  /**
   * Read again on every get(); when it is backed by OwnerPickerItemMapper_Factory, each view model
   * receives its own mapper, because that factory constructs one per call.
   */
  private final Provider<OwnerPickerItemMapper> itemMapperProvider;

  public OwnerPickerViewModel_Factory(
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CrmObjectPickerMonitor> monitorProvider,
      Provider<OwnerPickerItemMapper> itemMapperProvider) {
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.monitorProvider = monitorProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public OwnerPickerViewModel get() {
    return newInstance(userConfigRepositoryProvider.get(), monitorProvider.get(), itemMapperProvider.get());
  }

  public static OwnerPickerViewModel_Factory create(
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CrmObjectPickerMonitor> monitorProvider,
      Provider<OwnerPickerItemMapper> itemMapperProvider) {
    return new OwnerPickerViewModel_Factory(userConfigRepositoryProvider, monitorProvider, itemMapperProvider);
  }

  /**
   * Skips the providers and passes the resolved values to the constructor in the same order.
   */
  public static OwnerPickerViewModel newInstance(UserConfigRepository userConfigRepository,
      CrmObjectPickerMonitor monitor, OwnerPickerItemMapper itemMapper) {
    return new OwnerPickerViewModel(userConfigRepository, monitor, itemMapper);
  }
}
