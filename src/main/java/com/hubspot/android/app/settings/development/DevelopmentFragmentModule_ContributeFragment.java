/*
 * Registers an injector for DevelopmentFragment with dagger.android. The binding puts the
 * subcomponent's factory into a map keyed by the fragment class. A DispatchingAndroidInjector can
 * then look the factory up and create a fragment-scoped subcomponent that fills the fragment's
 * fields.
 */
package com.hubspot.android.app.settings.development;

import com.hubspot.android.architecture.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds an {@link DevelopmentFragment}, and subcomponent.
 */
@dagger.Module(subcomponents = DevelopmentFragmentModule_ContributeFragment.DevelopmentFragmentSubcomponent.class)
public abstract class DevelopmentFragmentModule_ContributeFragment {

  /**
   * Private so the class is never instantiated; it only carries declarations.
   */
  private DevelopmentFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DevelopmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DevelopmentFragmentSubcomponent.Factory factory);

  @FragmentScope
  @Subcomponent
  public interface DevelopmentFragmentSubcomponent extends AndroidInjector<DevelopmentFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DevelopmentFragment> {}
  }

}
