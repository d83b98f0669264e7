/*
 * Lets EnableKeyboardFragment receive injection through dagger.android. The fragment's class is
 * the map key for an injector factory that Dagger implements, and each injection builds a new
 * EnableKeyboardFragmentSubcomponent that installs no extra modules.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.sales.keyboard.settings.app.EnableKeyboardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HsKeyboardModule_ContributesEnableKeyboardFragment.EnableKeyboardFragmentSubcomponent.class
)
public abstract class HsKeyboardModule_ContributesEnableKeyboardFragment {
  /**
   * The private constructor keeps the holder from being instantiated.
   */
  private HsKeyboardModule_ContributesEnableKeyboardFragment() {}

  /**
   * Binds the subcomponent factory into the map under EnableKeyboardFragment.class, so class
   * lookup finds it.
   */
  @Binds
  @IntoMap
  @ClassKey(EnableKeyboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnableKeyboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EnableKeyboardFragmentSubcomponent extends AndroidInjector<EnableKeyboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnableKeyboardFragment> {}
  }
}
