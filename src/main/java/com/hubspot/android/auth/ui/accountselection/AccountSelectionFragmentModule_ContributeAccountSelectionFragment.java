/*
 * Registers AccountSelectionFragment for dagger.android injection by binding its subcomponent
 * factory into the class-keyed injector map. The fragment-scoped subcomponent declares no modules
 * of its own, so it injects the fragment only from bindings visible in its parent component.
 */
package com.hubspot.android.auth.ui.accountselection;

import com.hubspot.android.architecture.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AccountSelectionFragmentModule_ContributeAccountSelectionFragment.AccountSelectionFragmentSubcomponent.class
)
public abstract class AccountSelectionFragmentModule_ContributeAccountSelectionFragment {
  private AccountSelectionFragmentModule_ContributeAccountSelectionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AccountSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountSelectionFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent injects {@link AccountSelectionFragment}.
   */
  @FragmentScope
  @Subcomponent
  public interface AccountSelectionFragmentSubcomponent
      extends AndroidInjector<AccountSelectionFragment> {
    /**
     * This subcomponent injects {@link AccountSelectionFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountSelectionFragment> {
    }
  }
}
