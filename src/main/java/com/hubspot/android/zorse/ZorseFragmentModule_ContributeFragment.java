/*
 * Registers ZorseFragment with Dagger Android injection. The module declares a fragment-scoped
 * subcomponent built from ZorseViewModelModule and binds that subcomponent's factory into a map
 * keyed by the fragment class, which is where the injector finds it when a ZorseFragment is
 * injected.
 */
package com.hubspot.android.zorse;

import com.hubspot.android.architecture.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ZorseFragmentModule_ContributeFragment.ZorseFragmentSubcomponent.class
)
public abstract class ZorseFragmentModule_ContributeFragment {
  private ZorseFragmentModule_ContributeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ZorseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZorseFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ZorseViewModelModule.class
  )
  @FragmentScope
  public interface ZorseFragmentSubcomponent extends AndroidInjector<ZorseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZorseFragment> {
    }
  }
}
