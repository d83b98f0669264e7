/*
 * Registers ContactFilterFragment with Dagger's Android injection. A class-keyed map entry points
 * to a subcomponent factory, and that fragment-scoped subcomponent, built with
 * ContactFilterViewModelModule, injects the fragment's members.
 */
package com.hubspot.android.crm.contacts.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.contacts.filter.ContactFilterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ContactFilterFragmentModule_ContributeFragment.ContactFilterFragmentSubcomponent.class)
public abstract class ContactFilterFragmentModule_ContributeFragment {
  private ContactFilterFragmentModule_ContributeFragment() { }

  @Binds @IntoMap @ClassKey(ContactFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactFilterFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ContactFilterViewModelModule.class)
  public interface ContactFilterFragmentSubcomponent extends AndroidInjector<ContactFilterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactFilterFragment> {}
  }
}
