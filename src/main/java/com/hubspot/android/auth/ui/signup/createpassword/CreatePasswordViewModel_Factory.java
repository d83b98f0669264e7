/*
 * Builds CreatePasswordViewModel from eight providers: the sign-up API, the screen's
 * CreatePasswordParam, session handling, a view-state mapper, event tracking, auth monitoring, a
 * temporary-identifier repository and a knowledge-base URL builder. The fields hold providers, not
 * values, so nothing is resolved until get() runs. Each call then resolves all eight and
 * constructs a new view model. create() and the constructor take the same arguments in the same
 * order, and newInstance() builds the view model from values a caller already holds.
 */
package com.hubspot.android.auth.ui.signup.createpassword;

import com.hubspot.android.auth.SessionManager;
import com.hubspot.android.auth.SignUpEventTracker;
import com.hubspot.android.auth.api.signup.SignUpApi;
import com.hubspot.android.auth.di.TemporaryIdentifiersRepository;
import com.hubspot.android.auth.monitor.AuthMonitor;
import com.hubspot.util.url.KnowledgeBaseUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  private final Provider<SignUpApi> signUpApiProvider;

  /**
   * Resolves to the param taken from the hosting activity, so this factory only works where that
   * activity is bound.
   */
  private final Provider<CreatePasswordParam> createPasswordParamProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CreatePasswordViewStateMapper> viewStateMapperProvider;

  private final Provider<SignUpEventTracker> signUpTrackerProvider;

  private final Provider<AuthMonitor> authMonitorProvider;

  private final Provider<TemporaryIdentifiersRepository> temporaryIdentifiersRepositoryProvider;

  private final Provider<KnowledgeBaseUrlBuilder> knowledgeBaseUrlBuilderProvider;

  /**
   * Stores the providers as given; building the factory creates no dependencies.
   */
  public CreatePasswordViewModel_Factory(Provider<SignUpApi> signUpApiProvider,
      Provider<CreatePasswordParam> createPasswordParamProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CreatePasswordViewStateMapper> viewStateMapperProvider,
      Provider<SignUpEventTracker> signUpTrackerProvider,
      Provider<AuthMonitor> authMonitorProvider,
      Provider<TemporaryIdentifiersRepository> temporaryIdentifiersRepositoryProvider,
      Provider<KnowledgeBaseUrlBuilder> knowledgeBaseUrlBuilderProvider) {
    this.signUpApiProvider = signUpApiProvider;
    this.createPasswordParamProvider = createPasswordParamProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.signUpTrackerProvider = signUpTrackerProvider;
    this.authMonitorProvider = authMonitorProvider;
    this.temporaryIdentifiersRepositoryProvider = temporaryIdentifiersRepositoryProvider;
    this.knowledgeBaseUrlBuilderProvider = knowledgeBaseUrlBuilderProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    // Every argument has a distinct type, so an ordering mismatch with the constructor fails to
    // compile instead of silently swapping values. Each provider is called once per get(), and any
    // unscoped dependency is therefore new for each view model.
    return newInstance(signUpApiProvider.get(), createPasswordParamProvider.get(), sessionManagerProvider.get(), viewStateMapperProvider.get(), signUpTrackerProvider.get(), authMonitorProvider.get(), temporaryIdentifiersRepositoryProvider.get(), knowledgeBaseUrlBuilderProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but lets callers use the factory without naming the
   * constructor directly.
   */
  public static CreatePasswordViewModel_Factory create(Provider<SignUpApi> signUpApiProvider,
      Provider<CreatePasswordParam> createPasswordParamProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CreatePasswordViewStateMapper> viewStateMapperProvider,
      Provider<SignUpEventTracker> signUpTrackerProvider,
      Provider<AuthMonitor> authMonitorProvider,
      Provider<TemporaryIdentifiersRepository> temporaryIdentifiersRepositoryProvider,
      Provider<KnowledgeBaseUrlBuilder> knowledgeBaseUrlBuilderProvider) {
    return new CreatePasswordViewModel_Factory(signUpApiProvider, createPasswordParamProvider, sessionManagerProvider, viewStateMapperProvider, signUpTrackerProvider, authMonitorProvider, temporaryIdentifiersRepositoryProvider, knowledgeBaseUrlBuilderProvider);
  }

  /**
   * Takes already-resolved dependencies in constructor order and adds no null checks of its own.
   */
  public static CreatePasswordViewModel newInstance(SignUpApi signUpApi,
      CreatePasswordParam createPasswordParam, SessionManager sessionManager,
      CreatePasswordViewStateMapper viewStateMapper, SignUpEventTracker signUpTracker,
      AuthMonitor authMonitor, TemporaryIdentifiersRepository temporaryIdentifiersRepository,
      KnowledgeBaseUrlBuilder knowledgeBaseUrlBuilder) {
    return new CreatePasswordViewModel(signUpApi, createPasswordParam, sessionManager, viewStateMapper, signUpTracker, authMonitor, temporaryIdentifiersRepository, knowledgeBaseUrlBuilder);
  }
}
