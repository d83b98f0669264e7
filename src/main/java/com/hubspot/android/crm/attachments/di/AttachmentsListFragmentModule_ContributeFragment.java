/*
 * Registers the attachments list fragment with dagger.android. A map entry keyed by the fragment's
 * class points to the factory of a fragment-scoped subcomponent, which builds its bindings from
 * AttachmentsListViewModelModule and injects the fragment.
 */
package com.hubspot.android.crm.attachments.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.attachments.list.AttachmentsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.android module.
 */
@dagger.Module(subcomponents = {AttachmentsListFragmentModule_ContributeFragment.AttachmentsListFragmentSubcomponent.class})
public abstract class AttachmentsListFragmentModule_ContributeFragment {
  private AttachmentsListFragmentModule_ContributeFragment() {}

  // Without this map entry, a DispatchingAndroidInjector has no factory for
  // AttachmentsListFragment when that fragment asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(AttachmentsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttachmentsListFragmentSubcomponent.Factory factory);

  @FragmentScope
  @Subcomponent(modules = {AttachmentsListViewModelModule.class})
  public interface AttachmentsListFragmentSubcomponent extends AndroidInjector<AttachmentsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachmentsListFragment> {}
  }
}
