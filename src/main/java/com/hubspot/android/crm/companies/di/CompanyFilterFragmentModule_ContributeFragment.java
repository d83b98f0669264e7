/*
 * Contributes a @FragmentScope subcomponent for CompanyFilterFragment, whose factory is bound into
 * the class-keyed injector map. Unlike a bare subcomponent, it installs
 * CompanyFilterViewModelModule, so that module's bindings exist only inside this fragment's
 * subcomponent graph.
 */
package com.hubspot.android.crm.companies.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.companies.filter.CompanyFilterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CompanyFilterFragmentModule_ContributeFragment.CompanyFilterFragmentSubcomponent.class)
public abstract class CompanyFilterFragmentModule_ContributeFragment {
  private CompanyFilterFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CompanyFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyFilterFragmentSubcomponent.Factory builder);

  /**
   * Because CompanyFilterViewModelModule is listed here, anything it provides that takes the
   * fragment can use the CompanyFilterFragment instance being injected.
   */
  @FragmentScope
  @Subcomponent(modules = CompanyFilterViewModelModule.class)
  public interface CompanyFilterFragmentSubcomponent
      extends AndroidInjector<CompanyFilterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyFilterFragment> {}
  }
}
