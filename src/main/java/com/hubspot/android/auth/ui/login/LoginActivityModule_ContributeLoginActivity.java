/*
 * Registers LoginActivity with Dagger's Android injection. The binding below places this module's
 * subcomponent factory in the multibound map keyed by LoginActivity.class, and
 * DispatchingAndroidInjector looks that map up when the activity asks to be injected. The
 * subcomponent is activity-scoped and installs the supplementary and per-screen modules listed in
 * its annotation.
 */
package com.hubspot.android.auth.ui.login;

import com.hubspot.android.architecture.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class LoginActivityModule_ContributeLoginActivity {
  private LoginActivityModule_ContributeLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        LoginActivitySupplementaryModule.class,
        LoginFragmentModule.class,
        TwoFactorAuthFragmentModule.class,
        SSOStepOneModule.class,
        SSOStepTwoModule.class,
        LoginVerificationFragmentModule.class,
      }
  )
  public static interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
