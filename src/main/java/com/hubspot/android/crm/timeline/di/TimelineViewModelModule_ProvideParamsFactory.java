/*
 * Supplies the TimelineBundle for TimelineFragment by passing the fragment to
 * TimelineViewModelModule.provideParams. get resolves the fragment on each call. The static helper
 * forwards it to the module and throws a NullPointerException on a null bundle.
 */
package com.hubspot.android.crm.timeline.di;

import com.hubspot.android.crm.timeline.list.TimelineBundle;
import com.hubspot.android.crm.timeline.list.TimelineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimelineViewModelModule_ProvideParamsFactory implements Factory<TimelineBundle> {
  /**
   * The module instance whose provideParams method builds the bundle; it is reused for every get
   * call.
   */
  private final TimelineViewModelModule module;

  private final Provider<TimelineFragment> fragmentProvider;

  public TimelineViewModelModule_ProvideParamsFactory(TimelineViewModelModule module,
      Provider<TimelineFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TimelineBundle get() {
    // The fragment comes from the provider at call time, so the bundle always reflects the
    // fragment that provider currently yields.
    return provideParams(module, fragmentProvider.get());
  }

  public static TimelineViewModelModule_ProvideParamsFactory create(TimelineViewModelModule module,
      Provider<TimelineFragment> fragmentProvider) {
    return new TimelineViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static TimelineBundle provideParams(TimelineViewModelModule instance,
      TimelineFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
