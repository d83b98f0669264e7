/*
 * Registers a fragment-scoped Dagger subcomponent that injects CrmRecordFragment, with
 * CrmRecordViewModelModule's bindings available inside it. The @IntoMap binding keyed by
 * CrmRecordFragment.class puts the subcomponent's factory into the map that dagger.android
 * searches when a fragment asks for injection.
 */
package com.hubspot.android.crm.records.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.records.CrmRecordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CrmRecordFragmentModule_ContributeFragment.CrmRecordFragmentSubcomponent.class
)
public abstract class CrmRecordFragmentModule_ContributeFragment {
  /**
   * The class declares only abstract bindings, so it is never instantiated.
   */
  private CrmRecordFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CrmRecordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CrmRecordFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = CrmRecordViewModelModule.class)
  public interface CrmRecordFragmentSubcomponent extends AndroidInjector<CrmRecordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CrmRecordFragment> {}
  }
}
