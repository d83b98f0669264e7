/*
 * Builds EngagementViewViewModel instances from a view bundle, the engagements interactor, the
 * item mapper and the monitor. get() reads all four providers once and forwards the values in that
 * order to newInstance, which invokes the view model's constructor. create wraps this factory's
 * constructor.
 */
package com.hubspot.android.crm.engagements.view;

import com.hubspot.android.crm.engagements.EngagementItemMapper;
import com.hubspot.android.crm.engagements.EngagementsInteractor;
import com.hubspot.android.crm.engagements.EngagementsMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementViewViewModel_Factory implements Factory<EngagementViewViewModel> {
  private final Provider<EngagementViewBundle> bundleProvider;

  private final Provider<EngagementsInteractor> interactorProvider;

  private final Provider<EngagementItemMapper> mapperProvider;

  private final Provider<EngagementsMonitor> monitorProvider;

  public EngagementViewViewModel_Factory(Provider<EngagementViewBundle> bundleProvider,
      Provider<EngagementsInteractor> interactorProvider,
      Provider<EngagementItemMapper> mapperProvider,
      Provider<EngagementsMonitor> monitorProvider) {
    this.bundleProvider = bundleProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public EngagementViewViewModel get() {
    // Every call constructs a new view model and fetches the bundle fresh, so the result depends
    // on the EngagementViewBundle the provider supplies at that moment.
    return newInstance(bundleProvider.get(), interactorProvider.get(), mapperProvider.get(), monitorProvider.get());
  }

  public static EngagementViewViewModel_Factory create(Provider<EngagementViewBundle> bundleProvider,
      Provider<EngagementsInteractor> interactorProvider,
      Provider<EngagementItemMapper> mapperProvider,
      Provider<EngagementsMonitor> monitorProvider) {
    return new EngagementViewViewModel_Factory(bundleProvider, interactorProvider, mapperProvider, monitorProvider);
  }

  /**
   * Parameter order mirrors the constructor. Callers holding the four values can build a view
   * model here without providers.
   */
  public static EngagementViewViewModel newInstance(EngagementViewBundle bundle,
      EngagementsInteractor interactor, EngagementItemMapper mapper, EngagementsMonitor monitor) {
    return new EngagementViewViewModel(bundle, interactor, mapper, monitor);
  }
}
