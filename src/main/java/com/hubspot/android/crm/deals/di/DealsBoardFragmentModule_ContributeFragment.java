/*
 * Declares a fragment-scoped subcomponent that injects DealsBoardFragment. Its factory goes into
 * the AndroidInjector factory map under the DealsBoardFragment class key, so injecting that
 * fragment picks this subcomponent.
 */
package com.hubspot.android.crm.deals.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.deals.board.DealsBoardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DealsBoardFragmentModule_ContributeFragment.DealsBoardFragmentSubcomponent.class)
public abstract class DealsBoardFragmentModule_ContributeFragment {
  private DealsBoardFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DealsBoardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealsBoardFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface DealsBoardFragmentSubcomponent extends AndroidInjector<DealsBoardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealsBoardFragment> {}
  }
}
