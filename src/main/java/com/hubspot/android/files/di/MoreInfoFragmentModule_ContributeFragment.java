/*
 * Declares the Dagger subcomponent that injects MoreInfoFragment, using MoreInfoViewModelModule
 * inside FragmentScope, and registers its factory for dagger-android.
 */
package com.hubspot.android.files.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.files.preview.info.MoreInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MoreInfoFragmentModule_ContributeFragment.MoreInfoFragmentSubcomponent.class
)
public abstract class MoreInfoFragmentModule_ContributeFragment {
  /**
   * Private constructor: the class is only a holder for the abstract binding and the nested
   * interface.
   */
  private MoreInfoFragmentModule_ContributeFragment() {}

  /**
   * Keyed by MoreInfoFragment's class, so injecting that fragment finds this subcomponent's
   * factory in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoreInfoFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = MoreInfoViewModelModule.class
  )
  public interface MoreInfoFragmentSubcomponent extends AndroidInjector<MoreInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreInfoFragment> {
    }
  }
}
