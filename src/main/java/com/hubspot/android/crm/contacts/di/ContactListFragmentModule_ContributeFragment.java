/*
 * Registers ContactListFragment with Dagger's Android injection by binding its subcomponent
 * factory into the map keyed by class. The fragment-scoped subcomponent lists no modules, so it
 * injects only from bindings its parent component exposes.
 */
package com.hubspot.android.crm.contacts.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.contacts.list.ContactListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ContactListFragmentModule_ContributeFragment.ContactListFragmentSubcomponent.class)
public abstract class ContactListFragmentModule_ContributeFragment {
  private ContactListFragmentModule_ContributeFragment() { }

  /**
   * Keyed by ContactListFragment.class so a class-keyed lookup at injection time reaches this
   * factory.
   */
  @Binds @IntoMap @ClassKey(ContactListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ContactListFragmentSubcomponent extends AndroidInjector<ContactListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactListFragment> {}
  }
}
