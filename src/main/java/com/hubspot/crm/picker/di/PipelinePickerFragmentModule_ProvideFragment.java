/*
 * Registers how PipelinePickerFragment is injected. The binding places the subcomponent's factory
 * into Dagger's map of injector factories, keyed by the fragment class. Injecting that fragment
 * then builds a subcomponent that installs PipelinePickerViewModelModule.
 */
package com.hubspot.crm.picker.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.crm.picker.pipeline.PipelinePickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds the fragment's subcomponent to the graph.
 */
@dagger.Module(
    subcomponents = PipelinePickerFragmentModule_ProvideFragment.PipelinePickerFragmentSubcomponent.class
)
public abstract class PipelinePickerFragmentModule_ProvideFragment {
  /**
   * The private constructor keeps the class from being subclassed outside itself; it only declares
   * bindings.
   */
  private PipelinePickerFragmentModule_ProvideFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PipelinePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PipelinePickerFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is created per injection, so FragmentScope objects are shared within one
   * pipeline fragment instance only.
   */
  @Subcomponent(
      modules = {
        PipelinePickerViewModelModule.class
      }
  )
  @FragmentScope
  public interface PipelinePickerFragmentSubcomponent extends
      AndroidInjector<PipelinePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PipelinePickerFragment> {
    }
  }
}
