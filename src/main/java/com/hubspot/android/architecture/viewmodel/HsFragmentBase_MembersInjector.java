/*
 * Assigns the injector field of an HsFragmentBase from a provider. The static injectInjector is
 * reused by the HsFragment and HsFragmentAssisted injectors, so this field is set in one place.
 */
package com.hubspot.android.architecture.viewmodel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HsFragmentBase_MembersInjector implements MembersInjector<HsFragmentBase> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public HsFragmentBase_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<HsFragmentBase> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new HsFragmentBase_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(HsFragmentBase instance) {
    // get runs on every call, so each injection may receive a new or shared injector depending on
    // how the binding is scoped.
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectInjector(HsFragmentBase instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }
}
