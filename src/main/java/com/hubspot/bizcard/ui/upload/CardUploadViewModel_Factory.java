/*
 * Builds CardUploadViewModel objects for Dagger from an API provider and a monitor provider. get
 * fetches one value from each provider and passes both to newInstance, which calls the
 * constructor.
 */
package com.hubspot.bizcard.ui.upload;

import com.hubspot.bizcard.monitor.BizCardMonitor;
import com.hubspot.bizcard.network.BizCardApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardUploadViewModel_Factory implements Factory<CardUploadViewModel> {
  private final Provider<BizCardApi> bizCardApiProvider;

  private final Provider<BizCardMonitor> monitorProvider;

  public CardUploadViewModel_Factory(Provider<BizCardApi> bizCardApiProvider,
      Provider<BizCardMonitor> monitorProvider) {
    this.bizCardApiProvider = bizCardApiProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public CardUploadViewModel get() {
    // Both providers are asked again on every call, and a new view model is constructed each time,
    // so nothing is cached here.
    return newInstance(bizCardApiProvider.get(), monitorProvider.get());
  }

  public static CardUploadViewModel_Factory create(Provider<BizCardApi> bizCardApiProvider,
      Provider<BizCardMonitor> monitorProvider) {
    return new CardUploadViewModel_Factory(bizCardApiProvider, monitorProvider);
  }

  public static CardUploadViewModel newInstance(BizCardApi bizCardApi, BizCardMonitor monitor) {
    return new CardUploadViewModel(bizCardApi, monitor);
  }
}
