/*
 * Adapts PropertiesViewModelV2_Factory to the PropertiesViewModelV2.Factory interface:
 * create(handle) simply forwards to the delegate's get(handle). The two static create methods each
 * wrap one new adapter in an InstanceFactory, which returns that same adapter on every get. They
 * differ only in the Provider type they return.
 */
package com.hubspot.android.crm.properties.view;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PropertiesViewModelV2_Factory_Impl implements PropertiesViewModelV2.Factory {
  private final PropertiesViewModelV2_Factory delegateFactory;

  PropertiesViewModelV2_Factory_Impl(PropertiesViewModelV2_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertiesViewModelV2 create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<PropertiesViewModelV2.Factory> create(
      PropertiesViewModelV2_Factory delegateFactory) {
    return InstanceFactory.create(new PropertiesViewModelV2_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PropertiesViewModelV2.Factory> createFactoryProvider(
      PropertiesViewModelV2_Factory delegateFactory) {
    return InstanceFactory.create(new PropertiesViewModelV2_Factory_Impl(delegateFactory));
  }
}
