package com.hubspot.android.auth.ui.verification;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.auth.ui.login.LoginFlowNavigator;
import com.hubspot.util.url.KnowledgeBaseUrlBuilder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginVerificationFragment_MembersInjector implements MembersInjector<LoginVerificationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Typed to LoginVerificationViewModel, so it must match the parameter type
   * HsFragment_MembersInjector.injectViewModelFactory accepts for this fragment.
   */
  private final Provider<SpecificViewModelFactory<LoginVerificationViewModel>> viewModelFactoryProvider;

  private final Provider<LoginFlowNavigator> navigatorProvider;

  private final Provider<KnowledgeBaseUrlBuilder> knowledgeBaseUrlBuilderProvider;

  public LoginVerificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<LoginVerificationViewModel>> viewModelFactoryProvider,
      Provider<LoginFlowNavigator> navigatorProvider,
      Provider<KnowledgeBaseUrlBuilder> knowledgeBaseUrlBuilderProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.knowledgeBaseUrlBuilderProvider = knowledgeBaseUrlBuilderProvider;
  }

  public static MembersInjector<LoginVerificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<LoginVerificationViewModel>> viewModelFactoryProvider,
      Provider<LoginFlowNavigator> navigatorProvider,
      Provider<KnowledgeBaseUrlBuilder> knowledgeBaseUrlBuilderProvider) {
    return new LoginVerificationFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, navigatorProvider, knowledgeBaseUrlBuilderProvider);
  }

  @Override
  public void injectMembers(LoginVerificationFragment instance) {
    // The inherited injector and view model factory are set before the subclass fields, and each
    // provider is queried once per injectMembers call.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectKnowledgeBaseUrlBuilder(instance, knowledgeBaseUrlBuilderProvider.get());
  }

  /**
   * Plain field assignment with no null check. The navigator field must remain accessible from
   * this package.
   */
  public static void injectNavigator(LoginVerificationFragment instance, LoginFlowNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Also called by LoginVerificationFragment_Factory.get, so changing its signature affects both
   * creation paths.
   */
  public static void injectKnowledgeBaseUrlBuilder(LoginVerificationFragment instance,
      KnowledgeBaseUrlBuilder knowledgeBaseUrlBuilder) {
    instance.knowledgeBaseUrlBuilder = knowledgeBaseUrlBuilder;
  }
}
