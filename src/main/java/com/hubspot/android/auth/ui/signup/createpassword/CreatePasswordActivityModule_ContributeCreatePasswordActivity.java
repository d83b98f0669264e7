/*
 * Registers an activity-scoped Dagger subcomponent for CreatePasswordActivity so dagger.android
 * can inject it. The factory binding puts the subcomponent's factory into a map keyed by the
 * activity class; injection looks up that key, builds the subcomponent with
 * CreatePasswordViewModelModule, and injects the activity.
 */
package com.hubspot.android.auth.ui.signup.createpassword;

import com.hubspot.android.architecture.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CreatePasswordActivityModule_ContributeCreatePasswordActivity.CreatePasswordActivitySubcomponent.class)
public abstract class CreatePasswordActivityModule_ContributeCreatePasswordActivity {

  /**
   * Private, so the module is never instantiated; Dagger uses only its abstract binding and
   * annotations.
   */
  private CreatePasswordActivityModule_ContributeCreatePasswordActivity() {}

  /**
   * The class key must equal the injected activity's runtime class, or the lookup finds no
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CreatePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatePasswordActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = CreatePasswordViewModelModule.class)
  public interface CreatePasswordActivitySubcomponent extends AndroidInjector<CreatePasswordActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePasswordActivity> {}

  }

}
