/*
 * Registers a fragment-scoped Dagger subcomponent that injects DealCreateFragment. It binds that
 * subcomponent's factory into the map of AndroidInjector factories, keyed by the fragment's class.
 * A dispatching injector can then find the right factory from the fragment instance it is handed.
 */
package com.hubspot.android.crm.deals.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.deals.create.DealCreateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DealCreateFragmentModule_ProvideFragment.DealCreateFragmentSubcomponent.class)
public abstract class DealCreateFragmentModule_ProvideFragment {
  /**
   * Private constructor: the module is only read through its annotations and is never
   * instantiated.
   */
  private DealCreateFragmentModule_ProvideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DealCreateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealCreateFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface DealCreateFragmentSubcomponent extends AndroidInjector<DealCreateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealCreateFragment> {}
  }
}
