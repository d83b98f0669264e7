/*
 * Binds a fragment-scoped subcomponent for DealsFilterFragment into the class-keyed map of
 * AndroidInjector factories. The DealsFilterFragment key is how a dispatching injector finds this
 * factory for the fragment.
 */
package com.hubspot.android.crm.deals.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.deals.filter.DealsFilterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DealsFilterFragmentModule_ProvideFragment.DealsFilterFragmentSubcomponent.class)
public abstract class DealsFilterFragmentModule_ProvideFragment {
  private DealsFilterFragmentModule_ProvideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DealsFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealsFilterFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface DealsFilterFragmentSubcomponent extends AndroidInjector<DealsFilterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealsFilterFragment> {}
  }
}
