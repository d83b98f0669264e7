/*
 * Builds CallListViewModel instances whose SavedStateHandle is only known when the view model is
 * created, while the use case, monitor, mapper and knowledge-base URL builder come from Dagger
 * providers. It implements no Dagger factory interface; CallListViewModel_Factory_Impl wraps it
 * and supplies the handle through get(handle).
 */
package com.hubspot.android.sales.ci.ui.calllist;

import androidx.lifecycle.SavedStateHandle;

import com.hubspot.android.sales.ci.domain.mapper.CallMapper;
import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor;
import com.hubspot.android.sales.ci.domain.usecase.GetCallListUseCase;
import com.hubspot.util.url.KnowledgeBaseUrlBuilder;

import javax.inject.Provider;

public final class CallListViewModel_Factory {
  private final Provider<GetCallListUseCase> useCaseProvider;

  private final Provider<CallMonitor> monitorProvider;

  private final Provider<CallMapper> mapperProvider;

  private final Provider<KnowledgeBaseUrlBuilder> knowledgeBaseUrlBuilderProvider;

  public CallListViewModel_Factory(Provider<GetCallListUseCase> useCaseProvider,
      Provider<CallMonitor> monitorProvider, Provider<CallMapper> mapperProvider,
      Provider<KnowledgeBaseUrlBuilder> knowledgeBaseUrlBuilderProvider) {
    this.useCaseProvider = useCaseProvider;
    this.monitorProvider = monitorProvider;
    this.mapperProvider = mapperProvider;
    this.knowledgeBaseUrlBuilderProvider = knowledgeBaseUrlBuilderProvider;
  }

  /**
   * Resolves the four providers on each call and appends the caller's handle last, so two calls
   * with different handles yield two separate view models.
   */
  public CallListViewModel get(SavedStateHandle handle) {
    return newInstance(useCaseProvider.get(), monitorProvider.get(), mapperProvider.get(), knowledgeBaseUrlBuilderProvider.get(), handle);
  }

  public static CallListViewModel_Factory create(Provider<GetCallListUseCase> useCaseProvider,
      Provider<CallMonitor> monitorProvider, Provider<CallMapper> mapperProvider,
      Provider<KnowledgeBaseUrlBuilder> knowledgeBaseUrlBuilderProvider) {
    return new CallListViewModel_Factory(useCaseProvider, monitorProvider, mapperProvider, knowledgeBaseUrlBuilderProvider);
  }

  /**
   * Parameter order follows the CallListViewModel constructor, with the runtime SavedStateHandle
   * at the end.
   */
  public static CallListViewModel newInstance(GetCallListUseCase useCase, CallMonitor monitor,
      CallMapper callMapper, KnowledgeBaseUrlBuilder knowledgeBaseUrlBuilder,
      SavedStateHandle savedStateHandle) {
    return new CallListViewModel(useCase, monitor, callMapper, knowledgeBaseUrlBuilder, savedStateHandle);
  }
}
