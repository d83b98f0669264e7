/*
 * Registers AccountSelectionActivity with dagger.android injection. The abstract binding puts the
 * subcomponent's Factory into a map keyed by the activity class, and the dispatching injector
 * looks that factory up to create an activity-scoped subcomponent that injects the activity. That
 * subcomponent installs the fragment, view-model and supplementary modules, so their scoped
 * bindings live as long as one activity.
 */
package com.hubspot.android.auth.ui.accountselection;

import com.hubspot.android.architecture.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides a {@link AndroidInjector} for {@link AccountSelectionActivity}
 */
@dagger.Module(
    subcomponents = AccountSelectionActivityModule_ContributeAccountSelectionActivity.AccountSelectionActivitySubcomponent.class
)
public abstract class AccountSelectionActivityModule_ContributeAccountSelectionActivity {
  private AccountSelectionActivityModule_ContributeAccountSelectionActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AccountSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountSelectionActivitySubcomponent.Factory builder);

  /**
   * This subcomponent injects {@link AccountSelectionActivity} and that activity's fragments.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          AccountSelectionFragmentModule.class,
          AccountSelectionViewModelModule.class,
          AccountSelectionActivitySupplementaryModule.class
      }
  )
  public interface AccountSelectionActivitySubcomponent
      extends AndroidInjector<AccountSelectionActivity> {
    // AndroidInjector.Factory's create takes the activity instance and binds it into the
    // subcomponent, which is how an AccountSelectionActivity becomes injectable inside it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountSelectionActivity> {
    }
  }
}
