/*
 * Registers injection for EngagementViewFragment. It declares a fragment-scoped subcomponent built
 * with EngagementViewViewModelModule, and binds its factory into a map keyed by the fragment
 * class. When the fragment is injected, that factory is found by key and builds a subcomponent for
 * that fragment instance.
 */
package com.hubspot.android.crm.engagements.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.engagements.view.EngagementViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Entry point for {@link EngagementViewFragment} injection.
 */
@Module(
  subcomponents = {
    EngagementViewFragmentModule_ContributeFragment
      .EngagementViewFragmentSubcomponent
      .class
  }
)
public abstract class EngagementViewFragmentModule_ContributeFragment {

  // Private because the module is used only for its annotations and abstract binding.
  private EngagementViewFragmentModule_ContributeFragment() {}

  // The class key maps EngagementViewFragment to this subcomponent factory; the factory itself is
  // the stored value.
  @Binds
  @IntoMap
  @ClassKey(EngagementViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    EngagementViewFragmentSubcomponent.Factory factory
  );

  @FragmentScope
  @Subcomponent(modules = EngagementViewViewModelModule.class)
  public interface EngagementViewFragmentSubcomponent
    extends AndroidInjector<EngagementViewFragment> {
    @Subcomponent.Factory
    interface Factory
      extends AndroidInjector.Factory<EngagementViewFragment> {}
  }
}
