/*
 * Registers a fragment-scoped subcomponent that injects QuotesViewFragment using
 * QuotesViewViewModelModule. Its factory goes into a map keyed by the fragment class, so an
 * AndroidInjector that dispatches on class can find it.
 */
package com.hubspot.android.crm.quotes.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.quotes.view.QuotesViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = QuotesViewFragmentModule_ContributeFragment.QuotesViewFragmentSubcomponent.class
)
public abstract class QuotesViewFragmentModule_ContributeFragment {
  private QuotesViewFragmentModule_ContributeFragment() {}

  /**
   * The map key is the fragment class, so a second binding with the same key in the same map fails
   * when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(QuotesViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuotesViewFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings inside this subcomponent are shared only within one subcomponent
   * instance.
   */
  @FragmentScope
  @Subcomponent(modules = QuotesViewViewModelModule.class)
  public interface QuotesViewFragmentSubcomponent extends AndroidInjector<QuotesViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuotesViewFragment>{}
  }
}
