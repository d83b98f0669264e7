/*
 * Registers a Dagger subcomponent for FullScreenPreviewFragment so dagger-android can inject that
 * fragment from its own fragment-scoped graph built with FullScreenPreviewViewModelModule.
 */
package com.hubspot.android.files.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.files.preview.FullScreenPreviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FullScreenPreviewFragmentModule_ContributeFragment.FullScreenPreviewFragmentSubcomponent.class
)
public abstract class FullScreenPreviewFragmentModule_ContributeFragment {
  private FullScreenPreviewFragmentModule_ContributeFragment() {}

  /**
   * Puts the subcomponent's factory into the injector-factory map under the fragment's class;
   * injecting the fragment looks up its factory by that key.
   */
  @Binds
  @IntoMap
  @ClassKey(FullScreenPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullScreenPreviewFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FragmentScope are kept once per created subcomponent.
   */
  @FragmentScope
  @Subcomponent(
    modules = FullScreenPreviewViewModelModule.class
  )
  public interface FullScreenPreviewFragmentSubcomponent extends AndroidInjector<FullScreenPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenPreviewFragment> {
    }
  }
}
