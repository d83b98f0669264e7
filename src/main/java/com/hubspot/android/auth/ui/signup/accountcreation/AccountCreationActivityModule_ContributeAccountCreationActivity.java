/*
 * Declares the activity-scoped subcomponent that injects AccountCreationActivity and binds its
 * factory into a class-keyed map, so the dispatching Android injector finds it by the activity's
 * class. The subcomponent installs AccountCreationViewModelModule, which supplies bindings used
 * while injecting that activity.
 */
package com.hubspot.android.auth.ui.signup.accountcreation;

import com.hubspot.android.architecture.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountCreationActivityModule_ContributeAccountCreationActivity.AccountCreationActivitySubcomponent.class)
public abstract class AccountCreationActivityModule_ContributeAccountCreationActivity {
  private AccountCreationActivityModule_ContributeAccountCreationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountCreationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountCreationActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<AccountCreationActivity> makes the activity instance itself a
   * binding inside this subcomponent, which is what lets the param factory receive the activity.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
        AccountCreationViewModelModule.class
      }
  )
  public interface AccountCreationActivitySubcomponent extends AndroidInjector<AccountCreationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountCreationActivity> {
    }
  }
}
