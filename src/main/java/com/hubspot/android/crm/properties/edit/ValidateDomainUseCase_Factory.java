/*
 * Builds a ValidateDomainUseCase that needs no dependencies, so one shared factory serves every
 * caller.
 */
package com.hubspot.android.crm.properties.edit;

import dagger.internal.Factory;

public final class ValidateDomainUseCase_Factory implements Factory<ValidateDomainUseCase> {
  @Override
  public ValidateDomainUseCase get() {
    return newInstance();
  }

  public static ValidateDomainUseCase_Factory create() {
    // The holder class is loaded on first use, so the shared factory is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static ValidateDomainUseCase newInstance() {
    // Each call creates a new use case; only the factory is shared.
    return new ValidateDomainUseCase();
  }

  private static final class InstanceHolder {
    private static final ValidateDomainUseCase_Factory INSTANCE = new ValidateDomainUseCase_Factory();
  }
}
