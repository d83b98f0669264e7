/*
 * Registers a fragment-scoped Dagger subcomponent for ComposeEmailFragment in the class-keyed
 * AndroidInjector factory map. Injecting that fragment looks up its class and builds this
 * subcomponent.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.email.ui.compose.ComposeEmailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EmailFragmentsModule_ContributesComposeEmailFragment.ComposeEmailFragmentSubcomponent.class
)
public abstract class EmailFragmentsModule_ContributesComposeEmailFragment {
  private EmailFragmentsModule_ContributesComposeEmailFragment() {}

  /**
   * Uses the ComposeEmailFragment class as the map key, so the injector map hands back this
   * factory for that exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(ComposeEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComposeEmailFragmentSubcomponent.Factory builder);

  /**
   * Unlike the other fragment subcomponents in these files, this one installs a module,
   * ComposeEmailFragmentAssistedFactoryModule.
   */
  @FragmentScope
  @Subcomponent(
      modules = ComposeEmailFragmentAssistedFactoryModule.class
  )
  public interface ComposeEmailFragmentSubcomponent extends AndroidInjector<ComposeEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComposeEmailFragment> {}
  }
}
