/*
 * Gives SwitchInputMethodFragment member injection through dagger.android. The fragment's class
 * keys an injector factory in the multibound map; on each injection the factory builds a
 * SwitchInputMethodFragmentSubcomponent for that fragment instance, with no modules or scope.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.sales.keyboard.settings.app.SwitchInputMethodFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HsKeyboardModule_ContributesSwitchInputMethodFragment.SwitchInputMethodFragmentSubcomponent.class
)
public abstract class HsKeyboardModule_ContributesSwitchInputMethodFragment {
  /**
   * The private constructor keeps the holder from being instantiated.
   */
  private HsKeyboardModule_ContributesSwitchInputMethodFragment() {}

  /**
   * Binds the subcomponent factory into the map under SwitchInputMethodFragment.class, where class
   * lookup finds it.
   */
  @Binds
  @IntoMap
  @ClassKey(SwitchInputMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SwitchInputMethodFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SwitchInputMethodFragmentSubcomponent extends AndroidInjector<SwitchInputMethodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SwitchInputMethodFragment> {}
  }
}
