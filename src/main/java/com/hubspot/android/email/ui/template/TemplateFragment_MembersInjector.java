/*
 * Injects a TemplateFragment's dependencies: the dispatching Android injector and the
 * TemplateViewModel factory for its base classes, plus its own TemplateNavigator. The three
 * providers are kept from construction, and injectMembers resolves each one once, setting the
 * base-class fields before the navigator.
 */
package com.hubspot.android.email.ui.template;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TemplateFragment_MembersInjector implements MembersInjector<TemplateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<TemplateViewModel>> viewModelFactoryProvider;

  private final Provider<TemplateNavigator> templateNavigatorProvider;

  public TemplateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<TemplateViewModel>> viewModelFactoryProvider,
      Provider<TemplateNavigator> templateNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.templateNavigatorProvider = templateNavigatorProvider;
  }

  public static MembersInjector<TemplateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<TemplateViewModel>> viewModelFactoryProvider,
      Provider<TemplateNavigator> templateNavigatorProvider) {
    return new TemplateFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, templateNavigatorProvider);
  }

  @Override
  public void injectMembers(TemplateFragment instance) {
    // Base injectors run first, so fields declared higher in the hierarchy are set before the
    // subclass's own field. This is the same order the other fragment injectors here use.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTemplateNavigator(instance, templateNavigatorProvider.get());
  }

  public static void injectTemplateNavigator(TemplateFragment instance,
      TemplateNavigator templateNavigator) {
    // This is a plain field assignment, so TemplateFragment must declare templateNavigator as
    // non-private for this write to compile.
    instance.templateNavigator = templateNavigator;
  }
}
