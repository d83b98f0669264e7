/*
 * Supplies TemplateRepository objects to Dagger. get reads one TemplatesClient from the held
 * provider and passes it to the repository constructor through newInstance, so each call yields a
 * new repository. create builds the factory from that provider.
 */
package com.hubspot.android.email.repository;

import com.hubspot.android.email.network.template.TemplatesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateRepository_Factory implements Factory<TemplateRepository> {
  private final Provider<TemplatesClient> templatesClientProvider;

  public TemplateRepository_Factory(Provider<TemplatesClient> templatesClientProvider) {
    this.templatesClientProvider = templatesClientProvider;
  }

  @Override
  public TemplateRepository get() {
    return newInstance(templatesClientProvider.get());
  }

  public static TemplateRepository_Factory create(
      Provider<TemplatesClient> templatesClientProvider) {
    return new TemplateRepository_Factory(templatesClientProvider);
  }

  public static TemplateRepository newInstance(TemplatesClient templatesClient) {
    return new TemplateRepository(templatesClient);
  }
}
