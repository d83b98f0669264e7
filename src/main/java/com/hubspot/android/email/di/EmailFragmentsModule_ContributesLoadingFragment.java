/*
 * Registers a fragment-scoped Dagger subcomponent for LoadingFragment in the class-keyed
 * AndroidInjector factory map. Injecting a LoadingFragment resolves this factory by class.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.email.ui.loading.LoadingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EmailFragmentsModule_ContributesLoadingFragment.LoadingFragmentSubcomponent.class
)
public abstract class EmailFragmentsModule_ContributesLoadingFragment {
  private EmailFragmentsModule_ContributesLoadingFragment() {}

  /**
   * Binds the factory into the map under the LoadingFragment class key.
   */
  @Binds
  @IntoMap
  @ClassKey(LoadingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoadingFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so only bindings visible from the enclosing component can be injected.
   */
  @FragmentScope
  @Subcomponent
  public interface LoadingFragmentSubcomponent extends AndroidInjector<LoadingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadingFragment> {}
  }
}
