/*
 * Supplies dagger.android with an injector factory for KeyboardConfirmationFragment, keyed by that
 * class in the multibound factory map. When the fragment asks to be injected, the factory creates
 * a KeyboardConfirmationFragmentSubcomponent for that one instance, without extra modules or a
 * scope.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.sales.keyboard.settings.app.KeyboardConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HsKeyboardModule_ContributesKeyboardConfirmationFragment.KeyboardConfirmationFragmentSubcomponent.class
)
public abstract class HsKeyboardModule_ContributesKeyboardConfirmationFragment {
  /**
   * The private constructor prevents instances; Dagger reads the annotations.
   */
  private HsKeyboardModule_ContributesKeyboardConfirmationFragment() {}

  /**
   * The map key must match the fragment's exact class, since lookups are done by class.
   */
  @Binds
  @IntoMap
  @ClassKey(KeyboardConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KeyboardConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KeyboardConfirmationFragmentSubcomponent extends AndroidInjector<KeyboardConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KeyboardConfirmationFragment> {}
  }
}
