/*
 * Registers an injector for ImpersonationFragment with dagger.android. The binding places the
 * subcomponent's factory into a map keyed by the fragment class. A DispatchingAndroidInjector can
 * then find the factory and create a fragment-scoped subcomponent that populates the fragment's
 * fields.
 */
package com.hubspot.android.app.settings.development.impersonation;

import com.hubspot.android.architecture.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds an {@link ImpersonationFragment}, and subcomponent.
 */
@dagger.Module(subcomponents = ImpersonationFragmentModule_ContributeFragment.ImpersonationFragmentSubcomponent.class)
public abstract class ImpersonationFragmentModule_ContributeFragment {

  /**
   * Private so the class is never instantiated; it only carries declarations.
   */
  private ImpersonationFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ImpersonationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImpersonationFragmentSubcomponent.Factory factory);

  @FragmentScope
  @Subcomponent
  public interface ImpersonationFragmentSubcomponent extends AndroidInjector<ImpersonationFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImpersonationFragment> {}
  }

}
