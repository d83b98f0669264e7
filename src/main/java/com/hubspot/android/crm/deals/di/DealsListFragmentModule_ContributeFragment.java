/*
 * Declares a fragment-scoped subcomponent that injects DealsListFragment and registers its factory
 * in the AndroidInjector map keyed by that fragment class.
 */
package com.hubspot.android.crm.deals.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.deals.list.DealsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DealsListFragmentModule_ContributeFragment.DealsListFragmentSubcomponent.class)
public abstract class DealsListFragmentModule_ContributeFragment {
  private DealsListFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DealsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealsListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = DealsListViewModelModule.class)
  public interface DealsListFragmentSubcomponent extends AndroidInjector<DealsListFragment> {
    /**
     * Factory the map entry resolves to. Each use creates one subcomponent for one fragment
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealsListFragment> {}
  }
}
