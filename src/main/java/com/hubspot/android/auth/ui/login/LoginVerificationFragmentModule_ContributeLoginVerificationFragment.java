/*
 * Registers LoginVerificationFragment with Dagger's Android injection. Its subcomponent factory is
 * bound into the multibound map under LoginVerificationFragment.class. The fragment-scoped
 * subcomponent installs LoginVerificationViewModelModule, so the bindings of that module are
 * resolved against the fragment instance being injected.
 */
package com.hubspot.android.auth.ui.login;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.auth.ui.verification.LoginVerificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginVerificationFragmentModule_ContributeLoginVerificationFragment.LoginVerificationFragmentSubcomponent.class)
public abstract class LoginVerificationFragmentModule_ContributeLoginVerificationFragment {
  private LoginVerificationFragmentModule_ContributeLoginVerificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginVerificationFragmentSubcomponent.Factory builder);

  /**
   * AndroidInjector binds the injected fragment instance inside this subcomponent. This lets the
   * installed module take LoginVerificationFragment as a parameter.
   */
  @FragmentScope
  @Subcomponent(
      modules = LoginVerificationViewModelModule.class
  )
  public static interface LoginVerificationFragmentSubcomponent extends AndroidInjector<LoginVerificationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoginVerificationFragment> {}
  }
}
