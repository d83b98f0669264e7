/*
 * Builds a TemplateListUseCase from a TemplateRepository drawn from a provider each time get() is
 * called.
 */
package com.hubspot.android.email.domain.usecase;

import com.hubspot.android.email.repository.TemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateListUseCase_Factory implements Factory<TemplateListUseCase> {
  private final Provider<TemplateRepository> templateRepositoryProvider;

  public TemplateListUseCase_Factory(Provider<TemplateRepository> templateRepositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
  }

  @Override
  public TemplateListUseCase get() {
    // The repository is read on each call, so any caching of it comes from its own binding, not
    // from this factory.
    return newInstance(templateRepositoryProvider.get());
  }

  public static TemplateListUseCase_Factory create(
      Provider<TemplateRepository> templateRepositoryProvider) {
    return new TemplateListUseCase_Factory(templateRepositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository, skipping the provider.
   */
  public static TemplateListUseCase newInstance(TemplateRepository templateRepository) {
    return new TemplateListUseCase(templateRepository);
  }
}
