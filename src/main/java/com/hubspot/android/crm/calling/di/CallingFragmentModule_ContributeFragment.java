/*
 * Registers the Dagger subcomponent that injects CallingFragment. Its factory is bound into a map
 * keyed by CallingFragment.class, so the dagger.android injector lookup for that fragment class
 * finds it.
 */
package com.hubspot.android.crm.calling.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.calling.list.CallingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CallingFragmentModule_ContributeFragment.CallingFragmentSubcomponent.class)
public abstract class CallingFragmentModule_ContributeFragment {
  private CallingFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CallingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallingFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings from CallingViewModelModule to this subcomponent's
   * lifetime.
   */
  @FragmentScope
  @Subcomponent(modules = CallingViewModelModule.class)
  public interface CallingFragmentSubcomponent extends AndroidInjector<CallingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CallingFragment> {}
  }
}
