/*
 * Builds TemplatePagedListViewModelComposite objects, which combine a template-list use case with
 * an email monitor. The providers are stored on construction and resolved only inside get(), which
 * forwards to newInstance and so returns a new composite each time. TemplateViewModel_Factory
 * consumes a provider of this composite type and calls it once per view model it builds.
 */
package com.hubspot.android.email.ui.template;

import com.hubspot.android.email.domain.usecase.GetTemplateListUseCase;
import com.hubspot.android.email.monitor.EmailMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatePagedListViewModelComposite_Factory implements Factory<TemplatePagedListViewModelComposite> {
  private final Provider<GetTemplateListUseCase> useCaseProvider;

  private final Provider<EmailMonitor> monitorProvider;

  public TemplatePagedListViewModelComposite_Factory(
      Provider<GetTemplateListUseCase> useCaseProvider,
      Provider<EmailMonitor> monitorProvider) {
    this.useCaseProvider = useCaseProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public TemplatePagedListViewModelComposite get() {
    // The use case and the monitor come from separate providers that may be scoped differently.
    // This factory adds no scoping of its own.
    return newInstance(useCaseProvider.get(), monitorProvider.get());
  }

  public static TemplatePagedListViewModelComposite_Factory create(
      Provider<GetTemplateListUseCase> useCaseProvider,
      Provider<EmailMonitor> monitorProvider) {
    return new TemplatePagedListViewModelComposite_Factory(useCaseProvider, monitorProvider);
  }

  public static TemplatePagedListViewModelComposite newInstance(
      GetTemplateListUseCase useCase, EmailMonitor monitor) {
    return new TemplatePagedListViewModelComposite(useCase, monitor);
  }
}
