/*
 * Registers a Dagger subcomponent whose injector fills in a HubSpotWebView, so that an injector
 * map lookup by the view's class can reach it.
 */
package com.hubspot.android.auth.ui.webview;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HubSpotWebViewModule_ContributesHubSpotWebView.HubSpotWebViewSubcomponent.class)
public abstract class HubSpotWebViewModule_ContributesHubSpotWebView {

  private HubSpotWebViewModule_ContributesHubSpotWebView() {}

  /**
   * The map key is the view's class, and a dispatching injector finds this factory by that key.
   */
  @Binds
  @IntoMap
  @ClassKey(HubSpotWebView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HubSpotWebViewSubcomponent.Factory builder);

  @Subcomponent
  public interface HubSpotWebViewSubcomponent extends AndroidInjector<HubSpotWebView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HubSpotWebView> {}
  }
}
