/*
 * Registers how a TicketListWrapperFragment gets its dependencies. The module declares a
 * fragment-scoped subcomponent and puts that subcomponent's factory into a map keyed by the
 * fragment class. An Android injector finds the factory there when the fragment asks to be
 * injected.
 */
package com.hubspot.android.crm.tickets.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.tickets.list.wrapper.TicketListWrapperFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TicketListWrapperFragmentModule_ContributeFragment.TicketListWrapperFragmentSubcomponent.class)
public abstract class TicketListWrapperFragmentModule_ContributeFragment {
  private TicketListWrapperFragmentModule_ContributeFragment() {
  }

  /**
   * The class key ties this map entry to the fragment, so a second entry with the same key would
   * make the map binding fail.
   */
  @Binds
  @IntoMap
  @ClassKey(TicketListWrapperFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TicketListWrapperFragmentSubcomponent.Factory builder);

  /**
   * Bindings with this scope get one instance per subcomponent, which means one per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface TicketListWrapperFragmentSubcomponent extends AndroidInjector<TicketListWrapperFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketListWrapperFragment> {
    }
  }
}
