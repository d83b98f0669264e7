/*
 * Supplies the contact email String by passing the current TemplateActivity to
 * TemplateParamsModule.provideContactEmail. The module and an activity provider are stored at
 * creation, and the activity is resolved each time a value is requested.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.email.ui.template.TemplateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateParamsModule_ProvideContactEmailFactory implements Factory<String> {
  private final TemplateParamsModule module;

  private final Provider<TemplateActivity> templateActivityProvider;

  public TemplateParamsModule_ProvideContactEmailFactory(TemplateParamsModule module,
      Provider<TemplateActivity> templateActivityProvider) {
    this.module = module;
    this.templateActivityProvider = templateActivityProvider;
  }

  @Override
  public String get() {
    // Nothing is cached, so each get() asks the activity provider again and recomputes the email.
    return provideContactEmail(module, templateActivityProvider.get());
  }

  public static TemplateParamsModule_ProvideContactEmailFactory create(
      TemplateParamsModule module, Provider<TemplateActivity> templateActivityProvider) {
    return new TemplateParamsModule_ProvideContactEmailFactory(module, templateActivityProvider);
  }

  public static String provideContactEmail(TemplateParamsModule instance,
      TemplateActivity templateActivity) {
    // checkNotNullFromProvides throws if the module method returns null, so injection fails here
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideContactEmail(templateActivity));
  }
}
