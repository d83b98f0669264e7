/*
 * Builds CompanySetupViewModel from three providers: the sign-up API, the CompanySetupParam and
 * the sign-up event tracker. Providers are stored, not values, so nothing is resolved until get()
 * runs. Each call then resolves all three and constructs a new view model, so whether the
 * dependencies are shared depends on how their providers are scoped.
 */
package com.hubspot.android.auth.ui.signup.companysetup;

import com.hubspot.android.auth.SignUpEventTracker;
import com.hubspot.android.auth.api.signup.SignUpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanySetupViewModel_Factory implements Factory<CompanySetupViewModel> {
  private final Provider<SignUpApi> signUpApiProvider;

  private final Provider<CompanySetupParam> companySetupParamProvider;

  private final Provider<SignUpEventTracker> signUpTrackerProvider;

  public CompanySetupViewModel_Factory(Provider<SignUpApi> signUpApiProvider,
      Provider<CompanySetupParam> companySetupParamProvider,
      Provider<SignUpEventTracker> signUpTrackerProvider) {
    this.signUpApiProvider = signUpApiProvider;
    this.companySetupParamProvider = companySetupParamProvider;
    this.signUpTrackerProvider = signUpTrackerProvider;
  }

  @Override
  public CompanySetupViewModel get() {
    // Arguments are resolved in constructor order, with one call to each provider per get().
    return newInstance(signUpApiProvider.get(), companySetupParamProvider.get(), signUpTrackerProvider.get());
  }

  public static CompanySetupViewModel_Factory create(Provider<SignUpApi> signUpApiProvider,
      Provider<CompanySetupParam> companySetupParamProvider,
      Provider<SignUpEventTracker> signUpTrackerProvider) {
    return new CompanySetupViewModel_Factory(signUpApiProvider, companySetupParamProvider, signUpTrackerProvider);
  }

  /**
   * Builds the view model from already-resolved values, bypassing the providers.
   */
  public static CompanySetupViewModel newInstance(SignUpApi signUpApi,
      CompanySetupParam companySetupParam, SignUpEventTracker signUpTracker) {
    return new CompanySetupViewModel(signUpApi, companySetupParam, signUpTracker);
  }
}
