/*
 * Contributes an injector for IntroFragment to dagger.android by binding its subcomponent's
 * factory into the class-keyed map that the dispatching injector searches.
 */
package com.hubspot.android.app.intro;

import com.hubspot.android.architecture.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IntroFragmentModule_ContributeIntroFragmentt.IntroFragmentSubcomponent.class)
public abstract class IntroFragmentModule_ContributeIntroFragmentt {


  /**
   * FragmentScope bindings are kept once per subcomponent, so each injected IntroFragment gets its
   * own scoped instances.
   */
  @FragmentScope
  @Subcomponent
  public interface IntroFragmentSubcomponent extends AndroidInjector<IntroFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroFragment> {
    }
  }

  private IntroFragmentModule_ContributeIntroFragmentt() {
  }

  /**
   * The lookup uses the instance's exact runtime class, so a subclass of IntroFragment would not
   * find this factory.
   */
  @Binds
  @ClassKey(IntroFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroFragmentSubcomponent.Factory factory);
}
