/*
 * Fills the injectable fields of an existing CreatePasswordActivity. It sets the injector and
 * view-model factory that HsActivity declares, then the activity's own authNavigation.
 * injectMembers resolves each provider only when injection runs. It hands the inherited fields to
 * HsActivity_MembersInjector, so the parent's injection logic is reused and not duplicated here.
 */
package com.hubspot.android.auth.ui.signup.createpassword;

import com.hubspot.android.architecture.viewmodel.HsActivity_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.auth.ui.dependencies.AuthNavigation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreatePasswordActivity_MembersInjector implements MembersInjector<CreatePasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<CreatePasswordViewModel>> viewModelFactoryProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  /**
   * Providers are only stored here; none is called until injectMembers runs.
   */
  public CreatePasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CreatePasswordViewModel>> viewModelFactoryProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authNavigationProvider = authNavigationProvider;
  }

  public static MembersInjector<CreatePasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CreatePasswordViewModel>> viewModelFactoryProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    return new CreatePasswordActivity_MembersInjector(injectorProvider, viewModelFactoryProvider, authNavigationProvider);
  }

  @Override
  public void injectMembers(CreatePasswordActivity instance) {
    // Inherited members are set before the subclass's own field, so parent state is in place
    // first.
    HsActivity_MembersInjector.injectInjector(instance, injectorProvider.get());
    // The factory is typed to CreatePasswordViewModel, so the activity can build only that view
    // model through it.
    HsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthNavigation(instance, authNavigationProvider.get());
  }

  /**
   * Assigns the field directly, so authNavigation must not be private and must be visible in this
   * package. Until this runs, the field holds null.
   */
  public static void injectAuthNavigation(CreatePasswordActivity instance,
      AuthNavigation authNavigation) {
    instance.authNavigation = authNavigation;
  }
}
