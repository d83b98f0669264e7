/*
 * Registers an activity-scoped Dagger subcomponent for CompanySetupActivity so dagger.android can
 * inject that activity. The factory binding puts the subcomponent's factory into a map keyed by
 * the activity class; injection looks up that key, builds the subcomponent with
 * CompanySetupViewModelModule, and injects the activity.
 */
package com.hubspot.android.auth.ui.signup.companysetup;

import com.hubspot.android.architecture.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CompanySetupActivityModule_ContributeCompanySetupActivity.CompanySetupActivitySubcomponent.class)
public abstract class CompanySetupActivityModule_ContributeCompanySetupActivity {

  /**
   * Private, so the module is never instantiated; Dagger uses only its abstract binding and
   * annotations.
   */
  private CompanySetupActivityModule_ContributeCompanySetupActivity() {}

  /**
   * The class key must equal the injected activity's runtime class, or the lookup finds no
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CompanySetupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanySetupActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = CompanySetupViewModelModule.class)
  public interface CompanySetupActivitySubcomponent extends AndroidInjector<CompanySetupActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanySetupActivity> {}

  }

}
