/*
 * Registers injection for EngagementCreateFragment. It declares a fragment-scoped subcomponent
 * built with EngagementCreateViewModelModule, and puts that subcomponent's factory into a map
 * keyed by the fragment class. The injector finds the factory there when the fragment is injected
 * and creates a subcomponent for that instance.
 */
package com.hubspot.android.crm.engagements.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.engagements.create.EngagementCreateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Entry point for {@link EngagementCreateFragment} injection.
 */
@Module(
  subcomponents = {
    EngagementCreateFragmentModule_ContributeFragment.EngagementCreateFragmentSubcomponent.class
  }
)
public abstract class EngagementCreateFragmentModule_ContributeFragment {

  // Private because the module is abstract and only holds annotated bindings.
  private EngagementCreateFragmentModule_ContributeFragment() {}

  // The class key ties this factory to EngagementCreateFragment. A second binding under the same
  // key in the same map would make Dagger reject the graph.
  @Binds
  @IntoMap
  @ClassKey(EngagementCreateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    EngagementCreateFragmentSubcomponent.Factory factory
  );

  @FragmentScope
  @Subcomponent(modules = EngagementCreateViewModelModule.class)
  public interface EngagementCreateFragmentSubcomponent
    extends AndroidInjector<EngagementCreateFragment> {
    @Subcomponent.Factory
    interface Factory
      extends AndroidInjector.Factory<EngagementCreateFragment> {}
  }
}
