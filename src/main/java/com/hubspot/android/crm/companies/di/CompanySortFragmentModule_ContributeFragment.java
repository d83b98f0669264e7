/*
 * Contributes a @FragmentScope subcomponent for CompanySortFragment and binds its factory into the
 * class-keyed injector map. The subcomponent installs CompanySortViewModelModule, so those
 * bindings are created per injected sort fragment.
 */
package com.hubspot.android.crm.companies.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.companies.sort.CompanySortFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CompanySortFragmentModule_ContributeFragment.CompanySortFragmentSubcomponent.class)
public abstract class CompanySortFragmentModule_ContributeFragment {
  private CompanySortFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CompanySortFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanySortFragmentSubcomponent.Factory builder);

  /**
   * Listing CompanySortViewModelModule makes its bindings visible only within this fragment's
   * scoped graph.
   */
  @FragmentScope
  @Subcomponent(modules = CompanySortViewModelModule.class)
  public interface CompanySortFragmentSubcomponent
      extends AndroidInjector<CompanySortFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanySortFragment> {}
  }
}
