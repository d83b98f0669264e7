/*
 * Assembles DefaultCallHandler from five dependencies: a CallerIdFactory, the contact search use
 * case, a navigator, notification utilities and a CallerIdMonitor. The constructor keeps a
 * provider for each one. get() resolves all five and passes them to newInstance, which forwards
 * them unchanged to the DefaultCallHandler constructor. No instance is cached, so every get()
 * returns a new handler.
 */
package com.hubspot.android.sales.callerid.domain.interactor;

import com.hubspot.android.sales.callerid.CallerIdNavigator;
import com.hubspot.android.sales.callerid.domain.usecase.SearchContactUseCase;
import com.hubspot.android.sales.callerid.presentation.CallerIdFactory;
import com.hubspot.android.sales.callerid.util.CallerIdMonitor;
import com.hubspot.android.sales.callerid.util.NotificationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The five provider fields are final and set once in the constructor. Their order matches
 * DefaultCallHandler's parameters, so adding a dependency means changing the fields, the
 * constructor, create and newInstance together.
 */
public final class DefaultCallHandler_Factory implements Factory<DefaultCallHandler> {
  private final Provider<CallerIdFactory> callerIdFactoryProvider;

  private final Provider<SearchContactUseCase> searchContactUseCaseProvider;

  private final Provider<CallerIdNavigator> callerIdNavigatorProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<CallerIdMonitor> callerIdMonitorProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public DefaultCallHandler_Factory(Provider<CallerIdFactory> callerIdFactoryProvider,
      Provider<SearchContactUseCase> searchContactUseCaseProvider,
      Provider<CallerIdNavigator> callerIdNavigatorProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<CallerIdMonitor> callerIdMonitorProvider) {
    this.callerIdFactoryProvider = callerIdFactoryProvider;
    this.searchContactUseCaseProvider = searchContactUseCaseProvider;
    this.callerIdNavigatorProvider = callerIdNavigatorProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.callerIdMonitorProvider = callerIdMonitorProvider;
  }

  /**
   * Each provider is asked exactly once per call, in parameter order. If a provider throws, the
   * handler is not built and the exception reaches the caller.
   */
  @Override
  public DefaultCallHandler get() {
    return newInstance(callerIdFactoryProvider.get(), searchContactUseCaseProvider.get(), callerIdNavigatorProvider.get(), notificationUtilProvider.get(), callerIdMonitorProvider.get());
  }

  /**
   * Static creation point for the graph, equivalent to the constructor.
   */
  public static DefaultCallHandler_Factory create(
      Provider<CallerIdFactory> callerIdFactoryProvider,
      Provider<SearchContactUseCase> searchContactUseCaseProvider,
      Provider<CallerIdNavigator> callerIdNavigatorProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<CallerIdMonitor> callerIdMonitorProvider) {
    return new DefaultCallHandler_Factory(callerIdFactoryProvider, searchContactUseCaseProvider, callerIdNavigatorProvider, notificationUtilProvider, callerIdMonitorProvider);
  }

  /**
   * Builds the handler from instances the caller already has, with no providers involved. The
   * arguments must follow the same order as the constructor: factory, search use case, navigator,
   * notification util, monitor.
   */
  public static DefaultCallHandler newInstance(CallerIdFactory callerIdFactory,
      SearchContactUseCase searchContactUseCase, CallerIdNavigator callerIdNavigator,
      NotificationUtil notificationUtil, CallerIdMonitor callerIdMonitor) {
    return new DefaultCallHandler(callerIdFactory, searchContactUseCase, callerIdNavigator, notificationUtil, callerIdMonitor);
  }
}
