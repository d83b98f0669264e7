/*
 * Supplies a SalesObject.TemplateFolder for injection, derived from the host TemplateFragment. get
 * resolves the fragment from its provider and passes it to
 * TemplateFolderParamsModule.provideTemplateFolder through the static helper.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.email.model.template.SalesObject;
import com.hubspot.android.email.ui.template.TemplateFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateFolderParamsModule_ProvideTemplateFolderFactory implements Factory<SalesObject.TemplateFolder> {
  private final TemplateFolderParamsModule module;

  private final Provider<TemplateFragment> templateFragmentProvider;

  /**
   * Stores the fragment provider rather than a fragment, so the lookup is deferred until get.
   */
  public TemplateFolderParamsModule_ProvideTemplateFolderFactory(
      TemplateFolderParamsModule module, Provider<TemplateFragment> templateFragmentProvider) {
    this.module = module;
    this.templateFragmentProvider = templateFragmentProvider;
  }

  @Override
  public SalesObject.TemplateFolder get() {
    // Each call resolves the host fragment again and asks the module for the folder, with no
    // caching in this factory.
    return provideTemplateFolder(module, templateFragmentProvider.get());
  }

  public static TemplateFolderParamsModule_ProvideTemplateFolderFactory create(
      TemplateFolderParamsModule module, Provider<TemplateFragment> templateFragmentProvider) {
    return new TemplateFolderParamsModule_ProvideTemplateFolderFactory(module, templateFragmentProvider);
  }

  public static SalesObject.TemplateFolder provideTemplateFolder(
      TemplateFolderParamsModule instance, TemplateFragment host) {
    // The folder is returned unchecked, so a null from the module is passed through to the
    // injection site.
    return instance.provideTemplateFolder(host);
  }
}
