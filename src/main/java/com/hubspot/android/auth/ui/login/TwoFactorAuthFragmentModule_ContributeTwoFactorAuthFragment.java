/*
 * Registers TwoFactorAuthFragment with Dagger's Android injection. The factory of its
 * fragment-scoped subcomponent is bound into the multibound map under TwoFactorAuthFragment.class.
 * The subcomponent installs TwoFactorAuthFragmentSuppplementaryModule, whose providers build the
 * two-factor config from the fragment being injected.
 */
package com.hubspot.android.auth.ui.login;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.auth.ui.twofactor.TwoFactorAuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TwoFactorAuthFragmentModule_ContributeTwoFactorAuthFragment.TwoFactorAuthFragmentSubcomponent.class)
public abstract class TwoFactorAuthFragmentModule_ContributeTwoFactorAuthFragment {
  private TwoFactorAuthFragmentModule_ContributeTwoFactorAuthFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TwoFactorAuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwoFactorAuthFragmentSubcomponent.Factory builder);

  /**
   * The module name is spelled with three p's. Any reference to it must match that spelling
   * exactly.
   */
  @FragmentScope
  @Subcomponent(
      modules = TwoFactorAuthFragmentSuppplementaryModule.class
  )
  public static interface TwoFactorAuthFragmentSubcomponent extends AndroidInjector<TwoFactorAuthFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TwoFactorAuthFragment> {}
  }
}
