/*
 * Builds TemplateRendererUseCase from a TemplateListUseCase and a CrmPropertiesLoader. get() reads
 * both providers and constructs a new renderer on each call.
 */
package com.hubspot.android.email.domain.usecase;

import com.hubspot.android.crm.integration.CrmPropertiesLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateRendererUseCase_Factory implements Factory<TemplateRendererUseCase> {
  /**
   * Any Provider<TemplateListUseCase> fits here, including a TemplateListUseCase_Factory, since
   * dagger.internal.Factory extends Provider. This chains the two factories.
   */
  private final Provider<TemplateListUseCase> templateUseCaseProvider;

  private final Provider<CrmPropertiesLoader> crmPropertiesLoaderProvider;

  public TemplateRendererUseCase_Factory(Provider<TemplateListUseCase> templateUseCaseProvider,
      Provider<CrmPropertiesLoader> crmPropertiesLoaderProvider) {
    this.templateUseCaseProvider = templateUseCaseProvider;
    this.crmPropertiesLoaderProvider = crmPropertiesLoaderProvider;
  }

  @Override
  public TemplateRendererUseCase get() {
    // The providers are read in constructor order: the list use case first, then the properties
    // loader.
    return newInstance(templateUseCaseProvider.get(), crmPropertiesLoaderProvider.get());
  }

  public static TemplateRendererUseCase_Factory create(
      Provider<TemplateListUseCase> templateUseCaseProvider,
      Provider<CrmPropertiesLoader> crmPropertiesLoaderProvider) {
    return new TemplateRendererUseCase_Factory(templateUseCaseProvider, crmPropertiesLoaderProvider);
  }

  /**
   * Builds the renderer directly from existing dependencies, without providers.
   */
  public static TemplateRendererUseCase newInstance(TemplateListUseCase templateUseCase,
      CrmPropertiesLoader crmPropertiesLoader) {
    return new TemplateRendererUseCase(templateUseCase, crmPropertiesLoader);
  }
}
