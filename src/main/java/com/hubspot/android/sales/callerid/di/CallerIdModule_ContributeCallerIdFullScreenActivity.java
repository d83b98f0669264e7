/*
 * Registers an injector for CallerIdFullScreenActivity by binding a subcomponent factory into the
 * class-keyed injector map.
 */
package com.hubspot.android.sales.callerid.di;

import com.hubspot.android.sales.callerid.presentation.ui.CallerIdFullScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CallerIdModule_ContributeCallerIdFullScreenActivity.CallerIdFullScreenActivitySubcomponent.class
)
public abstract class CallerIdModule_ContributeCallerIdFullScreenActivity {
  /**
   * Never instantiated; only the annotations and the abstract binding are read.
   */
  private CallerIdModule_ContributeCallerIdFullScreenActivity() {}

  /**
   * Keyed by CallerIdFullScreenActivity.class, so injection for that activity resolves to this
   * subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CallerIdFullScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallerIdFullScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CallerIdFullScreenActivitySubcomponent extends AndroidInjector<CallerIdFullScreenActivity> {
    /**
     * A factory whose create method takes the activity instance and returns a subcomponent ready
     * to inject it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallerIdFullScreenActivity> {
    }
  }
}
