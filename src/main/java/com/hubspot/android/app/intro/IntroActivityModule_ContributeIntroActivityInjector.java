/*
 * Contributes an injector for IntroActivity to dagger.android by binding its subcomponent's
 * factory into the class-keyed map.
 */
package com.hubspot.android.app.intro;

import com.hubspot.android.architecture.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = IntroActivityModule_ContributeIntroActivityInjector.IntroActivitySubcomponent.class)
public abstract class IntroActivityModule_ContributeIntroActivityInjector {


  /**
   * ActivityScope bindings live once per subcomponent, that is, once per injected activity.
   * Installing IntroFragmentModule makes its bindings available only inside that activity's graph.
   */
  @ActivityScope
  @Subcomponent(modules = IntroFragmentModule.class)
  public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroActivity> {
    }
  }

  private IntroActivityModule_ContributeIntroActivityInjector() {
  }

  @Binds
  @ClassKey(IntroActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroActivitySubcomponent.Factory factory);
}
