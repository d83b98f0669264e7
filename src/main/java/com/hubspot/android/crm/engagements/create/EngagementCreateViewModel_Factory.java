/*
 * Creates EngagementCreateViewModel instances from four providers: the fragment's
 * EngagementCreateBundle, an EngagementsInteractor, an EngagementsMonitor and an
 * EngagementFollowUpInteractor. get() resolves each provider once, in constructor-argument order,
 * and hands the values to newInstance, which always calls the constructor. Because nothing is
 * cached here, every get() call yields a distinct view model, built from whatever the providers
 * return at that moment.
 */
package com.hubspot.android.crm.engagements.create;

import com.hubspot.android.crm.engagements.EngagementFollowUpInteractor;
import com.hubspot.android.crm.engagements.EngagementsInteractor;
import com.hubspot.android.crm.engagements.EngagementsMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementCreateViewModel_Factory implements Factory<EngagementCreateViewModel> {
  /**
   * Supplies the bundle type nested in EngagementCreateFragment, so the view model's input arrives
   * as a provided value rather than from the fragment directly.
   */
  private final Provider<EngagementCreateFragment.EngagementCreateBundle> bundleProvider;

  private final Provider<EngagementsInteractor> engagementsInteractorProvider;

  private final Provider<EngagementsMonitor> monitorProvider;

  private final Provider<EngagementFollowUpInteractor> followUpInteractorProvider;

  public EngagementCreateViewModel_Factory(Provider<EngagementCreateFragment.EngagementCreateBundle> bundleProvider,
      Provider<EngagementsInteractor> engagementsInteractorProvider,
      Provider<EngagementsMonitor> monitorProvider,
      Provider<EngagementFollowUpInteractor> followUpInteractorProvider) {
    this.bundleProvider = bundleProvider;
    this.engagementsInteractorProvider = engagementsInteractorProvider;
    this.monitorProvider = monitorProvider;
    this.followUpInteractorProvider = followUpInteractorProvider;
  }

  /**
   * Calls the four providers in the order bundle, interactor, monitor, follow-up interactor. If
   * one throws, no view model is built.
   */
  @Override
  public EngagementCreateViewModel get() {
    return newInstance(bundleProvider.get(),
                       engagementsInteractorProvider.get(),
                       monitorProvider.get(),
                       followUpInteractorProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static EngagementCreateViewModel_Factory create(
      Provider<EngagementCreateFragment.EngagementCreateBundle> bundleProvider,
      Provider<EngagementsInteractor> engagementsInteractorProvider,
      Provider<EngagementsMonitor> monitorProvider,
      Provider<EngagementFollowUpInteractor> followUpInteractorProvider) {
    return new EngagementCreateViewModel_Factory(bundleProvider,
                                                 engagementsInteractorProvider,
                                                 monitorProvider,
                                                 followUpInteractorProvider);
  }

  /**
   * Takes concrete values instead of providers, so a caller that already holds the four objects
   * can build a view model without any Provider.
   */
  public static EngagementCreateViewModel newInstance(EngagementCreateFragment.EngagementCreateBundle bundle,
      EngagementsInteractor engagementsInteractor, EngagementsMonitor monitor,
      EngagementFollowUpInteractor followUpInteractor) {
    return new EngagementCreateViewModel(bundle, engagementsInteractor, monitor, followUpInteractor);
  }
}
