/*
 * Registers a Dagger subcomponent that injects StagePropertiesFragment instances, adding its
 * factory to the Android injector map keyed by the fragment's class. A dispatching injector can
 * then find the factory by class and build a fragment-scoped subcomponent that carries the
 * StagePropertiesViewModelModule bindings.
 */
package com.hubspot.android.crm.properties.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.properties.stagechange.StagePropertiesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StagePropertiesFragmentModule_ContributeFragment.StagePropertiesFragmentSubcomponent.class)
public abstract class StagePropertiesFragmentModule_ContributeFragment {
  /**
   * The module is abstract and holds only binding declarations, so the private constructor stops
   * it from being instantiated.
   */
  private StagePropertiesFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StagePropertiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StagePropertiesFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope makes scoped bindings in this subcomponent live as long as one injected
   * fragment, so each fragment gets its own copies.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          StagePropertiesViewModelModule.class
      }
  )
  public interface StagePropertiesFragmentSubcomponent extends AndroidInjector<StagePropertiesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StagePropertiesFragment> {}
  }
}
