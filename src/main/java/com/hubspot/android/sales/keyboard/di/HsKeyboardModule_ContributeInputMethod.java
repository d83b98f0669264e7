/*
 * Registers how an HsInputMethod gets its dependencies: a dagger.android injector factory is put
 * into the class-keyed map of factories, and each injection builds a fresh
 * HsInputMethodSubcomponent.
 */
package com.hubspot.android.sales.keyboard.di;

import com.hubspot.android.sales.keyboard.HsInputMethod;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HsKeyboardModule_ContributeInputMethod.HsInputMethodSubcomponent.class)
public abstract class HsKeyboardModule_ContributeInputMethod {
  /**
   * The private constructor blocks instantiation and subclassing; the class only carries
   * annotations.
   */
  private HsKeyboardModule_ContributeInputMethod() {}

  @Binds
  @IntoMap
  @ClassKey(HsInputMethod.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HsInputMethodSubcomponent.Factory builder);

  @Subcomponent
  public interface HsInputMethodSubcomponent extends AndroidInjector<HsInputMethod> {
    /**
     * Dagger implements this factory; its create call takes the instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HsInputMethod> {}
  }
}
