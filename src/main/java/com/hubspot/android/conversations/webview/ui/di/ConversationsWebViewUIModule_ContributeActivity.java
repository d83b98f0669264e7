/*
 * Registers the injector for ConversationsWebViewActivity in the class-keyed injector map. Its
 * subcomponent pulls in the fragments and view model modules, so those bindings exist only inside
 * an activity's subcomponent.
 */
package com.hubspot.android.conversations.webview.ui.di;

import com.hubspot.android.conversations.webview.ui.ConversationsWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ConversationsWebViewUIModule_ContributeActivity.ConversationsWebViewActivitySubcomponent.class
)
public abstract class ConversationsWebViewUIModule_ContributeActivity {
  private ConversationsWebViewUIModule_ContributeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConversationsWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationsWebViewActivitySubcomponent.Factory builder);

  /**
   * Because these modules are installed here, their providers can take the activity instance bound
   * by the injector factory, as the ID and ID type providers do.
   */
  @Subcomponent(
      modules = {
          ConversationsWebViewFragmentsModule.class,
          ConversationsWebViewViewModelModule.class
      }
  )
  public interface ConversationsWebViewActivitySubcomponent extends AndroidInjector<ConversationsWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationsWebViewActivity> {
    }
  }
}
