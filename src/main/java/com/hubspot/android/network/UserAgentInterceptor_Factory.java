/*
 * Creates UserAgentInterceptor objects for Dagger. On each get it takes a UserAgentInfo from its
 * provider and passes it to the constructor through newInstance.
 */
package com.hubspot.android.network;

import com.hubspot.android.network.integration.UserAgentInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<UserAgentInfo> userAgentInfoProvider;

  public UserAgentInterceptor_Factory(Provider<UserAgentInfo> userAgentInfoProvider) {
    this.userAgentInfoProvider = userAgentInfoProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance(userAgentInfoProvider.get());
  }

  public static UserAgentInterceptor_Factory create(
      Provider<UserAgentInfo> userAgentInfoProvider) {
    return new UserAgentInterceptor_Factory(userAgentInfoProvider);
  }

  /**
   * Lets callers that already hold a UserAgentInfo build the interceptor directly, without going
   * through a provider.
   */
  public static UserAgentInterceptor newInstance(UserAgentInfo userAgentInfo) {
    return new UserAgentInterceptor(userAgentInfo);
  }
}
