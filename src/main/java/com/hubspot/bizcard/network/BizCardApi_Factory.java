/*
 * Builds BizCardApi objects for Dagger by handing a BizCardClient, fetched from the stored
 * provider on each get(), to the BizCardApi constructor.
 */
package com.hubspot.bizcard.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BizCardApi_Factory implements Factory<BizCardApi> {
  private final Provider<BizCardClient> bizCardClientProvider;

  public BizCardApi_Factory(Provider<BizCardClient> bizCardClientProvider) {
    this.bizCardClientProvider = bizCardClientProvider;
  }

  @Override
  public BizCardApi get() {
    return newInstance(bizCardClientProvider.get());
  }

  public static BizCardApi_Factory create(Provider<BizCardClient> bizCardClientProvider) {
    return new BizCardApi_Factory(bizCardClientProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a client.
   */
  public static BizCardApi newInstance(BizCardClient bizCardClient) {
    return new BizCardApi(bizCardClient);
  }
}
