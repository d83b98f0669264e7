/*
 * Produces TemplateViewModel objects for an injected template folder together with a paged-list
 * composite. Each get() resolves the folder provider and the composite provider once and passes
 * both to newInstance, which calls the view model constructor. No instance is cached, so every
 * get() builds a new view model.
 */
package com.hubspot.android.email.ui.template;

import com.hubspot.android.email.model.template.SalesObject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  /**
   * The folder is itself injected, so whichever binding supplies SalesObject.TemplateFolder
   * decides the folder each view model receives.
   */
  private final Provider<SalesObject.TemplateFolder> folderProvider;

  private final Provider<TemplatePagedListViewModelComposite> pagedListViewModelCompositeProvider;

  public TemplateViewModel_Factory(Provider<SalesObject.TemplateFolder> folderProvider,
      Provider<TemplatePagedListViewModelComposite> pagedListViewModelCompositeProvider) {
    this.folderProvider = folderProvider;
    this.pagedListViewModelCompositeProvider = pagedListViewModelCompositeProvider;
  }

  @Override
  public TemplateViewModel get() {
    // Each call asks the composite provider for a value, so every view model gets its own
    // composite unless that provider's binding is scoped.
    return newInstance(folderProvider.get(), pagedListViewModelCompositeProvider.get());
  }

  public static TemplateViewModel_Factory create(Provider<SalesObject.TemplateFolder> folderProvider,
      Provider<TemplatePagedListViewModelComposite> pagedListViewModelCompositeProvider) {
    return new TemplateViewModel_Factory(folderProvider, pagedListViewModelCompositeProvider);
  }

  public static TemplateViewModel newInstance(SalesObject.TemplateFolder folder,
      TemplatePagedListViewModelComposite pagedListViewModelComposite) {
    return new TemplateViewModel(folder, pagedListViewModelComposite);
  }
}
