/*
 * Hooks KeyboardSettingsActivity into dagger.android injection. Its subcomponent factory is bound
 * into the class-keyed factory map, and each time the activity is injected a new
 * KeyboardSettingsActivitySubcomponent is created for that activity instance, with no extra
 * modules.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.sales.keyboard.settings.app.KeyboardSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HsKeyboardModule_ContributesSettingsActivity.KeyboardSettingsActivitySubcomponent.class
)
public abstract class HsKeyboardModule_ContributesSettingsActivity {
  /**
   * The private constructor keeps the holder from being instantiated.
   */
  private HsKeyboardModule_ContributesSettingsActivity() {}

  /**
   * Entry key is KeyboardSettingsActivity.class, matched against the activity's runtime class
   * during injection.
   */
  @Binds
  @IntoMap
  @ClassKey(KeyboardSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KeyboardSettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface KeyboardSettingsActivitySubcomponent extends AndroidInjector<KeyboardSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KeyboardSettingsActivity> {}
  }
}
