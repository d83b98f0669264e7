/*
 * Supplies the TimelineFilterBundle for the filter screen by handing the TimelineFilterFragment
 * from its provider to TimelineFilterViewModelModule.provideFilterParams. get resolves the
 * fragment on each call and routes it through the static helper, which calls the module and
 * rejects a null result.
 */
package com.hubspot.android.crm.timeline.di;

import com.hubspot.android.crm.timeline.filter.TimelineFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimelineFilterViewModelModule_ProvideFilterParamsFactory implements Factory<TimelineFilterFragment.TimelineFilterBundle> {
  private final TimelineFilterViewModelModule module;

  private final Provider<TimelineFilterFragment> fragmentProvider;

  public TimelineFilterViewModelModule_ProvideFilterParamsFactory(
      TimelineFilterViewModelModule module, Provider<TimelineFilterFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TimelineFilterFragment.TimelineFilterBundle get() {
    // The fragment is fetched at call time, so the bundle is derived from whatever fragment the
    // provider currently yields.
    return provideFilterParams(module, fragmentProvider.get());
  }

  public static TimelineFilterViewModelModule_ProvideFilterParamsFactory create(
      TimelineFilterViewModelModule module, Provider<TimelineFilterFragment> fragmentProvider) {
    return new TimelineFilterViewModelModule_ProvideFilterParamsFactory(module, fragmentProvider);
  }

  public static TimelineFilterFragment.TimelineFilterBundle provideFilterParams(TimelineFilterViewModelModule instance,
      TimelineFilterFragment fragment) {
    // If the module returns a null bundle, this call throws at injection time instead of passing
    // null onward.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterParams(fragment));
  }
}
