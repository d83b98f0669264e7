/*
 * Registers ContactsFragment with Dagger's Android injection by mapping its class to a
 * subcomponent factory. The fragment-scoped subcomponent names no modules and so draws only on
 * bindings from its parent component.
 */
package com.hubspot.android.crm.contacts.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.contacts.ContactsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ContactsFragmentModule_ContributeFragment.ContactsFragmentSubcomponent.class)
public abstract class ContactsFragmentModule_ContributeFragment {
  private ContactsFragmentModule_ContributeFragment() { }

  /**
   * The ContactsFragment.class key is how a class-keyed injector lookup finds this factory.
   */
  @Binds @IntoMap @ClassKey(ContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactsFragment> {}
  }
}
