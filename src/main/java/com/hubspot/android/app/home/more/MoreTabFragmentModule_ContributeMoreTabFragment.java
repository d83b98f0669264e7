/*
 * Contributes an injector for MoreTabFragment to dagger.android. The nested subcomponent injects
 * one fragment, and its factory is bound into a map keyed by the fragment's class.
 */
package com.hubspot.android.app.home.more;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MoreTabFragmentModule_ContributeMoreTabFragment.MoreTabFragmentSubcomponent.class)
public abstract class MoreTabFragmentModule_ContributeMoreTabFragment {


  @Subcomponent
  public interface MoreTabFragmentSubcomponent extends AndroidInjector<MoreTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreTabFragment> {
    }
  }

  private MoreTabFragmentModule_ContributeMoreTabFragment() {
  }

  /**
   * Looking up MoreTabFragment.class in that map yields this factory. No body is written because
   * Dagger supplies the implementation.
   */
  @Binds
  @ClassKey(MoreTabFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoreTabFragmentSubcomponent.Factory factory);
}
