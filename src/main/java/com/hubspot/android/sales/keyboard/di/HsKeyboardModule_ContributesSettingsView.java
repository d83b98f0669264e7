/*
 * Makes SettingsView injectable via dagger.android: a factory for SettingsViewSubcomponent is
 * stored in the class-keyed injector map, and each injection creates one subcomponent for the view
 * instance.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.sales.keyboard.settings.view.SettingsView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HsKeyboardModule_ContributesSettingsView.SettingsViewSubcomponent.class)
public abstract class HsKeyboardModule_ContributesSettingsView {
  /**
   * The private constructor prevents instances of this holder.
   */
  private HsKeyboardModule_ContributesSettingsView() {}

  /**
   * Binds the factory under SettingsView.class so class-based lookup reaches it.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsViewSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsViewSubcomponent extends AndroidInjector<SettingsView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsView> {}
  }
}
