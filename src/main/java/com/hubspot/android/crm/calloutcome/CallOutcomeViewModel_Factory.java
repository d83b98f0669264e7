/*
 * Builds CallOutcomeViewModel objects for Dagger from the fragment's CallOutcomeParams, the
 * engagement and owners repositories, the call outcome monitor, the interactor and the feedback
 * integration. The constructor stores the six providers. get() resolves them in declaration order
 * and passes the values to newInstance, which calls the view-model constructor. create() is the
 * static way to wrap providers in a factory.
 */
package com.hubspot.android.crm.calloutcome;

import com.hubspot.android.common.feedback.integration.FeedbackIntegration;
import com.hubspot.android.crm.repositories.engagement.EngagementRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallOutcomeViewModel_Factory implements Factory<CallOutcomeViewModel> {
  /**
   * The screen's CallOutcomeParams come through the graph like any other dependency, so whatever
   * binds this provider decides which params a new view model receives.
   */
  private final Provider<CallOutcomeFragment.CallOutcomeParams> paramsProvider;

  private final Provider<EngagementRepository> engagementRepositoryProvider;

  /**
   * The same CallOutcomeMonitor type is also injected into CallOutcomeFragment. Whether both
   * receive one instance depends on the monitor's binding.
   */
  private final Provider<CallOutcomeMonitor> monitorProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  /**
   * Resolving this provider may itself run CallOutcomeInteractor_Factory.get(), which builds a new
   * interactor with its own six dependencies.
   */
  private final Provider<CallOutcomeInteractor> interactorProvider;

  private final Provider<FeedbackIntegration> feedbackIntegrationProvider;

  public CallOutcomeViewModel_Factory(Provider<CallOutcomeFragment.CallOutcomeParams> paramsProvider,
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<CallOutcomeMonitor> monitorProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CallOutcomeInteractor> interactorProvider,
      Provider<FeedbackIntegration> feedbackIntegrationProvider) {
    this.paramsProvider = paramsProvider;
    this.engagementRepositoryProvider = engagementRepositoryProvider;
    this.monitorProvider = monitorProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.interactorProvider = interactorProvider;
    this.feedbackIntegrationProvider = feedbackIntegrationProvider;
  }

  @Override
  public CallOutcomeViewModel get() {
    // Each call resolves all six providers and builds a fresh view model. If any get() throws, no
    // view model is created and the providers after it are not asked.
    return newInstance(paramsProvider.get(), engagementRepositoryProvider.get(), monitorProvider.get(), ownersRepositoryProvider.get(), interactorProvider.get(), feedbackIntegrationProvider.get());
  }

  public static CallOutcomeViewModel_Factory create(
      Provider<CallOutcomeFragment.CallOutcomeParams> paramsProvider,
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<CallOutcomeMonitor> monitorProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CallOutcomeInteractor> interactorProvider,
      Provider<FeedbackIntegration> feedbackIntegrationProvider) {
    return new CallOutcomeViewModel_Factory(paramsProvider, engagementRepositoryProvider, monitorProvider, ownersRepositoryProvider, interactorProvider, feedbackIntegrationProvider);
  }

  /**
   * Builds a view model directly from resolved values. The arguments keep the exact order of the
   * CallOutcomeViewModel constructor.
   */
  public static CallOutcomeViewModel newInstance(CallOutcomeFragment.CallOutcomeParams params,
      EngagementRepository engagementRepository, CallOutcomeMonitor monitor,
      OwnersRepository ownersRepository, CallOutcomeInteractor interactor,
      FeedbackIntegration feedbackIntegration) {
    return new CallOutcomeViewModel(params, engagementRepository, monitor, ownersRepository, interactor, feedbackIntegration);
  }
}
