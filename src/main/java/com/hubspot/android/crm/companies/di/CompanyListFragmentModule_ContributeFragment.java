/*
 * Registers a @FragmentScope dagger.android subcomponent for CompanyListFragment. The @Binds
 * method stores its factory in the multibound map under CompanyListFragment.class, the key used to
 * select the injector for that fragment.
 */
package com.hubspot.android.crm.companies.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.companies.list.CompanyListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CompanyListFragmentModule_ContributeFragment.CompanyListFragmentSubcomponent.class)
public abstract class CompanyListFragmentModule_ContributeFragment {
  /**
   * The private constructor stops instances; only the abstract binding and nested subcomponent
   * matter to Dagger.
   */
  private CompanyListFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CompanyListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CompanyListFragmentSubcomponent
      extends AndroidInjector<CompanyListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyListFragment> {}
  }
}
