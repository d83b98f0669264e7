package com.hubspot.crm.search.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.crm.search.list.CrmSearchListFragment;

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
 subcomponents = CrmSearchListFragmentModule_ContributesFragment.CrmSearchListFragmentSubcomponent.class
)
public abstract class CrmSearchListFragmentModule_ContributesFragment {
  private CrmSearchListFragmentModule_ContributesFragment() {
  }

  /** The subcomponent for the built fragment. */
  @Subcomponent(
   modules = CrmSearchListViewModelModule.class
  )
  @FragmentScope
  public interface CrmSearchListFragmentSubcomponent extends AndroidInjector<CrmSearchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrmSearchListFragment> {
    }
  }

  /**
   * Keyed by CrmSearchListFragment.class, so injection dispatched for that fragment class reaches
   * this subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CrmSearchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
   CrmSearchListFragmentSubcomponent.Factory builder);
}
