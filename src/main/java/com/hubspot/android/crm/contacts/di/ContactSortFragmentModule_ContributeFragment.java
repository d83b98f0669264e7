/*
 * Registers ContactSortFragment with Dagger's Android injection. A class-keyed map entry points to
 * a fragment-scoped subcomponent, built with ContactSortViewModelModule, which injects the
 * fragment.
 */
package com.hubspot.android.crm.contacts.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.contacts.sort.ContactSortFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ContactSortFragmentModule_ContributeFragment.ContactSortFragmentSubcomponent.class)
public abstract class ContactSortFragmentModule_ContributeFragment {
  private ContactSortFragmentModule_ContributeFragment() { }

  @Binds @IntoMap @ClassKey(ContactSortFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactSortFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ContactSortViewModelModule.class)
  public interface ContactSortFragmentSubcomponent extends AndroidInjector<ContactSortFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactSortFragment> {}
  }
}
