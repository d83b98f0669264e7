package com.hubspot.crm.search.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.crm.search.CrmSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains bindings to sub components required to inject Fragments.
 *
 * It links the Fragment with the subcomponent defined below.
 */
@dagger.Module(
 subcomponents = CrmSearchFragmentModule_ContributesFragment.CrmSearchFragmentSubcomponent.class
)
public abstract class CrmSearchFragmentModule_ContributesFragment {
  private CrmSearchFragmentModule_ContributesFragment() {
  }

  /** The subcomponent for the built fragment. */
  @Subcomponent
  @FragmentScope
  public interface CrmSearchFragmentSubcomponent extends AndroidInjector<CrmSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrmSearchFragment> {
    }
  }

  /**
   * Puts the subcomponent factory in the injector map under CrmSearchFragment.class, so injecting
   * that fragment finds its injector here. A second binding with the same class key would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(CrmSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
   CrmSearchFragmentSubcomponent.Factory builder);
}
