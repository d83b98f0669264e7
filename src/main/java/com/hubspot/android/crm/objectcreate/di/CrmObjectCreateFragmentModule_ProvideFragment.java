/*
 * Dagger module that installs a fragment-scoped subcomponent for CrmObjectCreateFragment and puts
 * its factory into the injector map under that fragment's class. When the fragment asks to be
 * injected, the dispatching injector finds this factory by class key, creates the subcomponent and
 * lets it supply the fragment's dependencies, with CrmObjectCreateViewModelModule's bindings
 * available inside it.
 */
package com.hubspot.android.crm.objectcreate.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.objectcreate.ui.CrmObjectCreateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CrmObjectCreateFragmentModule_ProvideFragment.CrmObjectCreateFragmentSubcomponent.class
)
public abstract class CrmObjectCreateFragmentModule_ProvideFragment {
  private CrmObjectCreateFragmentModule_ProvideFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CrmObjectCreateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CrmObjectCreateFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = CrmObjectCreateViewModelModule.class
  )
  public interface CrmObjectCreateFragmentSubcomponent extends AndroidInjector<CrmObjectCreateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrmObjectCreateFragment> {
    }
  }
}
