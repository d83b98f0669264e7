/*
 * Sets up injection for KeyboardShepherdActivity via dagger.android. The activity's class keys a
 * subcomponent factory in the injector map, and each injection builds a
 * KeyboardShepherdActivitySubcomponent. That subcomponent installs KeyboardShepherdParamsModule,
 * so the bindings it declares reach the activity, and it carries @ActivityScope.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.architecture.di.ActivityScope;
import com.hubspot.android.sales.keyboard.shepherd.KeyboardShepherdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = KeyboardActivityModule_ContributesKeyboardShepherdActivity.KeyboardShepherdActivitySubcomponent.class
)
public abstract class KeyboardActivityModule_ContributesKeyboardShepherdActivity {
  /**
   * The private constructor prevents instances.
   */
  private KeyboardActivityModule_ContributesKeyboardShepherdActivity() {}

  /**
   * The map key is KeyboardShepherdActivity.class, matched against the activity's class at
   * injection.
   */
  @Binds
  @IntoMap
  @ClassKey(KeyboardShepherdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KeyboardShepherdActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        KeyboardShepherdParamsModule.class,
      }
  )
  public interface KeyboardShepherdActivitySubcomponent extends AndroidInjector<KeyboardShepherdActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<KeyboardShepherdActivity> {}
  }
}
