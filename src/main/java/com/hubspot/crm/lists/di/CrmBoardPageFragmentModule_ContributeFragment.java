/*
 * Registers a per-fragment subcomponent so CrmBoardPageFragment can be injected through an Android
 * injector. The bound factory is stored in a map keyed by the fragment class. The subcomponent it
 * creates is fragment-scoped and installs CrmBoardPageViewModelModule.
 */
package com.hubspot.crm.lists.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.crm.lists.board.CrmBoardPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = CrmBoardPageFragmentModule_ContributeFragment.CrmBoardPageFragmentSubcomponent.class
)
public abstract class CrmBoardPageFragmentModule_ContributeFragment {
  /**
   * The private constructor stops instantiation, since the module only carries an abstract
   * binding.
   */
  private CrmBoardPageFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CrmBoardPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrmBoardPageFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = {
      CrmBoardPageViewModelModule.class
    }
  )
  public interface CrmBoardPageFragmentSubcomponent extends AndroidInjector<CrmBoardPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrmBoardPageFragment> {}
  }
}
