/*
 * Declares a Dagger module that registers a fragment-scoped subcomponent for
 * ContactCreateFragment. A DispatchingAndroidInjector can then find that subcomponent's factory by
 * the fragment's class and build an injector whose graph includes ContactCreateViewModelModule.
 */
package com.hubspot.android.crm.contacts.create;

import com.hubspot.android.architecture.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ContactCreateFragmentModule_ContributeFragment.ContactCreateFragmentSubcomponent.class
)
public abstract class ContactCreateFragmentModule_ContributeFragment {
  private ContactCreateFragmentModule_ContributeFragment() {
  }

  /**
   * Puts the subcomponent factory into the multibound injector-factory map under the
   * ContactCreateFragment key, and Dagger rejects a second binding with the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactCreateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactCreateFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ContactCreateViewModelModule.class
  )
  @FragmentScope
  public interface ContactCreateFragmentSubcomponent extends AndroidInjector<ContactCreateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactCreateFragment> {
    }
  }
}
