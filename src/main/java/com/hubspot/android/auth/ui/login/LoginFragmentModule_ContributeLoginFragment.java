/*
 * Registers LoginFragment with Dagger's Android injection. The factory of its fragment-scoped
 * subcomponent is bound into the multibound map under LoginFragment.class, and the dispatching
 * injector uses that entry when the fragment asks to be injected.
 */
package com.hubspot.android.auth.ui.login;

import com.hubspot.android.architecture.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginFragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.class)
public abstract class LoginFragmentModule_ContributeLoginFragment {
  private LoginFragmentModule_ContributeLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs no modules of its own. Every binding LoginFragment needs must
   * therefore come from the enclosing components.
   */
  @FragmentScope
  @Subcomponent()
  public static interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
