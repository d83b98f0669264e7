/*
 * Declares a Dagger module that registers a subcomponent for injecting UpdateReceiver. The binding
 * puts the subcomponent's factory into a multibound map keyed by UpdateReceiver.class, which is
 * how dagger.android finds the injector for that class. The private constructor keeps the abstract
 * module from being instantiated.
 */
package com.hubspot.android.appconfig.di;

import com.hubspot.android.appconfig.UpdateReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AppConfigInternalModule_ContributeUpdateReceiver.UpdateReceiverSubcomponent.class
)
public abstract class AppConfigInternalModule_ContributeUpdateReceiver {
  private AppConfigInternalModule_ContributeUpdateReceiver() {
  }

  @Binds
  @IntoMap
  @ClassKey(UpdateReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface UpdateReceiverSubcomponent extends AndroidInjector<UpdateReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateReceiver> {
    }
  }
}
