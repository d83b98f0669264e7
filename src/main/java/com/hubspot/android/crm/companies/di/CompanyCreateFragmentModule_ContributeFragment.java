/*
 * Registers a per-fragment Dagger subcomponent for CompanyCreateFragment with dagger.android. The
 * abstract binding puts the subcomponent's factory into a multibound map keyed by
 * CompanyCreateFragment.class, so a dispatching injector can find that factory and inject a
 * fragment instance.
 */
package com.hubspot.android.crm.companies.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.companies.create.CompanyCreateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CompanyCreateFragmentModule_ContributeFragment.CompanyCreateFragmentSubcomponent.class)
public abstract class CompanyCreateFragmentModule_ContributeFragment {
  /**
   * The private constructor keeps this abstract module from being built or subclassed elsewhere;
   * Dagger only reads its annotations and abstract binding.
   */
  private CompanyCreateFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CompanyCreateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyCreateFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CompanyCreateFragmentSubcomponent
      extends AndroidInjector<CompanyCreateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyCreateFragment> {}
  }
}
