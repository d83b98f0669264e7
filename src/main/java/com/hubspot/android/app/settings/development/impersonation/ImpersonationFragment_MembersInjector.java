/*
 * Fills the injectable fields of an ImpersonationFragment. injectMembers resolves three providers
 * in turn. The dispatching injector and the view-model factory for ImpersonationViewModel are set
 * through the shared base-class helpers. The AuthNavigation is then assigned to the fragment's own
 * field. The static injectAuthNavigation performs that last assignment for callers that already
 * hold an AuthNavigation, with no provider involved.
 */
package com.hubspot.android.app.settings.development.impersonation;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.auth.ui.dependencies.AuthNavigation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImpersonationFragment_MembersInjector implements MembersInjector<ImpersonationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<ImpersonationViewModel>> viewModelFactoryProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  public ImpersonationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ImpersonationViewModel>> viewModelFactoryProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authNavigationProvider = authNavigationProvider;
  }

  public static MembersInjector<ImpersonationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ImpersonationViewModel>> viewModelFactoryProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    return new ImpersonationFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, authNavigationProvider);
  }

  @Override
  public void injectMembers(ImpersonationFragment instance) {
    // Base-class fields come first, then the fragment's own field. Each provider is asked once per
    // injectMembers call, so scoping decides whether instances are shared across fragments.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthNavigation(instance, authNavigationProvider.get());
  }

  public static void injectAuthNavigation(ImpersonationFragment instance,
      AuthNavigation authNavigation) {
    // Assigns the field directly from the same package, so that field cannot be private. A null
    // value is stored as is.
    instance.authNavigation = authNavigation;
  }
}
