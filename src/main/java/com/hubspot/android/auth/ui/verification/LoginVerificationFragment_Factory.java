package com.hubspot.android.auth.ui.verification;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.auth.ui.login.LoginFlowNavigator;
import com.hubspot.util.url.KnowledgeBaseUrlBuilder;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVerificationFragment_Factory implements Factory<LoginVerificationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * The factory is parameterized with LoginVerificationViewModel, unlike the plain
   * ViewModelFactory that the two-factor fragment receives.
   */
  private final Provider<SpecificViewModelFactory<LoginVerificationViewModel>> viewModelFactoryProvider;

  private final Provider<LoginFlowNavigator> navigatorProvider;

  private final Provider<KnowledgeBaseUrlBuilder> knowledgeBaseUrlBuilderProvider;

  public LoginVerificationFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<LoginVerificationViewModel>> viewModelFactoryProvider,
      Provider<LoginFlowNavigator> navigatorProvider,
      Provider<KnowledgeBaseUrlBuilder> knowledgeBaseUrlBuilderProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.knowledgeBaseUrlBuilderProvider = knowledgeBaseUrlBuilderProvider;
  }

  @Override
  public LoginVerificationFragment get() {
    LoginVerificationFragment instance = newInstance();
    // Base-class fields are injected first, then HsFragment's factory, then this fragment's own
    // fields. This mirrors the order used by
    // LoginVerificationFragment_MembersInjector.injectMembers.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LoginVerificationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    LoginVerificationFragment_MembersInjector.injectKnowledgeBaseUrlBuilder(instance, knowledgeBaseUrlBuilderProvider.get());
    return instance;
  }

  public static LoginVerificationFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<LoginVerificationViewModel>> viewModelFactoryProvider,
      Provider<LoginFlowNavigator> navigatorProvider,
      Provider<KnowledgeBaseUrlBuilder> knowledgeBaseUrlBuilderProvider) {
    return new LoginVerificationFragment_Factory(injectorProvider, viewModelFactoryProvider, navigatorProvider, knowledgeBaseUrlBuilderProvider);
  }

  /**
   * Only constructs the fragment. None of the four fields are set by this method, so a caller
   * using it directly must inject them afterwards.
   */
  public static LoginVerificationFragment newInstance() {
    return new LoginVerificationFragment();
  }
}
