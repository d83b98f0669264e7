/*
 * Dagger factory for DefaultCallerIdIntegration. create() wraps a CallerIdOnboarding provider, and
 * each get() resolves that provider and passes the result to the constructor through
 * newInstance().
 */
package com.hubspot.android.sales.callerid;

import com.hubspot.android.sales.callerid.integration.CallerIdOnboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCallerIdIntegration_Factory implements Factory<DefaultCallerIdIntegration> {
  private final Provider<CallerIdOnboarding> callerIdOnboardingProvider;

  public DefaultCallerIdIntegration_Factory(
      Provider<CallerIdOnboarding> callerIdOnboardingProvider) {
    this.callerIdOnboardingProvider = callerIdOnboardingProvider;
  }

  /**
   * Builds a new integration on every call, so any single-instance behavior must come from a
   * scoped binding around this factory.
   */
  @Override
  public DefaultCallerIdIntegration get() {
    return newInstance(callerIdOnboardingProvider.get());
  }

  public static DefaultCallerIdIntegration_Factory create(
      Provider<CallerIdOnboarding> callerIdOnboardingProvider) {
    return new DefaultCallerIdIntegration_Factory(callerIdOnboardingProvider);
  }

  public static DefaultCallerIdIntegration newInstance(CallerIdOnboarding callerIdOnboarding) {
    return new DefaultCallerIdIntegration(callerIdOnboarding);
  }
}
