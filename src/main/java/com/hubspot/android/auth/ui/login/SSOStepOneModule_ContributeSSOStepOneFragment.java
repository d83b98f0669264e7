/*
 * Registers SSOStepOneFragment with Dagger's Android injection. The factory of its fragment-scoped
 * subcomponent is bound into the multibound map under SSOStepOneFragment.class, and the
 * dispatching injector uses that entry when the fragment asks to be injected.
 */
package com.hubspot.android.auth.ui.login;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.auth.ui.sso.SSOStepOneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SSOStepOneModule_ContributeSSOStepOneFragment.SSOStepOneFragmentSubcomponent.class)
public abstract class SSOStepOneModule_ContributeSSOStepOneFragment {
  private SSOStepOneModule_ContributeSSOStepOneFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SSOStepOneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SSOStepOneFragmentSubcomponent.Factory builder);

  /**
   * Installs SSOStepOneFragmentModule. Bindings in that module are resolved per injected fragment
   * and may depend on that fragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = SSOStepOneFragmentModule.class
  )
  public static interface SSOStepOneFragmentSubcomponent extends AndroidInjector<SSOStepOneFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SSOStepOneFragment> {}
  }
}
