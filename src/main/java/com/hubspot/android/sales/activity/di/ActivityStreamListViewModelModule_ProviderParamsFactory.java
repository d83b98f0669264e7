/*
 * Supplies ActivityStreamListParams for Dagger from the ActivityStreamListFragment being injected.
 * get pulls the fragment from its provider and passes it, with the module, to the static
 * providerParams. That method calls the module method of the same name and checks the result for
 * null.
 */
package com.hubspot.android.sales.activity.di;

import com.hubspot.android.sales.activity.ui.list.ActivityStreamListFragment;
import com.hubspot.android.sales.activity.ui.list.params.ActivityStreamListParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityStreamListViewModelModule_ProviderParamsFactory implements Factory<ActivityStreamListParams> {
  private final ActivityStreamListViewModelModule module;

  private final Provider<ActivityStreamListFragment> fragmentProvider;

  public ActivityStreamListViewModelModule_ProviderParamsFactory(
      ActivityStreamListViewModelModule module,
      Provider<ActivityStreamListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ActivityStreamListParams get() {
    // The fragment is requested anew on every get, and nothing is cached.
    return providerParams(module, fragmentProvider.get());
  }

  public static ActivityStreamListViewModelModule_ProviderParamsFactory create(
      ActivityStreamListViewModelModule module,
      Provider<ActivityStreamListFragment> fragmentProvider) {
    return new ActivityStreamListViewModelModule_ProviderParamsFactory(module, fragmentProvider);
  }

  public static ActivityStreamListParams providerParams(
      ActivityStreamListViewModelModule instance, ActivityStreamListFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerParams(fragment));
  }
}
