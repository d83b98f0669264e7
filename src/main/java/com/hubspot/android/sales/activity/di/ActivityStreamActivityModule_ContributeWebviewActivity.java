/*
 * Registers ActivityFeedWebViewActivity with Dagger's Android injection. The bound method puts the
 * subcomponent's factory into a map keyed by the activity class, and that map is how an injector
 * for the activity is found at runtime. Each injector comes from the activity-scoped subcomponent,
 * whose ActivityFeedWebViewViewModelModule supplies the activity's WebViewParams.
 */
package com.hubspot.android.sales.activity.di;

import com.hubspot.android.architecture.di.ActivityScope;
import com.hubspot.android.sales.activity.ui.webview.ActivityFeedWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityStreamActivityModule_ContributeWebviewActivity.ActivityFeedWebViewActivitySubcomponent.class)
public abstract class ActivityStreamActivityModule_ContributeWebviewActivity {
  /**
   * No instances are needed, because Dagger reads only the annotations and the abstract binding.
   */
  private ActivityStreamActivityModule_ContributeWebviewActivity() {}

  /**
   * Bind each annotated type to an AndroidInjector.Factory.
   */
  @Binds @IntoMap @ClassKey(ActivityFeedWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityFeedWebViewActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = ActivityFeedWebViewViewModelModule.class)
  public interface ActivityFeedWebViewActivitySubcomponent extends AndroidInjector<ActivityFeedWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityFeedWebViewActivity> {}
  }
}
