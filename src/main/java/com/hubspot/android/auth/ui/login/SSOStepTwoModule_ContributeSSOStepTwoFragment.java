/*
 * Registers SSOStepTwoFragment with Dagger's Android injection. The factory of its fragment-scoped
 * subcomponent is bound into the multibound map under SSOStepTwoFragment.class, and the
 * dispatching injector uses that entry when the fragment asks to be injected.
 */
package com.hubspot.android.auth.ui.login;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.auth.ui.sso.SSOStepTwoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SSOStepTwoModule_ContributeSSOStepTwoFragment.SSOStepTwoFragmentSubcomponent.class)
public abstract class SSOStepTwoModule_ContributeSSOStepTwoFragment {
  private SSOStepTwoModule_ContributeSSOStepTwoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SSOStepTwoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SSOStepTwoFragmentSubcomponent.Factory builder);

  /**
   * Installs SSOStepTwoFragmentModule. Bindings in that module are resolved per injected fragment
   * and may depend on that fragment instance.
   */
  @FragmentScope
  @Subcomponent(
      modules = SSOStepTwoFragmentModule.class
  )
  public static interface SSOStepTwoFragmentSubcomponent extends AndroidInjector<SSOStepTwoFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SSOStepTwoFragment> {}
  }
}
