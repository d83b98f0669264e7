/*
 * Supplies a CompanySetupParam by asking the module instance to derive it from the current
 * CompanySetupActivity. get() resolves the activity on each call and passes it, with the stored
 * module, to the static providesSignUpParam, which callers holding both values can use without
 * this factory.
 */
package com.hubspot.android.auth.ui.signup.companysetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanySetupViewModelModule_ProvidesSignUpParamFactory implements Factory<CompanySetupParam> {
  private final CompanySetupViewModelModule module;

  private final Provider<CompanySetupActivity> activityProvider;

  public CompanySetupViewModelModule_ProvidesSignUpParamFactory(CompanySetupViewModelModule module,
      Provider<CompanySetupActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CompanySetupParam get() {
    return providesSignUpParam(module, activityProvider.get());
  }

  public static CompanySetupViewModelModule_ProvidesSignUpParamFactory create(
      CompanySetupViewModelModule module, Provider<CompanySetupActivity> activityProvider) {
    return new CompanySetupViewModelModule_ProvidesSignUpParamFactory(module, activityProvider);
  }

  public static CompanySetupParam providesSignUpParam(CompanySetupViewModelModule instance,
      CompanySetupActivity activity) {
    // If the module method returns null, this throws instead of passing null on to the view model.
    return Preconditions.checkNotNullFromProvides(instance.providesSignUpParam(activity));
  }
}
