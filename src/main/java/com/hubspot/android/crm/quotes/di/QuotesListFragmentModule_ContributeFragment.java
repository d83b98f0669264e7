/*
 * Registers a fragment-scoped subcomponent that injects QuotesListFragment using
 * QuotesListViewModelModule. Its factory goes into a map keyed by the fragment class, so an
 * AndroidInjector that dispatches on class can find it.
 */
package com.hubspot.android.crm.quotes.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.quotes.list.QuotesListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = QuotesListFragmentModule_ContributeFragment.QuotesListFragmentSubcomponent.class
)
public abstract class QuotesListFragmentModule_ContributeFragment {
  private QuotesListFragmentModule_ContributeFragment() {}

  /**
   * The map key is the fragment class, so a second binding with the same key in the same map fails
   * when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(QuotesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuotesListFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings inside this subcomponent are shared only within one subcomponent
   * instance.
   */
  @FragmentScope
  @Subcomponent(modules = QuotesListViewModelModule.class)
  public interface QuotesListFragmentSubcomponent extends AndroidInjector<QuotesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuotesListFragment>{}
  }
}
